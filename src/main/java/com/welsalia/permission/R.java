package com.welsalia.permission;

/**
 * Resource IDs of the permission library, one nested class per resource type.
 */
public final class R {

    /**
     * Each field is an int resource ID for an animation or interpolator resource, handed to animation
     * and transition calls instead of a file path. The IDs are assigned in one build step, so they
     * change whenever resources are added or removed; only the field name is stable across builds, and
     * a stored number must never be persisted or compared between builds. The values are compile-time
     * constants, so code in other classes copies the number in at compile time and must be rebuilt
     * together with this class.
     */
    public static final class anim {

        /**
         * Values here run upward by one in name order, and all share the high bits of the animation
         * resource type. For example, abc_fade_out is abc_fade_in plus one.
         */
        public final static int abc_fade_in = 2130771968;

        public final static int abc_fade_out = 2130771969;

        public final static int abc_grow_fade_in_from_bottom = 2130771970;

        public final static int abc_popup_enter = 2130771971;

        public final static int abc_popup_exit = 2130771972;

        public final static int abc_shrink_fade_out_from_bottom = 2130771973;

        public final static int abc_slide_in_bottom = 2130771974;

        public final static int abc_slide_in_top = 2130771975;

        public final static int abc_slide_out_bottom = 2130771976;

        public final static int abc_slide_out_top = 2130771977;

        public final static int abc_tooltip_enter = 2130771978;

        public final static int abc_tooltip_exit = 2130771979;

        public final static int bottom_enter = 2130771980;

        public final static int bottom_exit = 2130771981;

        public final static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;

        public final static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;

        public final static int btn_checkbox_to_checked_icon_null_animation = 2130771984;

        public final static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;

        public final static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;

        public final static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;

        public final static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;

        public final static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;

        public final static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;

        public final static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;

        public final static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;

        public final static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;

        public final static int bullet_bottom_dialog_enter = 2130771994;

        public final static int bullet_bottom_dialog_exit = 2130771995;

        public final static int cj_pay_activity_add_in_animation = 2130771996;

        public final static int cj_pay_activity_fade_in_animation = 2130771997;

        public final static int cj_pay_activity_fade_out_animation = 2130771998;

        public final static int cj_pay_activity_remove_out_animation = 2130771999;

        public final static int cj_pay_expo_easeout_interpolator = 2130772000;

        public final static int cj_pay_fragment_down_out_animation = 2130772001;

        public final static int cj_pay_fragment_up_in_animation = 2130772002;

        public final static int cj_pay_quadratic_easein_interpolator = 2130772003;

        public final static int cj_pay_slide_in_from_bottom_with_bezier = 2130772004;

        public final static int cj_pay_slide_out_to_bottom_with_bezier = 2130772005;

        public final static int cj_pay_slide_right_in = 2130772006;

        public final static int decelerate_factor_interpolator = 2130772007;

        public final static int decelerate_low_factor_interpolator = 2130772008;

        public final static int design_bottom_sheet_slide_in = 2130772009;

        public final static int design_bottom_sheet_slide_out = 2130772010;

        public final static int design_snackbar_in = 2130772011;

        public final static int design_snackbar_out = 2130772012;

        /**
         * The value jumps from 2130772012 to 2130772033, so twenty IDs of this type are held by names
         * not listed in this class. New IDs must not be assumed to fill that gap.
         */
        public final static int ec_alpha_in = 2130772033;

        public final static int ec_alpha_out = 2130772034;

        public final static int ec_base_enter = 2130772035;

        public final static int ec_base_exit = 2130772036;

        public final static int ec_bottom_in = 2130772037;

        public final static int ec_bottom_out = 2130772038;

        public final static int ec_commerce_activity_in = 2130772039;

        public final static int ec_commerce_activity_out = 2130772040;

        public final static int ec_commerce_pre_out = 2130772041;

        public final static int ec_pop_bottom_in = 2130772042;

        public final static int ec_pop_bottom_out = 2130772043;

        public final static int ec_pop_slide_in = 2130772044;

        public final static int ec_pop_slide_out = 2130772045;

        public final static int ec_slide_in = 2130772046;

        public final static int ec_slide_out = 2130772047;

        public final static int ec_zoom_in = 2130772048;

        public final static int ec_zoom_out = 2130772049;

        public final static int fragment_fast_out_extra_slow_in = 2130772050;

        public final static int grow_from_bottom = 2130772051;

        public final static int grow_from_bottomleft_to_topright = 2130772052;

        public final static int grow_from_bottomright_to_topleft = 2130772053;

        public final static int grow_from_top = 2130772054;

        public final static int grow_from_topleft_to_bottomright = 2130772055;

        public final static int grow_from_topright_to_bottomleft = 2130772056;

        /**
         * Two IDs are skipped before this one, 2130772057 and 2130772058, so the sequence is not
         * contiguous and code must not step through the range to enumerate animations.
         */
        public final static int mtrl_bottom_sheet_slide_in = 2130772059;

        public final static int mtrl_bottom_sheet_slide_out = 2130772060;

        public final static int mtrl_card_lowers_interpolator = 2130772061;

        public final static int scale_in = 2130772062;

        public final static int scale_in_center = 2130772063;

        public final static int scale_out_center = 2130772064;

        public final static int sheet_dialog_in = 2130772065;

        public final static int sheet_dialog_out = 2130772066;

        public final static int shopping_popup_fade_in = 2130772067;

        public final static int shopping_popup_fade_out = 2130772068;

        public final static int shrink_from_bottom = 2130772069;

        public final static int shrink_from_bottomleft_to_topright = 2130772070;

        public final static int shrink_from_bottomright_to_topleft = 2130772071;

        public final static int shrink_from_top = 2130772072;

        public final static int shrink_from_topleft_to_bottomright = 2130772073;

        public final static int shrink_from_topright_to_bottomleft = 2130772074;

        /**
         * 2130772075 is skipped before this ID as well. Treat each constant as an opaque handle and
         * not as an offset from a neighbour.
         */
        public final static int slide_right_in = 2130772076;

        public final static int slide_up = 2130772077;
    }

    /**
     * Holds resource IDs for mipmap images, in a different type range from the animations.
     */
    public static final class mipmap {

        public final static int live_loading = 2131623953;

        public final static int live_loading_cancel = 2131623954;
    }

    /**
     * Holds resource IDs for raw resources, opened as byte streams by ID.
     */
    public static final class raw {

        public final static int keep = 2131755010;

        public final static int zeus_keep_res_live = 2131755011;
    }
}
