/*
 * Lets the user drag a view around inside its parent. On touch-down it stores the offset between
 * the finger and the view on the AudioCallActivity. On each move it places the view at the finger
 * position plus that offset, clamped to the parent's area. The offset is kept in the activity's
 * lastTouchX and lastTouchY fields, so a down event must come before the moves for the position to
 * be right.
 */
package com.welnora.mcc.ui.feature.call.audio;

import android.view.MotionEvent;
import android.view.View;

import kotlin.ranges.RangesKt;

public final class DragTouchListener implements View.OnTouchListener {

    public final AudioCallActivity activity;

    public DragTouchListener(AudioCallActivity audioCallActivity) {
        this.activity = audioCallActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int DEFAULT_VALUE = AudioCallActivity.DEFAULT_VALUE;
        int action = motionEvent.getActionMasked();
        AudioCallActivity audioCallActivity = activity;
        switch (action) {
            case 0:
                // ACTION_DOWN: the offset is the view position minus the raw finger position. For
                // example, a view at x=100 touched at rawX=150 gives an offset of -50.
                audioCallActivity.lastTouchX = view.getX() - motionEvent.getRawX();
                audioCallActivity.lastTouchY = view.getY() - motionEvent.getRawY();
                break;
            case 1:
                break;
            case 2:
                // ACTION_MOVE: with that -50 offset, a finger at rawX=220 places the view at
                // x=170, so the grab point stays under the finger.
                float x = motionEvent.getRawX() + audioCallActivity.lastTouchX;
                float y = motionEvent.getRawY() + audioCallActivity.lastTouchY;
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                // Keep the dragged view inside its parent's bounds.
                float boundedX = RangesKt.coerceIn(x, 0f, ((View) view.getParent()).getWidth() - viewWidth);
                // The parent must be a View at least as large as the dragged view. If the view is
                // larger, the maximum goes below 0 and coerceIn throws IllegalArgumentException.
                // For example, a parent 1080 wide and a view 200 wide limit x to the range 0 to
                // 880.
                float boundedY = RangesKt.coerceIn(y, 0f, ((View) view.getParent()).getHeight() - viewHeight);
                view.setX(boundedX);
                view.setY(boundedY);
                break;
        }
        // Returning true consumes every event, including the down, so the later move events of the
        // gesture keep coming to this listener.
        return true;
    }
}
