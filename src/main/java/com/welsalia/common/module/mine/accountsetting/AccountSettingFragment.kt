/*
 * Reads the stored user once, when the view is made, and fills in the nickname and id. Back only
 * finishes the page. Sign-out clears AccountHelper's user and then finishes with RESULT_OK, so the
 * caller can refresh.
 */
package com.welsalia.common.module.mine.accountsetting

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.AccountHelper
import com.welsalia.common.R

/**
 * 账号设置
 *
 * Shows the signed-in account; signing out forgets it and closes the page with RESULT_OK.
 */
class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_fragment_account_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no signed-in user, both text views get null text and show empty.
        val user = AccountHelper.getUser(requireContext())
        view.findViewById<TextView>(R.id.ahzy_nickname_tv).text = user?.nickName
        view.findViewById<TextView>(R.id.ahzy_user_id_tv).text = user?.id
        view.findViewById<View>(R.id.ahzy_back_btn).setOnClickListener { activity?.finish() }
        view.findViewById<View>(R.id.ahzy_logout_btn).setOnClickListener {
            // The user is cleared before the result is set, so a caller that rereads AccountHelper
            // on RESULT_OK finds no user.
            AccountHelper.setUser(requireContext(), null)
            Toast.makeText(requireContext(), "已退出登录", Toast.LENGTH_SHORT).show()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
