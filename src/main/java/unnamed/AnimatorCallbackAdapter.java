/*
 * Relays animator lifecycle events to one of two targets, chosen by the kind byte. Kind 0 casts
 * target to AnimationTarget, and every other kind casts it to c. On start, kind 0 runs the cancel
 * callback and then sets its state holder to 1. On cancel, it runs only the cancel callback, and
 * on end it calls onEnd. The default branch follows the same start, cancel and end pattern on c's
 * fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.maplibre.android.maps.c;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    /**
     * A kind of 0 requires an AnimationTarget; any other value requires a c, otherwise every
     * callback fails with ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public AnimatorCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator unused) {
        switch (this.kind) {
            case 0 -> {
                AnimationTarget data = (AnimationTarget)target;
                // Start runs the same call as cancel first, so any reset done there happens before
                // the state becomes 1.
                data.callbacks.onCancel();
                data.stateHolder.setState(1);
            }
            default -> {
                c data = (c)target;
                data.f.a.b();
                data.f.e.c(1);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator unused) {
        switch (this.kind) {
            case 0 -> {
                AnimationTarget data = (AnimationTarget)target;
                data.callbacks.onCancel();
            }
            default -> {
                c data = (c)target;
                data.f.a.b();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator unused) {
        switch (this.kind) {
            case 0 -> {
                AnimationTarget data = (AnimationTarget)target;
                data.onEnd();
            }
            default -> {
                c data = (c)target;
                data.f.c();
            }
        }
    }
}
