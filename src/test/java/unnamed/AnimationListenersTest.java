/*
 * Calls the app's animation glue by hand on one ValueAnimator that is never started.
 * AnimatorCallbackAdapter and ViewAnimatorUpdater take a number that chooses how they treat their
 * target. Each case puts the target into a mid-animation state, fires one callback and then checks
 * the settled state: cleared animator fields, sheet state 5 with a layout request, visibility, and
 * reset progress. The last test covers fragment view transitions: an end listener, runnables that
 * finish or dispatch the transition, and an Animation wrapper that ends only after polling.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.*;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.*;
import android.widget.*;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import se.arctosoft.vault.fastscroll.views.FastScroller;

@RunWith(RobolectricTestRunner.class)
public class AnimationListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The animator is only ever passed as the callback argument. No test runs it, so every
     * callback fires exactly when the test calls it.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    private void end(int type, Object target) {
        new AnimatorCallbackAdapter(type, target).onAnimationEnd(this.animator);
    }

    private View view() {
        View view = new View(this.context);
        // Gives each view a non-zero 10 by 10 size before it is used as a target.
        view.layout(0, 0, 10, 10);
        return view;
    }

    @Test
    public void callbackAdapterActsOnEveryTarget() {
        ActionBarOverlayLayout bar = new ActionBarOverlayLayout(this.context);
        bar.mAnimatingForFling = true;
        new AnimatorCallbackAdapter(0, bar).onAnimationCancel(this.animator);
        AnimatedDrawableHost host = new AnimatedDrawableHost();
        List<String> heard = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            host.callbacks.add(new DrawableAnimationCallback() {
                public void onAnimationStart(AnimatedDrawableHost h) { heard.add("start " + name); }
                // Each end callback removes itself from host.callbacks while it is being notified.
                // The expected order shows that both callbacks still hear end, so dispatch must
                // survive removal during iteration.
                public void onAnimationEnd(AnimatedDrawableHost h) { heard.add("end " + name); h.callbacks.remove(this); }
            });
        }
        new AnimatorCallbackAdapter(1, host).onAnimationStart(this.animator);
        this.end(1, host);
        assertEquals(Arrays.asList("start a", "start b", "end a", "end b"), heard);
        View sheet = this.view();
        BottomSheetBehavior bottom = new BottomSheetBehavior(sheet, null);
        this.end(2, bottom);
        ChainedAnimation chained = new ChainedAnimation(ValueAnimator.ofFloat(0.0f, 1.0f));
        chained.progress = 0.7f;
        this.end(3, chained);
        ExpandableTransformationBehavior expand = new ExpandableTransformationBehavior();
        expand.currentAnimation = new AnimatorSet();
        this.end(4, expand);
        StringBuilder events = new StringBuilder();
        // Type 5 relays the three events to plain callbacks. "sce" shows that start, cancel and
        // end are each forwarded once, in the order they were called.
        AnimatorCallbackAdapter relay = new AnimatorCallbackAdapter(5, new AnimationCallbacks() {
            public void onStart(Animator a) { events.append("s"); }
            public void onEnd() { events.append("e"); }
            public void onCancel() { events.append("c"); }
        });
        relay.onAnimationStart(this.animator);
        relay.onAnimationCancel(this.animator);
        relay.onAnimationEnd(this.animator);
        FastScroller scroller = new FastScroller(this.context, null);
        // The scroller is hidden before the end callback, and after it the scroller is no longer
        // marked as animating.
        scroller.hide();
        this.end(6, scroller);
        assertTrue(bar.mCurrentActionBarTopAnimator == null && !bar.mAnimatingForFling && bottom.state == 5 && sheet.isLayoutRequested() && expand.currentAnimation == null);
        assertTrue(chained.progress == 0.0f && chained.animator.isStarted() && !scroller.animating);
        assertEquals("sce", events.toString());

        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this.context);
        fab.setVisibility(View.GONE);
        ButtonAnimationState state = new ButtonAnimationState(fab);
        AnimatorCallbackAdapter show = new AnimatorCallbackAdapter(7, state);
        show.onAnimationStart(this.animator);
        show.onAnimationCancel(this.animator);
        assertTrue(fab.getVisibility() == View.VISIBLE && state.animState == 2 && state.currentAnimator == this.animator);
        show.onAnimationEnd(this.animator);
        assertTrue(state.animState == 0 && state.currentAnimator == null);

        HideBottomViewOnScrollBehavior hideBottom = new HideBottomViewOnScrollBehavior();
        HideViewOnScrollBehavior hide = new HideViewOnScrollBehavior();
        // Both behaviors share one ViewPropertyAnimator, and ending types 8 and 9 clears each
        // behavior's own field.
        hideBottom.currentAnimator = hide.currentAnimator = this.view().animate();
        this.end(8, hideBottom);
        this.end(9, hide);
        IndicatorAnimator indicator = new IndicatorAnimator(new int[]{1, 2, 3});
        indicator.colorIndex = 2;
        // A repeat at index 2, the last of three colours, wraps to 0 and marks the colour as
        // dirty.
        new AnimatorCallbackAdapter(10, indicator).onAnimationRepeat(this.animator);
        SlideController slide = new SlideController(this.view());
        slide.view.setTranslationY(30.0f);
        slide.setProgress(0.5f);
        // With a translation of 30 and a progress of 0.5 set beforehand, end brings both values
        // back to zero.
        this.end(11, slide);
        View side = this.view();
        SideSheetBehavior sideSheet = new SideSheetBehavior(side);
        this.end(12, sideSheet);
        AnimatedView animated = new AnimatedView(this.context);
        animated.animating = true;
        AnimatorCallbackAdapter finish = new AnimatorCallbackAdapter(13, animated);
        this.animator.addListener(finish);
        finish.onAnimationEnd(this.animator);
        assertTrue(hideBottom.currentAnimator == null && hide.currentAnimator == null && indicator.colorIndex == 0 && indicator.colorDirty);
        assertTrue(slide.view.getTranslationY() == 0.0f && slide.progress == 0.0f && sideSheet.state == 5 && side.isLayoutRequested());
        assertTrue(!animated.animating && this.animator.getListeners() == null);
    }

    @Test
    public void updatersAndProperties() {
        // Fraction 0.5 is what every updater in this test reads.
        this.animator.setCurrentFraction(0.5f);
        CornerShapeDrawable shape = new CornerShapeDrawable(8.0f);
        new ViewAnimatorUpdater(0, new BottomSheetBehavior(null, shape)).onAnimationUpdate(this.animator);
        // The same update with no shape drawable must pass without an exception.
        new ViewAnimatorUpdater(0, new BottomSheetBehavior(null, null)).onAnimationUpdate(this.animator);
        FadingIndicator fade = new FadingIndicator(new View(this.context), new GradientDrawable(), new GradientDrawable());
        new ViewAnimatorUpdater(1, fade).onAnimationUpdate(this.animator);
        TextInputLayout input = new TextInputLayout(this.context, null);
        new ViewAnimatorUpdater(2, input).onAnimationUpdate(this.animator);
        assertTrue(shape.interpolation == 0.5f && input.collapsingTextHelper.fraction == 0.5f);
        // Half of the full alpha 255 is 127.5, and both drawables end up at 127.
        assertTrue(fade.h.getAlpha() == 127 && fade.i.getAlpha() == 127);

        ImageView image = new ImageView(this.context);
        GradientDrawable picture = new GradientDrawable();
        picture.setSize(4, 4);
        image.setImageDrawable(picture);
        image.setScaleType(ImageView.ScaleType.MATRIX);
        image.layout(0, 0, 8, 8);
        Matrix scale = new Matrix();
        scale.setScale(2.0f, 2.0f);
        // With the MATRIX scale type the image uses the matrix it is given, so a 2x scale that is
        // set is read back unchanged.
        new ViewProperty().set(image, scale);
        assertEquals(scale, new ViewProperty().get(image));
        // label opacity: full alpha reads as 1, set scales the alpha, exactly 1 brings the own colours back
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this.context);
        fab.setTextColor(ColorStateList.valueOf(Color.argb(200, 10, 20, 30)));
        ColorStateList own = fab.originalTextCsl;
        ViewProperty opacity = new ViewProperty(new ExtendedFabAnimator(fab));
        assertEquals(1.0f, (Float) opacity.get(fab), 0.01f);
        opacity.set(fab, 0.5f);
        // The label alpha of 200 times 0.5 gives the expected 100, within one step.
        assertEquals(100, Color.alpha(fab.getCurrentTextColor()), 1);
        assertEquals(0.5f, (Float) opacity.get(fab), 0.01f);
        opacity.set(fab, 1.0f);
        assertSame(own, fab.getTextColors());

        fab.setVisibility(View.GONE);
        // A start event makes a GONE button visible before the animation runs.
        new VisibilityAnimatorListener(fab).onAnimationStart(this.animator);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void transitionsEndTheViewTransition() {
        FrameLayout container = new FrameLayout(this.context);
        View child = new View(this.context);
        ViewTransitionHost host = new ViewTransitionHost(container);
        BaseFragment fragment = new BaseFragment();
        fragment.view = child;
        TransitionState state = new TransitionState(fragment, 2, View.LAYER_TYPE_HARDWARE);
        int[] done = new int[1];
        container.addView(child);
        // The child is removed while a view transition is open, so it stays in a transitioning
        // state until a listener ends the transition.
        container.startViewTransition(child);
        container.removeView(child);
        // Ending the transition hides the child and runs the callback exactly once.
        new TransitionEndListener(host, child, true, state, new TransitionCallback(() -> done[0]++)).onAnimationEnd(this.animator);
        assertTrue(child.getVisibility() == View.GONE && done[0] == 1);
        container.addView(child);
        container.startViewTransition(child);
        container.removeView(child);
        // The switch runnable also runs the callback, and the child ends up with no parent.
        new SwitchRunnable(host, child, new TransitionCallback(() -> done[0]++), 1).run();
        assertTrue(done[0] == 2 && child.getParent() == null);

        ArrayList pending = new ArrayList(Collections.singletonList(state));
        // The first run applies the hardware layer recorded in the state. After the layer is
        // reset, a second run does not apply it again.
        new DispatchRunnable(pending, state, host).run();
        assertEquals(View.LAYER_TYPE_HARDWARE, child.getLayerType());
        child.setLayerType(View.LAYER_TYPE_NONE, null);
        new DispatchRunnable(pending, state, host).run();
        assertEquals(View.LAYER_TYPE_NONE, child.getLayerType());

        // the transition ends only after a poll that saw no new frame
        container.addView(child);
        ViewTransitionAnimation animation = new ViewTransitionAnimation(new AlphaAnimation(0.0f, 1.0f), container, child);
        // At time 0 the wrapped alpha animation is still running, which counts as a frame.
        assertTrue(animation.getTransformation(0L, new Transformation()));
        animation.run();
        assertFalse(animation.ended);
        // The first run sees the frame from getTransformation and keeps going. The second run sees
        // no new frame and ends the transition.
        animation.run();
        assertTrue(animation.ended);
    }
}
