/*
 * Click handler for a recent-chat row that forwards the row's RecentHistoryModel to the adapter's
 * onItemClick callback, tagged with an action string chosen by clickType.
 */
package com.welnora.mcc.ui.feature.home.chat;

import android.view.View;

import com.welnora.mcc.data.remote.domain.RecentHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentChatClickListener implements  View.OnClickListener {
    public final MyRecentChatAdapter adapter;
    public final RecentHistoryModel recentHistory;
    public final int clickType;

    public RecentChatClickListener(MyRecentChatAdapter adapter, RecentHistoryModel recentHistory, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.recentHistory = recentHistory;
    }

    @Override
    public final void onClick(View it) {
        // clickType 0 opens the chat, any other value opens the profile
        switch(this.clickType) {
            case 0: {
                Function2<? super String, ? super RecentHistoryModel, Unit> callback = adapter.getOnItemClick();
                // A null callback makes the click a no-op; the callback is read from the adapter
                // inside onClick, so whatever callback is current at click time is used.
                if (callback != null) {
                    callback.invoke("chat", recentHistory);
                }

                return;
            }
            // For example clickType 1 or 5 both land here and pass "profile" with the same model.
            default: {
                Function2<? super String, ? super RecentHistoryModel, Unit> callback = adapter.getOnItemClick();
                if (callback != null) {
                    callback.invoke("profile", recentHistory);
                }

                return;
            }
        }
    }
}
