/*
 * Lets the user drag a view upward from its resting position and turns a long enough drag into a
 * "pick" of the call. All state lives in the shared DragHandler: touchOffsetY keeps the finger's
 * grip between events, restY is the baseline, animator holds the pending snap-back, and pickedUp
 * latches once the pick starts. When the view sits 150 px or more above restY it slides to exactly
 * that height and fades out, and DragHandler.pickCall supplies the listener for the fade.
 * Releasing earlier animates the view back to restY.
 */
package com.welnora.mcc.ui.feature.call.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.welnora.mcc.app.helper.LoggerKt;

public final class CallDragListener implements View.OnTouchListener {

    public final DragHandler handler;

    public CallDragListener(DragHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DragHandler dragHandler = this.handler;

        // Once a pick has started, every later event is consumed and ignored, so the slide and
        // fade can't be started a second time.
        if (dragHandler.pickedUp) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Storing the gap between the finger and the view's top means the first move keeps
                // the view under the finger instead of jumping its top to the touch point.
                dragHandler.touchOffsetY = event.getRawY() - view.getY();
                LoggerKt.log("DragHandler", "ACTION_DOWN");
                return true;

            case MotionEvent.ACTION_MOVE: {
                // Calculate new Y position
                float newY = event.getRawY() - dragHandler.touchOffsetY;

                // Clamp: only allow movement UPWARD (newY < restY)
                if (newY < dragHandler.restY) {
                    view.setY(newY);
                }

                // Distance is read from the view's actual Y, not from newY, so a rejected downward
                // move still measures the last accepted position; e.g. restY 800 and view at 640
                // gives 160, which passes the 150 threshold.
                float distance = dragHandler.restY - view.getY();
                LoggerKt.log("DragHandler", "ACTION_MOVE (" + dragHandler.restY + ", " + view.getY() + ", " + distance + ", 150.0)");

                if (distance >= 150.0F) {
                    LoggerKt.log("DragHandler", "pick-call");
                    // A snap-back left running from an earlier release would keep animating y
                    // against the slide below, so it is cancelled first.
                    Animator running = dragHandler.animator;
                    if (running != null) {
                        running.cancel();
                    }
                    // The target is fixed at 150 px above rest, so a fast drag that went past the
                    // threshold is pulled back to the same end height.
                    ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "y", new float[]{dragHandler.restY - 150.0F});
                    slideUp.setDuration(200L);
                    slideUp.setInterpolator(new DecelerateInterpolator());
                    slideUp.start();
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
                    fadeOut.setDuration(300L);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.start();
                    // The fade runs 300 ms against the slide's 200 ms, so any end callback on this
                    // listener fires after the slide has also finished.
                    fadeOut.addListener(dragHandler.pickCall(view));
                    dragHandler.pickedUp = true;
                    return true;
                }

                return true;
            }
            // Release short of the threshold snaps the card back to rest.
            case MotionEvent.ACTION_UP: {
                LoggerKt.log("DragHandler", "ACTION_UP");
                // Not far enough yet: slide back to the resting position
                LoggerKt.log("DragHandler", "reset-call");
                // Tracked so that a later pick cancels it.
                ObjectAnimator reset = ObjectAnimator.ofFloat(view, "y", new float[]{dragHandler.restY});
                reset.setDuration(300L);
                reset.setInterpolator(new DecelerateInterpolator());
                dragHandler.animator = reset;
                reset.start();
                return true;
            }
        }

        // Any other action is returned as unconsumed.
        return false;
    }
}
