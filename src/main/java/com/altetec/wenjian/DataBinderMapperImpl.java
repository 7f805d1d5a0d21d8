/*
 * Resolves Android data binding requests for this module's layouts. It turns a layout resource id
 * and its inflated root view into the matching binding class, and it answers the reverse lookups
 * by tag and by variable id. A call to getDataBinder first maps the resource id to a small index
 * through layoutIdToIndex, then checks the root view's tag against the one tag string expected for
 * that index before it builds the binding. getLayoutId and convertBrIdToString read the two nested
 * static tables, and collectDependencies lists the mappers of other packages whose layouts this
 * class does not handle. All tables are filled once in static initializers and are only read
 * afterwards.
 */
package com.altetec.wenjian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.databinding.ActivityLoginBindingImpl;
import com.altetec.wenjian.databinding.ActivityMainBindingImpl;
import com.altetec.wenjian.databinding.DialogDeleteFaceCommonConfirmBindingImpl;
import com.altetec.wenjian.databinding.DialogPermissionLayoutBindingImpl;
import com.altetec.wenjian.databinding.DialogPinchFaceCommonConfirmBindingImpl;
import com.altetec.wenjian.databinding.FragmentHomeHeadTabBindingImpl;
import com.altetec.wenjian.databinding.FragmentMineBindingImpl;
import com.altetec.wenjian.databinding.FragmentMultipledDetailBindingImpl;
import com.altetec.wenjian.databinding.FragmentRecentBindingImpl;
import com.altetec.wenjian.databinding.FragmentSigleDetailBindingImpl;
import com.altetec.wenjian.databinding.FragmentTabHomeBindingImpl;
import com.altetec.wenjian.databinding.FragmentVipBindingImpl;
import com.altetec.wenjian.databinding.ItemGoodBindingImpl;
import com.altetec.wenjian.databinding.ItemSingleDetailWorkBindingImpl;
import com.altetec.wenjian.databinding.ItemVipPowerBindingImpl;
import com.altetec.wenjian.databinding.MFragmentSigleDetailBindingImpl;
import com.altetec.wenjian.databinding.SigleRecentDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据绑定映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to an index from 1 to 17 that selects a case in getDataBinder;
     * SparseIntArray.get yields 0 for an unknown id, so index 0 is kept free to mean that no case
     * here handles the layout.
     */
    public static final SparseIntArray layoutIdToIndex;

    static {
        // 初始化布局id 的index 位置
        SparseIntArray indices = new SparseIntArray(17);
        // The indices must stay unique and positive and must match the switch cases one for one; a
        // layout added here also needs its tag in InnerLayoutIdLookup and a case in getDataBinder.
        indices.put(R.layout.activity_login, 1);
        indices.put(R.layout.activity_main, 2);
        indices.put(R.layout.dialog_delete_face_common_confirm, 3);
        indices.put(R.layout.dialog_permission_layout, 4);
        indices.put(R.layout.dialog_pinch_face_common_confirm, 5);
        indices.put(R.layout.fragment_home_head_tab, 6);
        indices.put(R.layout.fragment_mine, 7);
        indices.put(R.layout.fragment_multipled_detail, 8);
        indices.put(R.layout.fragment_recent, 9);
        indices.put(R.layout.fragment_sigle_detail, 10);
        indices.put(R.layout.fragment_tab_home, 11);
        indices.put(R.layout.fragment_vip, 12);
        indices.put(R.layout.item_good, 13);
        indices.put(R.layout.item_single_detail_work, 14);
        indices.put(R.layout.item_vip_power, 15);
        indices.put(R.layout.m_fragment_sigle_detail, 16);
        indices.put(R.layout.sigle_recent_detail, 17);
        layoutIdToIndex = indices;
    }

    /**
     * Builds a new list on every call with the eight mappers added below, in this order; the
     * initial capacity of 8 matches those eight entries, so the list never has to grow.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // 当前包依赖的其他包的mapper
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding only when layoutId is one of the 17 known layouts and view carries that
     * layout's exact tag; for example, R.layout.fragment_vip gives index 12, so the view's tag
     * must equal "layout/fragment_vip_0", and then a FragmentVipBindingImpl is built from
     * component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Any id missing from the table yields 0, skips the tag read entirely and falls through to
        // the null result.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so this fails at once
            // with a RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the literal, so a tag that is not exactly this string,
                    // including a tag of another type, fails the match without throwing a cast
                    // error.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    // A known layout whose root carries a different tag is an error, not a miss;
                    // the message names the layout and the tag actually received.
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_delete_face_common_confirm_0".equals(tag)) {
                        return new DialogDeleteFaceCommonConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_face_common_confirm is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_permission_layout_0".equals(tag)) {
                        return new DialogPermissionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_pinch_face_common_confirm_0".equals(tag)) {
                        return new DialogPinchFaceCommonConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pinch_face_common_confirm is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_home_head_tab_0".equals(tag)) {
                        return new FragmentHomeHeadTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_head_tab is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_multipled_detail_0".equals(tag)) {
                        return new FragmentMultipledDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multipled_detail is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_recent_0".equals(tag)) {
                        return new FragmentRecentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_sigle_detail_0".equals(tag)) {
                        return new FragmentSigleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sigle_detail is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_tab_home_0".equals(tag)) {
                        return new FragmentTabHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_good_0".equals(tag)) {
                        return new ItemGoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_single_detail_work_0".equals(tag)) {
                        return new ItemSingleDetailWorkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_detail_work is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_vip_power_0".equals(tag)) {
                        return new ItemVipPowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_power is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/m_fragment_sigle_detail_0".equals(tag)) {
                        return new MFragmentSigleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for m_fragment_sigle_detail is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/sigle_recent_detail_0".equals(tag)) {
                        return new SigleRecentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sigle_recent_detail is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the given layout id.
        return null;
    }

    /**
     * Multi-root variant: returns null at once for a null or empty array, and otherwise checks
     * only the first root's tag for a known layout; no case here builds a binding, so every call
     * that does not throw ends with null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // views[0] exists here because the length check above returned early for empty arrays.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: "layout/item_good_0" yields R.layout.item_good,
     * while a null or unlisted tag yields 0, the same value layoutIdToIndex uses for not found.
     */
    @Override
    public final int getLayoutId(String tag) {
        // 通过布局的tag 获取布局id
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a missing key comes back as null and is turned into 0
        // here rather than unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Reads InnerBrLookup; for example 9 gives "page" and 0 gives "_all", while an id outside 0 to
     * 13 gives null because SparseArray.get returns null for absent keys.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // 根据局部 id 获取相应变量的名称
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Table from binding variable ids to variable names, keyed 0 to 13 with no gaps.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);
        static {
            // Id 0 is the "_all" entry; ids 1 to 13 go to the remaining names in alphabetical
            // order.
            sKeys.put(0, "_all");
            sKeys.put(1, "imgRs");
            sKeys.put(2, "loadMoreState");
            sKeys.put(3, "onClickBack");
            sKeys.put(4, "onClickCancel");
            sKeys.put(5, "onClickClose");
            sKeys.put(6, "onClickConfirm");
            sKeys.put(7, "onClickJump");
            sKeys.put(8, "onItemClickListener");
            sKeys.put(9, "page");
            sKeys.put(10, "position");
            sKeys.put(11, "title");
            sKeys.put(12, "url");
            sKeys.put(13, "viewModel");
        }
    }

    /**
     * Table from root view tag strings to layout resource ids, holding the same 17 layouts as
     * layoutIdToIndex; each tag is the layout name written as "layout/<name>_0".
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);
        static {
            // Each key here must equal, character for character, the string tested in the matching
            // getDataBinder case, or getLayoutId and getDataBinder would disagree about the same
            // view.
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_delete_face_common_confirm_0", R.layout.dialog_delete_face_common_confirm);
            sKeys.put("layout/dialog_permission_layout_0", R.layout.dialog_permission_layout);
            sKeys.put("layout/dialog_pinch_face_common_confirm_0", R.layout.dialog_pinch_face_common_confirm);
            sKeys.put("layout/fragment_home_head_tab_0", R.layout.fragment_home_head_tab);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_multipled_detail_0", R.layout.fragment_multipled_detail);
            sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
            sKeys.put("layout/fragment_sigle_detail_0", R.layout.fragment_sigle_detail);
            sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
            sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
            sKeys.put("layout/item_good_0", R.layout.item_good);
            sKeys.put("layout/item_single_detail_work_0", R.layout.item_single_detail_work);
            sKeys.put("layout/item_vip_power_0", R.layout.item_vip_power);
            sKeys.put("layout/m_fragment_sigle_detail_0", R.layout.m_fragment_sigle_detail);
            sKeys.put("layout/sigle_recent_detail_0", R.layout.sigle_recent_detail);
        }
    }
}
