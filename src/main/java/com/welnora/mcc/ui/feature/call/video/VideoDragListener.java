/*
 * Lets the user drag a view freely while keeping it inside the screen size stored on
 * VideoCallActivity.
 */
package com.welnora.mcc.ui.feature.call.video;

import android.view.MotionEvent;
import android.view.View;

public final class VideoDragListener implements View.OnTouchListener {

    public final VideoCallActivity activity;

    public VideoDragListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        VideoCallActivity videoCallActivity = this.activity;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The offset is the view position minus the raw touch; e.g. view x 100 and touch
                // 150 store -50.
                videoCallActivity.lastTouchX = view.getX() - event.getRawX();
                videoCallActivity.lastTouchY = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Continuing the example, a finger at raw x 400 gives 350.
                float newX = event.getRawX() + videoCallActivity.lastTouchX;
                float newY = event.getRawY() + videoCallActivity.lastTouchY;

                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // Keep the view inside the screen bounds
                if (newX < 0) {
                    newX = 0f;
                } else if (newX + viewWidth > videoCallActivity.screenWidth) {
                    newX = videoCallActivity.screenWidth - viewWidth;
                }

                if (newY < 0) {
                    newY = 0f;
                } else if (newY + viewHeight > videoCallActivity.screenHeight) {
                    newY = videoCallActivity.screenHeight - viewHeight;
                }

                // A zero duration applies the clamped position at once through the view's property
                // animator.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;
            }
        }
        // Other actions, including the release, are returned as unconsumed.
        return false;
    }
}
