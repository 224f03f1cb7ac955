/*
 * Robolectric tests for move, export and delete jobs started from the folder screen. folder()
 * encrypts files with pw and registers the folder either as a file Uri or, when tree is set, as a
 * document tree; select() opens a folder and picks its first files, and dialog() finds the job
 * dialog by its job tag. await() idles the main looper while background jobs run, after which each
 * test asserts the finished state on disk and in the dialog.
 */
package se.arctosoft.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.Crypto;
import unnamed.DoneListener;
import unnamed.FileHelper;
import unnamed.GridViewHolder;
import unnamed.ItemProgressFragment;
import unnamed.ProgressDialogFragment;
import unnamed.ProgressState;
import unnamed.TransferProgressFragment;
import unnamed.SheetDialogFragment;
import unnamed.ByteSizes;

/** Export, move and batch jobs: each from the folder screen that shows its dialog. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    MainActivity activity;
    /**
     * When true, folder() registers folders through TreeProvider.tree instead of as a file Uri.
     */
    boolean tree;

    @Before
    public void start() throws Exception {
        new UnlockTest().reset();
        UnlockTest.unlock(this.activity = UnlockTest.start(), "pw");
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works like GalleryTest.await but gives up after 400 rounds, about four seconds.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    DirectoryFragment screen() {
        return (DirectoryFragment) this.activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    File folder(String name, String... files) throws Exception {
        File dir = this.tmp.newFolder(name);
        for (String file : files) {
            try (OutputStream out = GalleryTest.encrypt(new FileOutputStream(new File(dir, file)), "pw".toCharArray())) {
                out.write(("text of " + file).getBytes(StandardCharsets.UTF_8));
            }
        }
        screen().onActivityResult(DirectoryFragment.PICK_FOLDER, Activity.RESULT_OK, new Intent().setData(this.tree ? TreeProvider.tree(dir) : Uri.fromFile(dir)));
        return dir;
    }

    View cell(int position) {
        return ((GridViewHolder) screen().binding.recyclerView.holders.get(position)).binding.layout;
    }

    /** Opens the folder at position and selects its first count files. */
    void select(int position, int count) throws Exception {
        cell(position).performClick();
        await(() -> screen().gallery.loaded);
        assertTrue(cell(0).performLongClick());
        for (int i = 1; i < count; i++) {
            cell(i).performClick();
        }
    }

    /**
     * Runs pending fragment transactions first, so a dialog that was just shown can be found by
     * its job tag.
     */
    SheetDialogFragment dialog() {
        this.activity.getFragmentManager().executePendingTransactions();
        return (SheetDialogFragment) this.activity.getFragmentManager().findFragmentByTag("job");
    }

    /**
     * Reads a file written by GalleryTest.encrypt back as text, using the test password.
     */
    static String plain(File file) throws Exception {
        return Crypto.decryptText(new FileInputStream(file), "pw".toCharArray(), 2);
    }

    /**
     * Moves image a, with its thumbnail and note, and file b from Src into Dst over document
     * trees; Src sits at position 1 because Dst was registered after it.
     */
    @Test
    @Config(shadows = TreeProvider.Query.class)
    public void moveOverDocumentTreesTakesThumbnailAndNoteAndLeavesFilesThere() throws Exception {
        this.tree = true;
        File src = folder("Src", "a-i.valv", "a-t.valv", "a-n.valv", "b-x.valv");
        File dst = folder("Dst", "c-x.valv");
        select(1, 2);
        DirectoryFragment screen = screen();
        assertEquals(View.VISIBLE, screen.moveButton.getVisibility());
        screen.moveButton.performClick();
        ProgressDialogFragment dialog = (ProgressDialogFragment) dialog();
        // The count text sizes only the selected files a-i and b-x; the thumbnail and the note are
        // not counted.
        long size = new File(src, "a-i.valv").length() + new File(src, "b-x.valv").length();
        assertEquals(this.activity.getResources().getQuantityString(2131886094, 2, 2, ByteSizes.format(size)), dialog.binding.count.getText().toString());
        RecyclerView rows = dialog.binding.folders;
        assertEquals("Dst", ((TextView) rows.holders.get(0).itemView).getText().toString());
        // Preloads Dst's current listing into the dialog model, and wraps the done listener to
        // capture what the move reports before the dialog dismisses.
        dialog.viewModel.items.addAll(FileHelper.listFiles(this.activity, TreeProvider.tree(dst)));
        ArrayList<Object> done = new ArrayList<>();
        DoneListener dismiss = dialog.viewModel.listener;
        dialog.viewModel.listener = files -> {
            done.addAll(files);
            dismiss.onDone(files);
        };
        // Picking Dst retitles the dialog and starts the move; the screen then reloads Src and
        // finds it empty.
        rows.holders.get(0).itemView.performClick();
        assertEquals(this.activity.getString(2132017556, "Dst"), dialog.binding.title.getText().toString());
        await(() -> dialog.dismissed && screen.gallery.loaded && screen.gallery.items.isEmpty());

        assertEquals(0, src.list().length);
        String[] moved = dst.list();
        // Dst ends with five files: c-x.valv plus the four moved ones, each renamed to 32 hex
        // digits, a dash, its type letter and .valv.
        assertEquals(5, moved.length);
        String name = "", text = "";
        for (String file : moved) {
            assertTrue(file, file.matches("[0-9a-f]{32}-[itnx]\\.valv|c-x\\.valv"));
            // The image's 32-character stem is kept to find its thumbnail and note, which share
            // that stem.
            name = file.endsWith("-i.valv") ? file.substring(0, 32) : name;
            // Only a renamed file has 33 characters before x.valv, so c-x.valv is skipped and text
            // ends up as the moved b.
            text = file.matches(".{33}x.valv") ? file : text;
        }
        assertEquals("text of c-x.valv", plain(new File(dst, "c-x.valv")));
        // The listener reports the two selected items, not their companion files.
        assertEquals(2, done.size());
        assertEquals("text of a-t.valv", plain(new File(dst, name + "-t.valv")));
        assertEquals("text of a-n.valv", plain(new File(dst, name + "-n.valv")));
        assertEquals("text of b-x.valv", plain(new File(dst, text)));
        // Once the move is done, the model is reset: it is no longer started and its item list is
        // cleared.
        assertFalse(dialog.viewModel.started);
        assertTrue(dialog.viewModel.items.isEmpty());
        ProgressState state = (ProgressState) dialog.viewModel.progress.value;
        assertEquals(this.activity.getString(2132017557, state.current, 3), dialog.binding.label.getText().toString());
    }

    /**
     * A destination folder deleted from disk makes the move fail, which leaves b-x.valv in Src and
     * one item after the reload.
     */
    @Test
    public void moveToAFolderThatIsGoneLeavesTheFiles() throws Exception {
        File src = folder("Src", "b-x.valv");
        File gone = folder("Gone");
        Files.delete(gone.toPath());
        select(1, 1);
        screen().moveButton.performClick();
        ProgressDialogFragment dialog = (ProgressDialogFragment) dialog();
        dialog.binding.folders.holders.get(0).itemView.performClick();
        await(() -> dialog.dismissed && screen().gallery.loaded);
        assertArrayEquals(new String[] {"b-x.valv"}, src.list());
        assertEquals(1, screen().gallery.items.size());
    }

    /**
     * Export from the viewer writes the shown file decrypted beside it under its name stem, so
     * b-x.valv becomes b, and a toast names the result.
     */
    @Test
    public void exportInTheViewerDecryptsTheShownFileAndToastsErrors() throws Exception {
        File dir = folder("Vault", "b-x.valv", "c-x.valv");
        cell(0).performClick();
        await(() -> screen().gallery.loaded);
        cell(0).performClick();
        screen().exportButton.performClick();
        await(() -> this.activity.getString(2132017343, "b").equals(ShadowToast.getTextOfLatestToast()));
        File exported = new File(dir, "b");
        assertEquals("text of b-x.valv", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));

        // Deleting c-x.valv before exporting it makes the job fail; the error toast is matched
        // only by the start of its format text with an empty argument.
        Files.delete(new File(dir, "c-x.valv").toPath());
        this.activity.onBackPressed();
        cell(1).performClick();
        screen().exportButton.performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(this.activity.getString(2132017345, "")));
    }

    /**
     * f-x.valv is deleted after selection, so the batch export writes d and e but no f, while the
     * progress total still counts all three.
     */
    @Test
    public void batchExportDecryptsEachSelectedFileWithProgress() throws Exception {
        File dir = folder("Vault", "d-x.valv", "e-x.valv", "f-x.valv");
        select(0, 3);
        Files.delete(new File(dir, "f-x.valv").toPath());
        screen().exportButton.performClick();
        ItemProgressFragment dialog = (ItemProgressFragment) dialog();
        await(() -> dialog.dismissed && !dialog.job.running.get());
        assertEquals("text of d-x.valv", new String(Files.readAllBytes(new File(dir, "d").toPath()), StandardCharsets.UTF_8));
        assertEquals("text of e-x.valv", new String(Files.readAllBytes(new File(dir, "e").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(dir, "f").exists());
        ProgressState state = (ProgressState) dialog.job.progress.value;
        assertEquals(3, state.total);
        assertEquals(this.activity.getString(2132017225, state.current, 3), dialog.binding.label.getText().toString());
    }

    /**
     * Selects image a (with its thumbnail and note), b, c and d, then deletes d on disk before the
     * delete job; the queue workers remove a's companion files too, leaving only e-x.valv.
     */
    @Test
    public void batchDeleteRunsWorkersOverTheQueueAndReloads() throws Exception {
        File dir = folder("Vault", "a-i.valv", "a-t.valv", "a-n.valv", "b-x.valv", "c-x.valv", "d-x.valv", "e-x.valv");
        select(0, 4);
        Files.delete(new File(dir, "d-x.valv").toPath());
        screen().deleteButton.performClick();
        TransferProgressFragment dialog = (TransferProgressFragment) dialog();
        await(() -> dialog.dismissed && screen().gallery.loaded && screen().gallery.items.size() == 1);
        assertArrayEquals(new String[] {"e-x.valv"}, dir.list());
        ProgressState state = (ProgressState) dialog.job.progress.value;
        // The label is checked against the final progress state, its detail and the job's total
        // bytes.
        assertEquals(this.activity.getString(2132017399, state.current, 4, state.detail, ByteSizes.format(dialog.job.totalBytes)), dialog.binding.label.getText().toString());
    }
}
