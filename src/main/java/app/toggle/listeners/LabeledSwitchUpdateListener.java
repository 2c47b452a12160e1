/*
 * Handles frame updates from a ValueAnimator for a single LabeledSwitch. The kind chosen at
 * construction selects a switch branch, and all four branches do the same thing. Each one takes
 * the animated value as a Float and then throws NullPointerException, so no call returns normally.
 */
package app.toggle.listeners;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

public final class LabeledSwitchUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any value besides 0, 1 and 2 is handled by the default branch.
     */
    public final int kind;
    public final LabeledSwitch owner;

    public LabeledSwitchUpdateListener(LabeledSwitch labeledSwitch, int i) {
        this.kind = i;
        this.owner = labeledSwitch;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                int i = LabeledSwitch.W;
                // Calling getClass fails with NullPointerException when owner is null, which
                // checks for a null owner before the value is read.
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // An animator whose values are not Float makes the cast above throw
                // ClassCastException first.
                throw null;
            }
            case 1: {
                int i = LabeledSwitch.W;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
            case 2: {
                int i = LabeledSwitch.W;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
            default: {
                int i = LabeledSwitch.W;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
        }
    }
}
