/*
 * Handles the system back press for three screens, chosen by kind. For the two gallery fragments,
 * the press first closes an open viewer, then leaves selection mode, and only then navigates up.
 * Navigating up on the root screen locks the app and finishes the activity. On the directory
 * screen at its root, the first press instead builds and queues a snackbar asking for a second
 * press. A press while that snackbar is still shown or queued locks the app. If the
 * "app_exit_on_lock" preference is false, MainActivity is started again after finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import se.arctosoft.vault.DirectoryAllFragment;
import se.arctosoft.vault.DirectoryFragment;
import se.arctosoft.vault.MainActivity;
import se.arctosoft.vault.R;
import se.arctosoft.vault.SettingsFragment;

public final class BackPressedCallback extends BackCallback {
    public final int kind;
    public final Object context;
    public final BaseFragment owner;

    /**
     * super(true) creates the callback already enabled. context is cast to Context for kinds 0 and
     * 1 and to NavigationController for any other kind.
     */
    public BackPressedCallback(BaseFragment owner, Object context, int kind) {
        super(true);
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kind 0 is the all-directories screen, kind 1 the directory screen, and any other value
        // the settings screen.
        switch (this.kind) {
            case 0: {
                DirectoryAllFragment fragment = (DirectoryAllFragment) this.owner;
                GalleryState state = fragment.galleryState;
                if (state.viewerVisible) {
                    fragment.updateViewer(state.viewerPosition, false, false);
                } else if (state.selecting) {
                    fragment.adapter.setSelectionMode(false);
                } else if (!fragment.navController.navigateUp()) {
                    Activity activity = fragment.requireActivity();
                    AppSettings.lock(activity, false);
                    activity.finish();
                    // The preference defaults to true. Only an explicit false starts MainActivity
                    // again, using the stored context.
                    if (!fragment.settings.getPrefs().getBoolean("app_exit_on_lock", true)) {
                        fragment.startActivity(new Intent((Context) this.context, MainActivity.class));
                    }
                }
                return;
            }
            case 1: {
                DirectoryFragment fragment = (DirectoryFragment) this.owner;
                GalleryState state = fragment.galleryState;
                if (state.viewerVisible) {
                    fragment.updateViewer(state.viewerPosition, false, false);
                } else if (state.selecting) {
                    fragment.adapter.setSelectionMode(false);
                } else {
                    // At the root, a snackbar that is already shown or queued means this is the
                    // second press. The code then skips to the lock path below.
                    if (state.atRoot) {
                        TransientBar shown = fragment.lockSnackbar;
                        if (shown == null || !shown.isShownOrQueued()) {
                            View view = fragment.binding.content;
                            String message = fragment.getString(R.string.press_again_to_lock_gallery);
                            // Find a parent for the snackbar, preferring a CoordinatorLayout or the content frame
                            ViewGroup viewGroup = null;
                            // Walks up the parents. A CoordinatorLayout, or the FrameLayout whose
                            // id is android.R.id.content, ends the search at once. Any other
                            // FrameLayout is remembered while the walk goes on, so the last one
                            // seen wins. For example, content view, then a FrameLayout, then a
                            // CoordinatorLayout picks the CoordinatorLayout.
                            do {
                                if (view instanceof CoordinatorLayout) {
                                    viewGroup = (ViewGroup) view;
                                    break;
                                }
                                if (view instanceof FrameLayout) {
                                    if (view.getId() == android.R.id.content) {
                                        viewGroup = (ViewGroup) view;
                                        break;
                                    }
                                    viewGroup = (ViewGroup) view;
                                }
                                final ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    view = (View) parent;
                                } else {
                                    view = null;
                                }
                            } while (view != null);
                            if (viewGroup != null) {
                                final Context viewContext = viewGroup.getContext();
                                final LayoutInflater from = LayoutInflater.from(viewContext);
                                // The two theme attributes pick the layout:
                                // mtrl_layout_snackbar_include if both resolve, otherwise
                                // design_layout_snackbar_include.
                                final TypedArray obtainStyledAttributes = viewContext.obtainStyledAttributes(MessageBar.STYLE_ATTRS);
                                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                                int resourceId1 = obtainStyledAttributes.getResourceId(1, -1);
                                // The TypedArray is recycled right after the two reads, so it
                                // can't be read after this line.
                                obtainStyledAttributes.recycle();
                                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(
                                        resourceId != -1 && resourceId1 != -1
                                                ? R.layout.mtrl_layout_snackbar_include
                                                : R.layout.design_layout_snackbar_include,
                                        viewGroup, false);
                                MessageBar snackbar = new MessageBar(viewContext, viewGroup, snackbarContentLayout, snackbarContentLayout);
                                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
                                // The bar stays up for 2000 ms unless the accessibility adjustment
                                // below changes it.
                                snackbar.duration = 2000;
                                fragment.lockSnackbar = snackbar;

                                // Anchor the snackbar to the content view
                                TransientBar bar = fragment.lockSnackbar;
                                final View anchor = fragment.binding.content;
                                // Detaches any listener left from an earlier anchor before
                                // installing one for the content view.
                                final AnchorListener previous = bar.anchorListener;
                                if (previous != null) {
                                    previous.detach();
                                }
                                final AnchorListener listener = new AnchorListener(bar, anchor);
                                // The global-layout listener is added now only if the anchor is
                                // already attached. The attach-state listener is registered either
                                // way.
                                if (anchor.isAttachedToWindow()) {
                                    anchor.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                                }
                                anchor.addOnAttachStateChangeListener(listener);
                                bar.anchorListener = listener;

                                // Queue the snackbar for display
                                MessageBar toShow = fragment.lockSnackbar;
                                final QueueManager manager = QueueManager.getInstance();
                                int duration = toShow.duration;
                                // -2 passes through unchanged. Other durations are adjusted by the
                                // accessibility manager's recommended timeout on API 29 and above.
                                if (duration == -2) {
                                    duration = -2;
                                } else if (Build.VERSION.SDK_INT >= 29) {
                                    duration = Timeouts.recommendedTimeout(toShow.accessibilityManager, duration);
                                }
                                final BarCallback callback = toShow.managerCallback;
                                // All queue changes happen under the manager's lock, so the checks
                                // on current and next records see one consistent state.
                                synchronized (manager.lock) {
                                    // If this bar is already showing, its duration is updated, the
                                    // pending timeout messages for it are removed and the timeout
                                    // is rescheduled.
                                    if (manager.isCurrent(callback)) {
                                        BarRecord current = (BarRecord) manager.currentRecord;
                                        current.duration = duration;
                                        ((Handler) manager.handler).removeCallbacksAndMessages(current);
                                        manager.scheduleTimeout((BarRecord) manager.currentRecord);
                                        return;
                                    }
                                    // A bar already queued as next only gets its duration updated.
                                    // Otherwise it replaces whatever record was next.
                                    BarRecord next = (BarRecord) manager.nextRecord;
                                    if (next != null && next.callback.get() == callback) {
                                        ((BarRecord) manager.nextRecord).duration = duration;
                                    } else {
                                        manager.nextRecord = new BarRecord(duration, callback);
                                    }
                                    BarRecord current = (BarRecord) manager.currentRecord;
                                    // If a current record exists and cancelRecord reports true,
                                    // the method returns and leaves this record waiting as next.
                                    if (current != null && manager.cancelRecord(current, 4)) {
                                        return;
                                    }
                                    // With no blocking current record, the current slot is cleared
                                    // and the next record is shown right away.
                                    manager.currentRecord = null;
                                    manager.showNext();
                                    return;
                                }
                            }
                            // Reached only when the walk found no CoordinatorLayout or FrameLayout
                            // ancestor.
                            Errors.illegalArgument("No suitable parent found from the given view. Please provide a valid view.");
                            return;
                        }
                    }
                    if (!fragment.navController.navigateUp()) {
                        Activity activity = fragment.requireActivity();
                        // Unlike the other two kinds, this passes the gallery's keepsState() to
                        // lock.
                        AppSettings.lock(activity, fragment.galleryState.keepsState());
                        activity.finish();
                        if (!fragment.settings.getPrefs().getBoolean("app_exit_on_lock", true)) {
                            fragment.startActivity(new Intent((Context) this.context, MainActivity.class));
                        }
                    }
                }
                return;
            }
            default: {
                // Settings only tries to navigate up and otherwise locks and finishes. It never
                // restarts MainActivity.
                if (!((NavigationController) this.context).navigateUp()) {
                    final Activity activity = ((SettingsFragment) this.owner).requireActivity();
                    AppSettings.lock(activity, false);
                    activity.finish();
                }
                return;
            }
        }
    }
}
