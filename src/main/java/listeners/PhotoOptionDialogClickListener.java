/*
 * Click handler for PhotoOptionDialog's options. Kind 0 opens ImageViewActivity with the dialog's
 * url as the extra "url". Kind 1 opens ChooseAvatarActivity with that url as "img" and isEdit set
 * to true. Kind 2 runs the ProfileDeleteAction callback, and any other kind only dismisses. Kinds
 * 0 and 1 dismiss after starting their activity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.welnora.mcc.ui.dialog.PhotoOptionDialog;
import com.welnora.mcc.ui.feature.profile.ChooseAvatarActivity;
import com.welnora.mcc.ui.feature.profile.ImageViewActivity;
import com.welnora.mcc.ui.feature.profile.ProfileDeleteAction;

public final class PhotoOptionDialogClickListener implements View.OnClickListener {

    public final PhotoOptionDialog dialog;
    public final int kind;

    public PhotoOptionDialogClickListener(PhotoOptionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PhotoOptionDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.startActivity(new Intent(dialog.getActivity(), ImageViewActivity.class).putExtra("url", dialog.url));
                dialog.dismiss();
                return;
            case 1:
                dialog.startActivity(new Intent(dialog.getActivity(), ChooseAvatarActivity.class).putExtra("img", dialog.url).putExtra("isEdit", true));
                dialog.dismiss();
                return;
            case 2:
                // Kind 2 never calls dismiss here, and a null callback makes the press do nothing
                // at all.
                ProfileDeleteAction profileDeleteAction = dialog.callback;
                if (profileDeleteAction != null) {
                    profileDeleteAction.invoke();
                    return;
                }
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
