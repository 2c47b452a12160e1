/*
 * Inflates the games screen, a FrameLayout holding a WebView and a ProgressBar, optionally
 * attaches it to the given parent, and returns both views in a binding. The view with id webView
 * is stored as gameWebView and progressBar as loadingBar.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class MyGamesFragmentBinding implements ViewBinding {
    public final WebView gameWebView;
    public final ProgressBar loadingBar;
    public final FrameLayout rootView;

    public MyGamesFragmentBinding(FrameLayout frameLayout, WebView webView, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.gameWebView = webView;
        this.loadingBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null viewGroup. The root is attached before the lookups
     * run.
     */
    public static MyGamesFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.my_games_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        // i holds the id being checked, so the throw below names webView or progressBar, whichever
        // was found missing first.
        int i = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                return new MyGamesFragmentBinding((FrameLayout) rootView, webView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
