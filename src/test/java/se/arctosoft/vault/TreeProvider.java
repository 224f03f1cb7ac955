/*
 * Serves a real temporary directory as a document tree so that storage-access code can run under
 * Robolectric. tree() registers the provider under the authority "docs" and stores the parent of
 * the chosen folder in base. Every other method turns a document id back into a file by dropping
 * the "root:" prefix and resolving the rest against base. rows() turns files into ids the same
 * way. The Query shadow sends Robolectric's five-argument query into the Bundle form that
 * DocumentsProvider dispatches. tree() has to run before any id is resolved.
 */
package se.arctosoft.vault;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Document trees over a temp dir as a device serves them: ids are "root:" and a path. */
public class TreeProvider extends DocumentsProvider {
    /**
     * All ids are paths relative to this directory. It is static, so the most recent tree() call
     * sets it for every provider instance.
     */
    static File base;

    /** Robolectric calls the query form that DocumentsProvider refuses. */
    @Implements(DocumentsProvider.class)
    public static class Query {
        @RealObject
        DocumentsProvider real;

        @Implementation
        protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Passes the call to the Bundle overload, which matches the uri against the document
            // contract and calls queryDocument or queryChildDocuments below.
            return this.real.query(uri, projection, (Bundle) null, null);
        }
    }

    static Uri tree(File dir) {
        // For the folder /tmp/x/A, base becomes /tmp/x and the returned tree id is "root:A".
        base = dir.getParentFile();
        ProviderInfo info = new ProviderInfo();
        info.authority = "docs";
        // DocumentsProvider refuses to attach unless it is exported, grants uri permissions and
        // uses MANAGE_DOCUMENTS for both read and write.
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
        return DocumentsContract.buildTreeDocumentUri("docs", "root:" + dir.getName());
    }

    static File file(String id) {
        // substring(5) cuts off the five characters of "root:", so "root:A/b.jpg" resolves to
        // base/A/b.jpg. The id must carry that prefix.
        return new File(base, id.substring(5));
    }

    /**
     * Files that do not exist are skipped, so a query on a deleted id returns an empty cursor.
     * With base /tmp, the file /tmp/A/b gets the id "root:A/b". Directories report the contract's
     * directory type and everything else reports "x/x".
     */
    static Cursor rows(File... files) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"document_id", "_display_name", "mime_type", "_size"});
        for (File file : files) {
            if (file.exists()) {
                String mime = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "x/x";
                cursor.addRow(new Object[] {"root:" + base.toPath().relativize(file.toPath()), file.getName(), mime, file.length()});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // No roots are listed; callers reach documents through the tree uri from tree().
        return rows();
    }

    @Override
    public Cursor queryDocument(String id, String[] projection) {
        return rows(file(id));
    }

    @Override
    public Cursor queryChildDocuments(String id, String[] projection, String sort) {
        return rows(file(id).listFiles());
    }

    @Override
    public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The contract's mode string, such as "r" or "rw", is turned into the open flags.
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentId, String mimeType, String name) throws FileNotFoundException {
        try {
            new File(file(parentId), name).createNewFile();
            // The new id is the parent id plus "/" and the name, which is the same shape that
            // file() and isChildDocument expect.
            return parentId + "/" + name;
        } catch (IOException e) {
            // The method may only throw FileNotFoundException, so an IOException is rethrown as
            // one.
            throw new FileNotFoundException();
        }
    }

    @Override
    public void deleteDocument(String id) {
        file(id).delete();
    }

    @Override
    public boolean isChildDocument(String parentId, String id) {
        // A plain prefix test on ids: "root:A" is the parent of "root:A/b" and also of
        // "root:A/b/c". The added "/" keeps "root:AB" out.
        return id.startsWith(parentId + "/");
    }
}
