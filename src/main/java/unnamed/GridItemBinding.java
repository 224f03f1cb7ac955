/*
 * Holds the views of one grid cell, with the card as root plus its checkbox, badge, image, type
 * icon, pressable layout, folder name and title.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import se.arctosoft.vault.views.GridImageView;
import se.arctosoft.vault.views.PressableConstraintLayout;
import se.arctosoft.vault.views.PressableGridTextView;

public final class GridItemBinding
{
    public final MaterialCardView root;
    public final MaterialCheckBox checkBox;
    public final ImageView badge;
    public final GridImageView image;
    public final ImageView typeIcon;
    public final PressableConstraintLayout layout;
    public final PressableGridTextView folderName;
    public final TextView title;

    /**
     * References are stored as given; nothing here looks views up or checks them for null.
     */
    public GridItemBinding(final MaterialCardView root, final MaterialCheckBox checkBox, final ImageView badge, final GridImageView image, final ImageView typeIcon, final PressableConstraintLayout layout, final PressableGridTextView folderName, final TextView title) {
        this.root = root;
        this.checkBox = checkBox;
        this.badge = badge;
        this.image = image;
        this.typeIcon = typeIcon;
        this.layout = layout;
        this.folderName = folderName;
        this.title = title;
    }
}
