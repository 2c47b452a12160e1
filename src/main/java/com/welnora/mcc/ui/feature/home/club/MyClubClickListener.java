/*
 * Click handler for the club screen: clickType 0 switches the host HomeActivity to its home tab,
 * and any other value opens BuyCreditsActivity with a scene-transition animation.
 */
package com.welnora.mcc.ui.feature.home.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.welnora.mcc.app.firebase.AppUtils;
import com.welnora.mcc.ui.feature.home.base.HomeActivity;
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity;

public final class MyClubClickListener implements  View.OnClickListener {
    public final MyClubFragment fragment;
    public final int clickType;

    public MyClubClickListener(MyClubFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity hostActivity;
        HomeActivity activity;
        switch (clickType) {
            case 0:
                hostActivity = this.fragment.getActivity();
                // A detached fragment or a host that is not HomeActivity gives null here, and the
                // click does nothing.
                activity = hostActivity instanceof HomeActivity ? (HomeActivity) hostActivity : null;
                if (activity != null) {
                    activity.selectHomeTab();
                }

                return;
            // For example clickType 1 or 3 both reach this branch.
            default:
                hostActivity = this.fragment.getActivity();
                activity = hostActivity instanceof HomeActivity ? (HomeActivity) hostActivity : null;
                // Starting an activity from a finishing or destroyed host is skipped.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, BuyCreditsActivity.class);

                    // Any exception from building the options or starting the screen is caught and
                    // shown through AppUtils.showErrorToast instead of escaping the click.
                    try {
                        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
                        activity.startActivity(intent, options);
                    } catch (Exception e) {
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0);
                    }
                }

        }
    }

}
