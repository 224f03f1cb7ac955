/*
 * Three callbacks: start receives the Animator; end and cancel receive nothing.
 */
package unnamed;

import android.animation.Animator;

public interface AnimationCallbacks {
    void onStart(Animator animator);

    void onEnd();

    void onCancel();
}
