package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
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
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    private View laidOut() {
        View view = new View(this.context);
        view.layout(0, 0, 10, 10);
        return view;
    }

    @Test
    public void callbackAdapterActsOnEveryTarget() {
        ActionBarOverlayLayout bar = new ActionBarOverlayLayout(this.context);
        bar.animateBar(new View(this.context), 5.0f);
        new AnimatorCallbackAdapter(0, bar).onAnimationCancel(this.animator);
        assertTrue(bar.B == null && !bar.o);

        AnimatedDrawableHost host = new AnimatedDrawableHost();
        List<String> heard = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            host.callbacks.add(new DrawableAnimationCallback() {
                public void onAnimationStart(AnimatedDrawableHost h) { heard.add("start " + name); }
                public void onAnimationEnd(AnimatedDrawableHost h) { heard.add("end " + name); h.callbacks.remove(this); }
            });
        }
        new AnimatorCallbackAdapter(1, host).onAnimationStart(this.animator);
        new AnimatorCallbackAdapter(1, host).onAnimationEnd(this.animator);
        assertEquals(Arrays.asList("start a", "start b", "end a", "end b"), heard);
        assertTrue(host.callbacks.isEmpty());

        View sheet = this.laidOut();
        BottomSheetBehavior bottom = new BottomSheetBehavior(sheet, null);
        new AnimatorCallbackAdapter(2, bottom).onAnimationEnd(this.animator);
        assertTrue(bottom.state == 5 && sheet.isLayoutRequested());

        ChainedAnimation chained = new ChainedAnimation(ValueAnimator.ofFloat(0.0f, 1.0f));
        chained.progress = 0.7f;
        new AnimatorCallbackAdapter(3, chained).onAnimationEnd(this.animator);
        assertTrue(chained.progress == 0.0f && chained.animator.isStarted());

        ExpandableTransformationBehavior expand = new ExpandableTransformationBehavior();
        expand.b = new AnimatorSet();
        new AnimatorCallbackAdapter(4, expand).onAnimationEnd(this.animator);
        assertNull(expand.b);

        StringBuilder events = new StringBuilder();
        AnimationCallbacks callbacks = new AnimationCallbacks() {
            public void onStart(Animator a) { events.append("s"); }
            public void onEnd() { events.append("e"); }
            public void onCancel() { events.append("c"); }
        };
        AnimatorCallbackAdapter relay = new AnimatorCallbackAdapter(5, callbacks);
        relay.onAnimationStart(this.animator);
        relay.onAnimationCancel(this.animator);
        relay.onAnimationEnd(this.animator);
        assertEquals("sce", events.toString());

        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this.context);
        fab.setVisibility(View.GONE);
        ButtonAnimationState state = new ButtonAnimationState(fab);
        AnimatorCallbackAdapter show = new AnimatorCallbackAdapter(7, state);
        show.onAnimationStart(this.animator);
        assertTrue(fab.getVisibility() == View.VISIBLE && state.animState == 2 && state.currentAnimator == this.animator);
        show.onAnimationCancel(this.animator);
        assertEquals(2, state.animState);
        show.onAnimationEnd(this.animator);
        assertTrue(state.animState == 0 && state.currentAnimator == null);

        HideBottomViewOnScrollBehavior hideBottom = new HideBottomViewOnScrollBehavior();
        hideBottom.slideTo(new View(this.context), 10.0f);
        new AnimatorCallbackAdapter(8, hideBottom).onAnimationEnd(this.animator);
        HideViewOnScrollBehavior hide = new HideViewOnScrollBehavior();
        hide.slideTo(new View(this.context), 10.0f);
        new AnimatorCallbackAdapter(9, hide).onAnimationEnd(this.animator);
        assertTrue(hideBottom.k == null && hide.k == null);

        IndicatorAnimator indicator = new IndicatorAnimator(new int[]{1, 2, 3});
        indicator.colorIndex = 2;
        new AnimatorCallbackAdapter(10, indicator).onAnimationRepeat(this.animator);
        assertTrue(indicator.colorIndex == 0 && indicator.colorDirty);
        try {
            new AnimatorCallbackAdapter(10, new IndicatorAnimator(new int[0])).onAnimationRepeat(this.animator);
            fail();
        } catch (ArithmeticException expected) {
        }

        SlideController slide = new SlideController(new View(this.context));
        slide.view.setTranslationY(30.0f);
        slide.setProgress(0.5f);
        new AnimatorCallbackAdapter(11, slide).onAnimationEnd(this.animator);
        assertTrue(slide.view.getTranslationY() == 0.0f && slide.progress == 0.0f);

        View side = this.laidOut();
        SideSheetBehavior sideSheet = new SideSheetBehavior(side);
        new AnimatorCallbackAdapter(12, sideSheet).onAnimationEnd(this.animator);
        assertTrue(sideSheet.state == 5 && side.isLayoutRequested());

        AnimatedView animated = new AnimatedView(this.context);
        animated.animating = true;
        AnimatorCallbackAdapter finish = new AnimatorCallbackAdapter(13, animated);
        this.animator.addListener(finish);
        finish.onAnimationEnd(this.animator);
        assertFalse(animated.animating);
        assertNull(this.animator.getListeners());
    }

    @Test
    public void fastScrollerHideAnimationClearsAnimating() {
        FastScroller scroller = new FastScroller(this.context, null);
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(scroller);
        scroller.hide();
        assertTrue(scroller.animating);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(scroller.animating);
        assertEquals(0.0f, scroller.getAlpha(), 0.0f);
    }

    @Test
    public void updatersAndProperties() {
        this.animator.setCurrentFraction(0.5f);
        zq0 shape = new zq0(8.0f);
        new ViewAnimatorUpdater(0, new BottomSheetBehavior(new View(this.context), shape)).onAnimationUpdate(this.animator);
        assertEquals(0.5f, shape.interpolation, 0.0f);
        new ViewAnimatorUpdater(0, new BottomSheetBehavior(new View(this.context), null)).onAnimationUpdate(this.animator);
        s60 fade = new s60(new View(this.context), new GradientDrawable(), new GradientDrawable());
        new ViewAnimatorUpdater(1, fade).onAnimationUpdate(this.animator);
        assertEquals(127, fade.h.getAlpha());
        assertEquals(127, fade.i.getAlpha());
        TextInputLayout input = new TextInputLayout(this.context, null);
        new ViewAnimatorUpdater(2, input).onAnimationUpdate(this.animator);
        assertEquals(0.5f, input.B0.fraction, 0.0f);

        ImageView image = new ImageView(this.context);
        GradientDrawable picture = new GradientDrawable();
        picture.setSize(4, 4);
        image.setImageDrawable(picture);
        image.setScaleType(ImageView.ScaleType.MATRIX);
        image.layout(0, 0, 8, 8);
        Matrix scale = new Matrix();
        scale.setScale(2.0f, 2.0f);
        ViewProperty matrix = new ViewProperty();
        matrix.set(image, scale);
        assertEquals(scale, matrix.get(image));

        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this.context);
        fab.setTextColor(ColorStateList.valueOf(Color.argb(200, 10, 20, 30)));
        ColorStateList own = fab.originalTextCsl;
        ViewProperty opacity = new ViewProperty(new ExtendedFabAnimator(fab));
        assertEquals(1.0f, (Float) opacity.get(fab), 0.01f);
        opacity.set(fab, 0.5f);
        assertEquals(100, Color.alpha(fab.getCurrentTextColor()), 1);
        assertEquals(0.5f, (Float) opacity.get(fab), 0.01f);
        opacity.set(fab, 1.0f);
        assertSame(own, fab.getTextColors());

        View hidden = new View(this.context);
        hidden.setVisibility(View.GONE);
        new VisibilityAnimatorListener(hidden).onAnimationStart(this.animator);
        assertEquals(View.VISIBLE, hidden.getVisibility());
    }

    @Test
    public void transitionsEndTheViewTransition() {
        FrameLayout container = new FrameLayout(this.context);
        View child = new View(this.context);
        container.addView(child);
        ViewTransitionHost host = new ViewTransitionHost(container);
        BaseFragment fragment = new BaseFragment();
        fragment.view = child;
        TransitionState state = new TransitionState(fragment, 2, View.LAYER_TYPE_HARDWARE);
        int[] done = new int[1];
        container.startViewTransition(child);
        container.removeView(child);
        new TransitionEndListener(host, child, true, state, new TransitionCallback(() -> done[0]++)).onAnimationEnd(this.animator);
        assertEquals(View.GONE, child.getVisibility());
        assertEquals(1, done[0]);

        container.addView(child);
        container.startViewTransition(child);
        container.removeView(child);
        TransitionCallback signal = new TransitionCallback(() -> done[0]++);
        new SwitchRunnable(host, child, signal, 1).run();
        assertTrue(signal.completed);
        assertNull(child.getParent());

        ArrayList pending = new ArrayList(Collections.singletonList(state));
        new DispatchRunnable(pending, state, host).run();
        assertEquals(View.LAYER_TYPE_HARDWARE, child.getLayerType());
        child.setLayerType(View.LAYER_TYPE_NONE, null);
        new DispatchRunnable(pending, state, host).run();
        assertEquals(View.LAYER_TYPE_NONE, child.getLayerType());

        container.addView(child);
        ViewTransitionAnimation animation = new ViewTransitionAnimation(new AlphaAnimation(0.0f, 1.0f), container, child);
        assertTrue(animation.getTransformation(0L, new Transformation()));
        animation.run();
        assertFalse(animation.ended);
        animation.run();
        assertTrue(animation.ended);
    }
}
