/*
 * Receives start and end notifications for an AnimatedDrawableHost's animation.
 */
package unnamed;

public interface DrawableAnimationCallback {
    void onAnimationStart(AnimatedDrawableHost host);

    void onAnimationEnd(AnimatedDrawableHost host);
}
