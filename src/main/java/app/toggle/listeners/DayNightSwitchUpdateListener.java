/*
 * Reacts to each frame of a ValueAnimator on behalf of one DayNightSwitch. The kind passed at
 * construction picks a switch branch, but the four branches are identical. Each one reads the
 * frame's animated value as a Float and then throws NullPointerException, so onAnimationUpdate
 * never returns normally.
 */
package app.toggle.listeners;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.DayNightSwitch;

public final class DayNightSwitchUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate; any value other than 0, 1 or 2 goes to the default
     * branch.
     */
    public final int kind;
    public final DayNightSwitch owner;

    public DayNightSwitchUpdateListener(DayNightSwitch dayNightSwitch, int i) {
        this.kind = i;
        this.owner = dayNightSwitch;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                int i = DayNightSwitch.H;
                // getClass throws NullPointerException when owner is null, so this acts as a null
                // check on the switch before the value is read.
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The cast on the line above throws ClassCastException if the animator does not
                // produce Float values.
                throw null;
            }
            case 1: {
                int i = DayNightSwitch.H;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
            case 2: {
                int i = DayNightSwitch.H;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
            default: {
                int i = DayNightSwitch.H;
                this.owner.getClass();
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                throw null;
            }
        }
    }
}
