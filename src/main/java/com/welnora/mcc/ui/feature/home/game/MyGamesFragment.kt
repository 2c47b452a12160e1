/*
 * Shows the Games tab as a WebView that loads the games URL from the app settings, with a loading
 * bar that is hidden once a page finishes loading.
 */
package com.welnora.mcc.ui.feature.home.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.MyGamesFragmentBinding

/**
 * The Games tab: the web games page named by the app settings (goGamesUrl).
 */
class MyGamesFragment : Fragment() {

    private lateinit var binding: MyGamesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MyGamesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JavaScript and DOM storage are both set before loadUrl, so the first page load already
        // runs with them enabled.
        binding.gameWebView.settings.javaScriptEnabled = true
        binding.gameWebView.settings.domStorageEnabled = true
        binding.gameWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // This runs on every finished page, including redirects and later navigations, and
                // nothing here makes the bar visible again.
                binding.loadingBar.visibility = View.GONE
            }
        }
        // orEmpty turns a missing settings model or a null URL into an empty string.
        binding.gameWebView.loadUrl(AppUtils.getAppSettingModel()?.goGamesUrl.orEmpty())
    }
}
