/*
 * Click handler for a friend row that picks one of the adapter's action listeners by clickType and
 * passes it the row's ActiveUserModel. Each listener is read from the adapter at click time, and a
 * null listener makes the click do nothing.
 */
package com.welnora.mcc.ui.feature.home.club;

import android.view.View;

import com.welnora.mcc.data.remote.domain.ActiveUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyFriendsClickListener  implements  View.OnClickListener {
    public final MyFriendsAdapter adapter;
    public final ActiveUserModel user;
    /**
     * Chosen when the listener is built and not changed afterwards, since the field is final.
     */
    public final int clickType;

    public MyFriendsClickListener(MyFriendsAdapter adapter, ActiveUserModel user, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        // All the listeners share the adapter's function type and receive the same user.
        Function1<? super ActiveUserModel, Unit> listener;
        // Mapping: 0 first, 1 second, 2 and 3 both third, 4 fourth, anything else fifth.
        switch (this.clickType) {
            case 0:
                listener = this.adapter.getFirstActionListener();
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 1:
                listener = this.adapter.getSecondActionListener();
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 2:
                listener = this.adapter.getThirdActionListener();
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            // Reads getThirdActionListener just as case 2 does, so clickType 2 and 3 reach the
            // same listener.
            case 3:
                listener = this.adapter.getThirdActionListener();
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 4:
                listener = this.adapter.getFourthActionListener();
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            // Any clickType outside 0 to 4, for example 5 or -1, reaches the fifth listener.
            default:
                listener = this.adapter.getFifthActionListener();
                if (listener != null) {
                    listener.invoke(user);
                }
        }
    }

}
