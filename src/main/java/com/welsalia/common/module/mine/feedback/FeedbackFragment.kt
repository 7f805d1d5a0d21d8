/*
 * Takes the feedback text and an optional contact, sends them on the IO dispatcher, and either
 * closes the page or turns the button back on. The coroutines run in a main-thread scope that the
 * fragment owns and cancels in onDestroy, so a reply that comes after that is dropped.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.CommonApi
import com.welsalia.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 意见反馈
 *
 * Sends the feedback and the optional contact to the server, then closes.
 */
class FeedbackFragment : Fragment() {

    /**
     * Lives as long as the fragment, not its view, and is cancelled in onDestroy.
     */
    private val scope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentEt = view.findViewById<EditText>(R.id.ahzy_feedback_content_et)
        val contactEt = view.findViewById<EditText>(R.id.ahzy_feedback_contact_et)
        view.findViewById<View>(R.id.ahzy_back_btn).setOnClickListener { activity?.finish() }
        view.findViewById<View>(R.id.ahzy_feedback_submit_btn).setOnClickListener { submit ->
            val content = contentEt.text.toString().trim()
            // Blank input is refused before any request; for example, "   " trims to empty.
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnClickListener
            }
            val contact = contactEt.text.toString().trim()
            // The button stays disabled while the request runs, so repeated taps send only one
            // feedback.
            submit.isEnabled = false
            scope.launch {
                // CommonApi blocks until the server answers, so it runs off the main thread; the
                // code after this resumes on main.
                val sent = withContext(Dispatchers.IO) { CommonApi.sendFeedback(content, contact) }
                submit.isEnabled = true
                if (sent) {
                    toast("提交成功，感谢您的反馈")
                    activity?.finish()
                } else {
                    toast("提交失败，请稍后再试")
                }
            }
        }
    }

    private fun toast(text: String) {
        // Skipped when the fragment is detached and has no context.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
