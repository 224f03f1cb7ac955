/*
 * One dialog button handler covers four actions, chosen by the kind given at construction; the
 * target is cast to whatever type that action needs. Kind 0 opens the library list screen, 1
 * completes a pending result with null, and 2 removes the selected persisted folders from the
 * directory fragment. Any other kind asks the fingerprint dialog's view model to cancel. A target
 * of the wrong type for its kind fails with a ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.util.Objects;

import se.arctosoft.vault.DirectoryFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        Object object = this.target;
        // The button index n is ignored, and only kind decides the action.
        switch (kind) {
            case 0: {
                Context context = (Context) object;
                LibraryListSettings settings = new LibraryListSettings();
                String title = context.getString(2132017420);
                title.getClass();
                // The title is set before the intent is built, so it travels both inside the
                // settings extra and as its own title extra.
                settings.title = title;
                Intent intent = new Intent(context, LibsActivity.class);
                intent.putExtra("data", settings);
                String settingsTitle = settings.title;
                if (settingsTitle != null) {
                    intent.putExtra("ABOUT_LIBRARIES_TITLE", settingsTitle);
                }
                intent.putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", false);
                intent.putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", false);
                intent.addFlags(268435456);
                context.startActivity(intent);
                return;
            }
            case 1: {
                ((PendingResult) object).complete(null);
                return;
            }
            case 2: {
                DirectoryFragment fragment = (DirectoryFragment) object;
                // Each selected item is handled in turn: it is dropped from the stored settings,
                // its permission grants are released, and then it is removed from the gallery
                // list.
                for (PersistedUri persistedUri : (Iterable<PersistedUri>) fragment.adapter.selection.items) {
                    Context context = fragment.requireContext();
                    fragment.settings.removeUri(persistedUri.uri);
                    Objects.toString(persistedUri.uri);
                    // release the grant on the document itself and on its tree root
                    try {
                        context.getContentResolver().releasePersistableUriPermission(persistedUri.uri, 3);
                    }
                    catch (SecurityException securityException) {
                        securityException.printStackTrace();
                    }
                    try {
                        // The tree root is the URI text before the first "/document/". When that
                        // marker is absent, split returns the whole string, so the same URI is
                        // released again, and any failure is caught as above.
                        context.getContentResolver().releasePersistableUriPermission(Uri.parse(persistedUri.uri.toString().split("/document/")[0]), 3);
                    }
                    catch (SecurityException securityException) {
                        securityException.printStackTrace();
                    }
                    // The item is removed from the list before notifyItemRemoved, so the adapter
                    // sees the new size at that index; items not in the gallery are skipped.
                    int index = fragment.gallery.items.indexOf(persistedUri);
                    if (index >= 0) {
                        fragment.gallery.items.remove(index);
                        fragment.adapter.notifyItemRemoved(index);
                    }
                }
                // Selection mode ends only once, after every selected item has been processed.
                fragment.adapter.setSelectionMode(false);
                return;
            }
            default: {
                FingerprintDialogActivity activity = (FingerprintDialogActivity) object;
                FingerprintDialogModel model = activity.getViewModel();
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(model), null, new CancelDialogTask(model, null, 0), 3);
                return;
            }
        }
    }
}
