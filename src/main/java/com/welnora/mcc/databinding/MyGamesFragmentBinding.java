package com.welnora.mcc.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class MyGamesFragmentBinding implements ViewBinding {
    public final WebView gameWebView;
    public final ProgressBar loadingBar;
    public final FrameLayout rootView;

    /**
     * Holds the WebView and ProgressBar of a FrameLayout-rooted layout. All references are final
     * after construction.
     */
    public MyGamesFragmentBinding(FrameLayout frameLayout, WebView webView, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.gameWebView = webView;
        this.loadingBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
