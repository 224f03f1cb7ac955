/*
 * Robolectric tests that build encrypted folders on disk, feed them to the unlocked main screen as
 * picked folders, and then drive the grid, selection, removal and viewer through clicks on bound
 * view holders. folder() writes and registers the files, screen() and cell() reach the current
 * fragment and its holders, and await() lets background loading finish by idling the main looper.
 * Every test unlocks with the same password that encrypt() uses, so the app can decrypt what the
 * test wrote.
 */
package se.arctosoft.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import se.arctosoft.vault.fastscroll.views.FastScroller;
import unnamed.Crypto;
import unnamed.DirectoryBaseFragment;
import unnamed.GalleryFile;
import unnamed.GridViewHolder;
import unnamed.LoadTask;
import unnamed.PersistedUri;
import unnamed.TextHolder;
import unnamed.UriPrefsStore;

/** Gallery listing, all files, selecting and removing folders, viewer: from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Base64 image bytes, written as the plain content of files whose names mark them as images or
     * thumbnails.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // Starts every test from reset state, unlocked with pw, which is the password folder()
        // encrypts with.
        new UnlockTest().reset();
        UnlockTest.unlock(this.activity = UnlockTest.start(), "pw");
    }

    DirectoryBaseFragment screen() {
        return (DirectoryBaseFragment) this.activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Creates the named folder under the temporary root, writes each entry, then hands the folder
     * to the current screen as a picked folder; entries ending in / become empty subdirectories.
     */
    File folder(String name, String... files) throws Exception {
        File dir = this.tmp.newFolder(name);
        for (String file : files) {
            if (file.endsWith("/")) {
                new File(dir, file).mkdir();
                continue;
            }
            // Names containing .i. or .t. get the image bytes and all others get their own text,
            // so note-x.valv holds "text of note-x.valv", which later assertions expect back after
            // decryption.
            byte[] plain = file.contains(".i.") || file.contains(".t.") ? PNG : ("text of " + file).getBytes(StandardCharsets.UTF_8);
            OutputStream out = new FileOutputStream(new File(dir, file));
            // Videos are listed, never read here, so they need no encryption.
            try (OutputStream content = file.contains(".v.") ? out : encrypt(out, "pw".toCharArray())) {
                content.write(plain);
            }
        }
        ((DirectoryFragment) screen()).onActivityResult(DirectoryFragment.PICK_FOLDER, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        return dir;
    }

    /**
     * Writes a fresh random 16-byte salt and a 16-byte IV in the clear, then returns a stream that
     * encrypts everything after them with a cipher from Crypto; the caller must close that stream
     * so the final block is written.
     */
    public static OutputStream encrypt(final OutputStream out, final char[] password) throws Exception {
        final java.security.SecureRandom random = new java.security.SecureRandom();
        final byte[] salt = new byte[16];
        final byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        out.write(salt);
        out.write(iv);
        return new javax.crypto.CipherOutputStream(out, Crypto.cipher(javax.crypto.Cipher.ENCRYPT_MODE, salt, iv, password));
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round (about ten
     * seconds in all), so work on other threads gets real time and its posts to the main thread
     * run; a final idle and an assertion fail the test if done never holds.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the holder at an adapter position from the recycler view's holders list.
     */
    GridViewHolder cell(int position) {
        return (GridViewHolder) screen().binding.recyclerView.holders.get(position);
    }

    String title(int position) {
        return cell(position).binding.title.getText().toString();
    }

    /**
     * Clicks a cell and waits until the gallery reports that it has loaded.
     */
    void open(int position) throws Exception {
        cell(position).binding.layout.performClick();
        await(() -> screen().gallery.loaded);
    }

    /**
     * Vault counts 3 because the thumbnail is folded into its image and plain.txt is not listed;
     * Empty was registered first and is expected at position 1.
     */
    @Test
    public void rootListsFoldersWithCountsAndFolderListsItsFiles() throws Exception {
        folder("Empty");
        folder("Vault", ".valv.i.1-photo", ".valv.t.1-photo", "note-x.valv", "plain.txt", "sub/");
        await(() -> title(0).equals("Vault (3)") && title(1).equals("Empty (0)"));
        // The folder item's firstFile is the image entry, not its thumbnail.
        assertEquals(".valv.i.1-photo", ((GalleryFile) screen().gallery.items.get(0)).firstFile.name);

        open(0);
        assertEquals(3, screen().gallery.items.size());
        long size = new File(this.tmp.getRoot(), "Vault/.valv.i.1-photo").length();
        // The expected title formats the name with the .valv.i.1- prefix removed, together with
        // the on-disk size of the encrypted file.
        assertEquals(this.activity.getString(2132017320, "photo", unnamed.MediaUtil.formatBytes(size)), title(0));
        assertEquals(View.VISIBLE, cell(1).binding.folderName.getVisibility());
        // The note's decrypted text arrives asynchronously in the folderName view, which is why
        // the test waits for it.
        await(() -> cell(1).binding.folderName.getText().toString().equals("text of note-x.valv"));
        assertEquals("sub (0)", title(2));
        assertEquals(View.VISIBLE, cell(2).binding.typeIcon.getVisibility());
        assertEquals(View.GONE, ((DirectoryFragment) screen()).binding.emptyView.getVisibility());

        // Back returns to the root list, where position 1 is the Empty folder.
        this.activity.onBackPressed();
        open(1);
        assertEquals(View.VISIBLE, screen().binding.emptyView.getVisibility());
    }

    /**
     * Registers a folder and deletes it from disk before opening it, so the open fails; the toast
     * names the folder.
     */
    @Test
    public void missingFolderToastsAndShowsEmpty() throws Exception {
        File gone = folder("Gone", "a-x.valv");
        Files.delete(new File(gone, "a-x.valv").toPath());
        Files.delete(gone.toPath());
        cell(0).binding.layout.performClick();
        await(() -> screen().binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(this.activity.getString(2132017347, gone.getName()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allFilesGathersEveryFolderAndScrollsFastPastSixty() throws Exception {
        // 31 clips in One and 30 in Two make 61 files, just past the sixty the test name refers
        // to; the clips are stored unencrypted.
        String[] many = new String[31];
        for (int i = 0; i < many.length; i++) {
            many[i] = ".valv.v.1-clip" + i;
        }
        File one = folder("One", many);
        folder("Two", Arrays.copyOf(many, 30));
        // Only two folder entries exist before One is picked again; after that, position 2 holds
        // the All files entry.
        assertEquals(2, screen().gallery.items.size());
        ((DirectoryFragment) screen()).onActivityResult(DirectoryFragment.PICK_FOLDER, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(one)));
        assertEquals("All files", title(2));
        open(2);
        assertTrue(screen() instanceof DirectoryAllFragment);
        // The all-files screen merges both folders, so 31 + 30 = 61 items, and all of them are
        // bound as children.
        assertEquals(61, screen().gallery.items.size());
        assertEquals(61, screen().binding.recyclerView.getChildCount());
        assertTrue(screen().binding.recyclerView.fastScrollEnabled);
        FastScroller scroller = screen().binding.fastScroller;
        // Scrolling shows the fast scroller fully opaque; after 2.5 s of looper time it has faded
        // to alpha 0 and stopped animating.
        screen().binding.scroll.scrollTo(0, 400);
        assertEquals(View.VISIBLE, scroller.getVisibility());
        assertEquals(1f, scroller.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(scroller.animating);
        assertEquals(0f, scroller.getAlpha(), 0f);
    }

    /**
     * Each picked folder takes a persisted Uri permission, so three folders give three, and
     * removing two of them must release theirs.
     */
    @Test
    public void longPressSelectsAndRemoveDropsSelectedFolders() throws Exception {
        folder("A");
        folder("B");
        folder("C");
        DirectoryFragment root = (DirectoryFragment) screen();
        assertEquals(3, this.activity.getContentResolver().getPersistedUriPermissions().size());
        // A long-press enters selection mode and checks the pressed cell; the other cells then
        // show checkboxes, and a plain click adds a cell to the selection.
        assertTrue(cell(0).binding.layout.performLongClick());
        assertTrue(root.adapter.selectionMode);
        assertTrue(root.galleryState.selecting);
        assertTrue(cell(0).binding.checkBox.isChecked());
        assertEquals(View.VISIBLE, cell(1).binding.checkBox.getVisibility());
        cell(2).binding.layout.performClick();
        assertEquals(2, root.adapter.selection.items.size());

        // Remove asks for confirmation; after the positive button only B remains in the stored
        // Uris, the persisted permissions and the list, and selection mode ends.
        root.binding.remove.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, UriPrefsStore.getInstance(this.activity).loadUris(false).size());
        assertEquals("B", ((Uri) UriPrefsStore.getInstance(this.activity).loadUris(false).get(0)).getLastPathSegment());
        assertEquals(1, this.activity.getContentResolver().getPersistedUriPermissions().size());
        assertEquals(1, root.gallery.items.size());
        assertEquals(1, root.binding.recyclerView.getChildCount());
        assertFalse(root.adapter.selectionMode);
        assertEquals(View.GONE, cell(0).binding.checkBox.getVisibility());
    }

    /**
     * Inside a folder the subfolder cell refuses a long-press, and clicking it during selection
     * does not select it, so only the file is counted.
     */
    @Test
    public void inAFolderOnlyFilesAreSelectable() throws Exception {
        folder("Vault", "a-v.valv", "sub/");
        open(0);
        assertFalse(cell(1).binding.layout.performLongClick());
        assertTrue(cell(0).binding.layout.performLongClick());
        cell(1).binding.layout.performClick();
        assertEquals(View.VISIBLE, cell(0).binding.checkBox.getVisibility());
        assertEquals(View.GONE, cell(1).binding.checkBox.getVisibility());
        assertEquals(1, screen().adapter.selection.items.size());
        // Back while selecting leaves selection mode, resets the selected index to -1 and clears
        // the current item.
        this.activity.onBackPressed();
        assertFalse(screen().adapter.selectionMode);
        assertEquals(-1, screen().adapter.selectedIndex);
        assertNull(screen().adapter.selection.current());
    }

    /**
     * Clicking the image opens the viewer pager, whose page 0 gets the decrypted drawable and page
     * 1 the note text.
     */
    @Test
    public void viewerShowsDecryptedImageAndText() throws Exception {
        folder("Vault", ".valv.i.1-photo", "note-x.valv");
        open(0);
        cell(0).binding.layout.performClick();
        DirectoryBaseFragment screen = screen();
        assertTrue(screen.galleryState.viewerVisible);
        assertEquals(View.VISIBLE, screen.binding.viewer.getVisibility());
        await(() -> ((ImageView) screen.binding.viewer.holders.get(0).itemView).getDrawable() != null);
        TextView page = ((TextHolder) screen.binding.viewer.holders.get(1)).text;
        await(() -> page.getText().toString().equals("text of note-x.valv"));
        // After back hides the viewer, the image is cleared, so reopening the viewer must load it
        // again.
        this.activity.onBackPressed();
        assertFalse(screen.galleryState.viewerVisible);
        assertEquals(View.GONE, screen.binding.viewer.getVisibility());
        ImageView image = (ImageView) screen.binding.viewer.holders.get(0).itemView;
        image.setImageDrawable(null);
        cell(0).binding.layout.performClick();
        await(() -> image.getDrawable() != null);
    }

    /**
     * Runs LoadTask directly on the test thread to check that it refills a cleared text preview
     * and that it posts the text to the page through the main looper.
     */
    @Test
    public void textLoadRefreshesAMovedPageAndLeavesAMissingFileEmpty() throws Exception {
        folder("Vault", "a-x.valv", "b-x.valv");
        open(0);
        cell(1).binding.layout.performClick();
        DirectoryBaseFragment screen = screen();
        TextHolder first = (TextHolder) screen.binding.viewer.holders.get(0);
        await(() -> first.text.getText().length() > 0);
        GalleryFile a = (GalleryFile) screen.gallery.items.get(0);
        a.textPreview = null;
        first.text.setText(null);
        // The task sets textPreview synchronously, but the TextView changes only once the main
        // looper is idled below.
        new LoadTask(screen.secondaryAdapter, this.activity, a, first, 5, 0).run();
        assertEquals("text of a-x.valv", a.textPreview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("text of a-x.valv", first.text.getText().toString());

        // A Uri to a file that does not exist leaves textPreview as an empty string rather than
        // null.
        PersistedUri missing = new PersistedUri(Uri.fromFile(new File(this.tmp.getRoot(), "none-x.valv")), "none-x.valv", 4, 2);
        new LoadTask(screen.secondaryAdapter, this.activity, missing, first, 0, 0).run();
        assertEquals("", missing.textPreview);
    }
}
