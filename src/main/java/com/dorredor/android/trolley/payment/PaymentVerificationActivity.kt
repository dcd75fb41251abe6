package com.dorredor.android.trolley.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult
import payment.PaymentVerificationWebViewClient

/**
 * Shows the card issuer's 3-D Secure page from the redirect HTML passed in 3DS_INPUT. When the page
 * redirects to the app's verification link, the result goes back in 3DS_RESULT; closing the screen
 * returns no result.
 */
class PaymentVerificationActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val closeButton = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = getString(android.R.string.cancel)
            setOnClickListener { finish() }
        }
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = PaymentVerificationWebViewClient { result ->
                setResult(RESULT_OK, Intent().putExtra("3DS_RESULT", result as PaymentVerificationResult))
                finish()
            }
            loadDataWithBaseURL(null, intent.getStringExtra("3DS_INPUT").orEmpty(), "text/html", "UTF-8", null)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(closeButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }
}
