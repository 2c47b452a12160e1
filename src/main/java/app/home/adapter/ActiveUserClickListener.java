/*
 * Routes a click on an active user row to one of the adapter's callbacks, chosen by the type code
 * fixed at construction, and passes it the bound model. Each branch fetches its callback at click
 * time and drops the click when that callback is null.
 */
package app.home.adapter;

import android.view.View;

import com.welnora.mcc.data.remote.domain.ActiveUserModel;
import com.welnora.mcc.ui.feature.home.adapter.ActiveUsersAdapter;

import kotlin.jvm.functions.Function1;

public final class ActiveUserClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener forwards to
    public final int clickType;
    public final ActiveUsersAdapter adapter;
    public final ActiveUserModel model;

    public ActiveUserClickListener(ActiveUsersAdapter activeUsersAdapter, ActiveUserModel activeUserModel, int i) {
        this.clickType = i;
        this.adapter = activeUsersAdapter;
        this.model = activeUserModel;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        Function1 function12;
        Function1 function13;
        Function1 function14;
        Function1 function15;
        // Mapping: 0 and 1 go to avatar, 2 to chat, 3 to video, 4 to friend, and any other value
        // to language. For example, a listener built with 3 invokes getOnVideoClick with the
        // model.
        switch (this.clickType) {
            case 0:
                function1 = this.adapter.getOnAvatarClick();
                // A null callback means none is registered on the adapter, and the click is
                // ignored without error.
                if (function1 == null) {
                    return;
                }
                function1.invoke(this.model);
                return;
            // Code 1 behaves exactly like code 0, so two different views can share the avatar
            // action.
            case 1:
                function15 = this.adapter.getOnAvatarClick();
                if (function15 == null) {
                    return;
                }
                function15.invoke(this.model);
                return;
            case 2:
                function14 = this.adapter.getOnChatClick();
                if (function14 == null) {
                    return;
                }
                function14.invoke(this.model);
                return;
            case 3:
                function13 = this.adapter.getOnVideoClick();
                if (function13 == null) {
                    return;
                }
                function13.invoke(this.model);
                return;
            case 4:
                function12 = this.adapter.getOnFriendClick();
                if (function12 == null) {
                    return;
                }
                function12.invoke(this.model);
                return;
            // Values outside 0 to 4, including negatives, fall through to the language callback
            // instead of failing.
            default:
                function1 = this.adapter.getOnLanguageClick();
                if (function1 == null) {
                    return;
                }
                function1.invoke(this.model);
                return;
        }
    }
}
