/*
 * Shows a modal privacy-consent dialog whose message links to the user agreement and the privacy
 * policy through AgreementLinkSpan. Because it cannot be cancelled, the user must either agree,
 * which dismisses it and runs onAgree, or disagree, which dismisses it and finishes the activity.
 * buildLinkText offers the same link styling for arbitrary text through HtmlLinkSpan.
 */
package app.privacy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.R

class PrivacyPolicyDialog(val activity: Activity, val onAgree: () -> Unit) :
    Dialog(activity, R.style.mydialog) {

    /**
     * Setting the layout here means the views exist before onCreate looks them up; back press and
     * outside taps are disabled so that only the two buttons close it.
     */
    init {
        setContentView(R.layout.dialog_privacy_policy_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_message).run {
            setLineSpacing(8f, 1.0f)
            // Without LinkMovementMethod the spans would draw but would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()

            text = "您点击“同意“即表示您已阅读并同意"
            append(SpannableString("《用户协议》").apply {
                // The end index 6 is the length of the bracketed title, so the span covers the
                // whole title; changing the text requires changing the index.
                setSpan(AgreementLinkSpan(activity, 0, "《用户协议》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append("以及")
            append(SpannableString("《隐私政策》").apply {
                // Type 1 makes the span open the privacy policy instead of the user agreement.
                setSpan(AgreementLinkSpan(activity, 1, "《隐私政策》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        }
        findViewById<View>(R.id.btn_submit).setOnClickListener {
            // Dismisses before calling onAgree, so the callback runs with the dialog already
            // closing.
            dismiss()
            onAgree()
        }
        findViewById<View>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            // Disagreeing closes the host activity, not just the dialog.
            activity.finish()
        }
    }

    companion object {

        /**
         * Wraps the whole text in one HtmlLinkSpan whose title is the text itself; url may be a
         * web address or raw HTML.
         */
        fun buildLinkText(
            context: Context,
            color: Int?,
            text: String,
            url: String
        ): SpannableString {
            return SpannableString(text).apply {
                setSpan(
                    HtmlLinkSpan(
                        context,
                        color,
                        url,
                        text
                    ), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
