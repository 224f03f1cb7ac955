/*
 * Renders a list of GalleryFile items as grid cells and keeps each cell's selection checkbox in
 * step with a SelectionSet. onCreateViewHolder inflates a cell and looks up each required child
 * view, failing if one is missing. onBindViewHolder resets recycled state, then draws the item as
 * a placeholder, a directory, a text preview or an image thumbnail. Partial rebinds use
 * GridPayload types 0 (checkbox), 1 (title visibility) and 2 (size text) and fall back to a full
 * bind. setSelectionMode flips the mode, refreshes every row's checkbox through payload 0 and
 * reports the mode to selectionCallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import se.arctosoft.vault.views.GridImageView;
import se.arctosoft.vault.views.PressableConstraintLayout;
import se.arctosoft.vault.views.PressableGridTextView;

/**
 * Adapter for the gallery grid, with an optional selection mode that shows a
 * checkbox on each selectable item.
 */
public final class GridAdapter extends RecyclerAdapter {
    public static final Object LOCK = new Object();
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
    public String currentFilter;
    public boolean showTitles;
    public boolean selectionMode;
    public GalleryCallbacks headerCallback;
    public GalleryCallbacks footerCallback;
    public GalleryCallbacks selectionCallback;
    /**
     * Reset to -1 whenever selection mode is switched off.
     */
    public int selectedIndex;
    public final SelectionSet selection;
    public final List items;
    /**
     * Held weakly, so the adapter does not keep the activity reachable; binding requires the
     * activity to still be alive.
     */
    public final WeakReference contextRef;
    public final OnItemListener listener;
    public final AppSettings preferences;
    public final boolean useDiskCache;
    public final boolean hideOverlay;

    public GridAdapter(BaseActivity context, LinkedList items, boolean showTitles, boolean hideOverlay, OnItemListener listener) {
        this.contextRef = new WeakReference(context);
        this.items = items;
        this.showTitles = showTitles;
        this.listener = listener;
        this.selection = new SelectionSet();
        this.hideOverlay = hideOverlay;
        this.preferences = AppSettings.getInstance();
        // Read once from preferences, defaulting to true, so a later change to the setting reaches
        // only adapters created after it.
        this.useDiskCache = UriPrefsStore.getInstance(context).getPrefs().getBoolean("encryption_use_disk_cache", true);
    }

    public static void bindSizeText(GridViewHolder vh, Context context, GalleryFile item) {
        GridItemBinding binding = vh.binding;
        // A positive size appends the formatted byte count to the name; a size of 0 or below shows
        // the name alone.
        if (item.size > 0L) {
            binding.title.setText(context.getString(2132017320, item.getDisplayName(), MediaUtil.formatBytes(item.size)));
        } else {
            binding.title.setText(item.getDisplayName());
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        GridViewHolder vh = (GridViewHolder) holder;
        BaseActivity context = (BaseActivity) this.contextRef.get();
        GalleryFile item = (GalleryFile) this.items.get(position);
        // The checkbox is updated before branching so every kind of item gets it.
        this.updateCheckbox(vh, item);
        int type = item.type;
        Uri uri = item.thumbnailUri;
        // isVideo holds item.isDirectory and selects the directory branch below.
        boolean isVideo = item.isDirectory;
        GridItemBinding binding = vh.binding;
        TextView title = binding.title;
        View container = binding.layout;
        ImageView itemTypeIndicatorIv = binding.typeIcon;
        PressableGridTextView folderNamePgtv = binding.folderName;
        GridImageView imageIv = binding.image;
        // Titles show when showTitles is set, and directories always show theirs; 8 and 0 are
        // View.GONE and View.VISIBLE.
        title.setVisibility(!this.showTitles && !isVideo ? 8 : 0);
        // Cleared first so a recycled holder does not keep the previous item's image while the new
        // one loads.
        imageIv.setImageDrawable(null);
        boolean hide = this.hideOverlay;
        // This parses as hide || (ordinal != 2 && no alt icon && not a directory). hideOverlay
        // therefore always hides the indicator; otherwise ordinal 2, the alt icon or a directory
        // shows it.
        if (hide || EnumOrdinals.ordinal(type) != 2 && !item.usesAltIcon() && !isVideo) {
            itemTypeIndicatorIv.setVisibility(8);
        } else {
            itemTypeIndicatorIv.setVisibility(0);
            Resources resources = context.getResources();
            // The first match wins: ordinal 2, then the alt icon, then ordinal 4, else the last
            // drawable. A directory with ordinal 0 and no alt icon therefore gets the last one.
            int resId = EnumOrdinals.ordinal(type) == 2 ? 2131230973 : item.usesAltIcon() ? 2131230970 : EnumOrdinals.ordinal(type) == 4 ? 2131231059 : 2131230971;
            Resources.Theme theme = context.getTheme();
            itemTypeIndicatorIv.setImageDrawable(resources.getDrawable(resId, theme));
        }

        binding.badge.setVisibility(!hide && item.showsBadge() ? 0 : 8);
        // Scale type and the folder text view are reset on every bind because only some branches
        // set them.
        imageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        folderNamePgtv.setVisibility(8);
        folderNamePgtv.setText(null);
        if (item.isPlaceholder) {
            imageIv.setVisibility(0);
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            imageIv.setImageDrawable(resources.getDrawable(2131231062, theme));
            imageIv.setScaleType(ImageView.ScaleType.CENTER);
            title.setText(context.getString(2132017325));
        } else {
            boolean useDiskCache = this.useDiskCache;
            if (isVideo) {
                imageIv.setVisibility(0);
                ThumbnailCallback callback = new ThumbnailCallback(this, context, vh);
                // compareAndSet from 0 to 1 lets only the first bind of an item with a uri start
                // the background thread; later binds see 1 and skip it.
                if (isVideo && item.uri != null && item.loadState.compareAndSet(0, 1)) {
                    new Thread(new SwitchRunnable(item, context, callback, 5)).start();
                }

                GalleryFile parentItem = item.firstFile;
                // With no first file, the pending Glide request on the view is cleared, so an
                // earlier load cannot land in this recycled cell.
                if (parentItem == null) {

                    RequestManagerBase requestManager = Glide.with(context);
                    requestManager.getClass();
                    requestManager.clear(new ClearTarget(imageIv));
                } else {

                    Glide.with(context).loadUri(parentItem.thumbnailUri).apply(MediaUtil.cacheOptions(useDiskCache)).into(imageIv);
                }

                title.setText(context.getString(2132017321, item.getTitle(), Integer.valueOf(item.fileCount)));
            } else if (EnumOrdinals.ordinal(type) == 4) {
                imageIv.setVisibility(8);
                String text = item.textPreview;
                folderNamePgtv.setText(text == null ? context.getString(2132017422) : text);
                folderNamePgtv.setVisibility(0);
                bindSizeText(vh, context, item);
                // Each bind that finds no preview yet starts a loader thread.
                if (item.textPreview == null) {
                    new Thread(new TextLoadRunnable(this, item, context, vh, 0)).start();
                }
            } else {
                imageIv.setVisibility(0);
                if (uri != null) {
                    Glide.with(context).loadUri(uri).apply(MediaUtil.cacheOptions(useDiskCache)).listener(new ThumbnailLoadListener(this, vh)).into(imageIv);
                } else {
                    ((RequestBuilderBase) Glide.with(context).asGif().withDefaults()).into(imageIv);
                }

                bindSizeText(vh, context, item);
            }
        }

        // Listeners are replaced on every bind so they capture the item now at this position.
        container.setOnClickListener(new ItemClickListener(this, vh, item, context, 0));
        container.setOnLongClickListener(new ItemLongClickListener(this, item, context, vh));
    }

    @Override
    public final void onBindViewHolderWithPayloads(RecyclerHolder holder, int position, List payloads) {
        GridViewHolder vh = (GridViewHolder) holder;
        boolean found = false;

        // Non-GridPayload entries and unknown types are skipped; type 0 updates the checkbox and
        // ends the loop at once, ignoring any later payloads.
        for (Object payload : payloads) {
            if (!(payload instanceof GridPayload)) {
                continue;
            }
            int payloadType = ((GridPayload) payload).type;

            List itemsReference = this.items;
            if (payloadType == 0) {
                this.updateCheckbox(vh, (GalleryFile) itemsReference.get(position));
                found = true;
                break;
            }

            if (payloadType == 1) {
                GalleryFile itemAtPos = (GalleryFile) itemsReference.get(position);
                vh.binding.title.setVisibility(!this.showTitles && !itemAtPos.isDirectory ? 8 : 0);
            } else {
                if (payloadType != 2) {
                    continue;
                }

                Context context = (Context) this.contextRef.get();
                // Type 2 looks the item up by the holder's own position rather than by the
                // position argument.
                int pos = vh.position();
                bindSizeText(vh, context, (GalleryFile) itemsReference.get(pos));
            }
            found = true;
        }

        // An empty payload list, or one with no recognized GridPayload, triggers a full bind.
        if (!found) {
            this.onBindViewHolder(vh, position);
        }

    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558430, parent, false);
        // id always holds the last id looked up, so when a lookup returns null the failure message
        // names that missing view.
        int id = 2131361950;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewLookup.find(view, id);
        if (checkBox != null) {
            id = 2131362139;
            ImageView thumbnailImageView = (ImageView) ViewLookup.find(view, id);
            if (thumbnailImageView != null) {
                id = 2131362159;
                GridImageView thumbnailImageView2 = (GridImageView) ViewLookup.find(view, id);
                if (thumbnailImageView2 != null) {
                    id = 2131362162;
                    ImageView itemTypeIndicator = (ImageView) ViewLookup.find(view, id);
                    if (itemTypeIndicator != null) {
                        id = 2131362178;
                        PressableConstraintLayout layout = (PressableConstraintLayout) ViewLookup.find(view, id);
                        if (layout != null) {
                            id = 2131362474;
                            PressableGridTextView pressableGridTextView = (PressableGridTextView) ViewLookup.find(view, id);
                            if (pressableGridTextView != null) {
                                id = 2131362511;
                                TextView title = (TextView) ViewLookup.find(view, id);
                                if (title != null) {
                                    GridItemBinding binding = new GridItemBinding((MaterialCardView) view, checkBox, thumbnailImageView,
                                            thumbnailImageView2, itemTypeIndicator, layout, pressableGridTextView, title);

                                    return new GridViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public final void setSelectionMode(boolean selectionMode) {
        List itemsRef = this.items;
        // Rows are notified only on an actual change; leaving the mode also clears the selection
        // and resets selectedIndex.
        if (selectionMode && !this.selectionMode) {
            this.selectionMode = true;
            this.notifyRangeChanged(0, itemsRef.size(), new GridPayload(0));
        } else if (!selectionMode && this.selectionMode) {
            this.selectionMode = false;
            this.selectedIndex = -1;
            this.selection.clear();
            this.notifyRangeChanged(0, itemsRef.size(), new GridPayload(0));
        }

        // The callback is told the current mode on every call, even when nothing changed.
        GalleryCallbacks callback = this.selectionCallback;
        if (callback != null) {
            boolean mode = this.selectionMode;
            callback.owner.onSelectionModeChanged(mode);
        }

    }

    public final void updateCheckbox(GridViewHolder vh, GalleryFile item) {
        GridItemBinding binding = vh.binding;
        // The checkbox shows for non-placeholder items in selection mode, and for directories only
        // when hideOverlay is set; a hidden checkbox is also unchecked.
        if (!item.isPlaceholder && this.selectionMode && (this.hideOverlay || !item.isDirectory)) {
            binding.checkBox.setVisibility(0);
            SelectionSet items = this.selection;
            binding.checkBox.setChecked(items.items.contains(item));
        } else {
            binding.checkBox.setVisibility(8);
            binding.checkBox.setChecked(false);
        }

    }
}
