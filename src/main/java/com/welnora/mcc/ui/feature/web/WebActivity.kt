package com.welnora.mcc.ui.feature.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welnora.mcc.databinding.ActivityWebBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.dialog.UserNameDialog

/**
 * Shows the page from the "URL" extra under the "TITLE" heading. When a user name comes in "data"
 * (the support chat), a dialog shows it first so it can be copied into the chat.
 */
class WebActivity : BaseActivity() {

    private lateinit var binding: ActivityWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.text = intent.getStringExtra("TITLE").orEmpty()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("URL").orEmpty())

        if (!intent.getStringExtra("data").isNullOrEmpty()) {
            UserNameDialog(this).show()
        }
    }
}
