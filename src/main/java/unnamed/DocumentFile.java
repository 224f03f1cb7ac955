/*
 * Offers one file API over two kinds of storage: a local java.io.File when file is set, or a
 * document URI read through the ContentResolver and DocumentsContract when file is null. Each
 * query branches on file. For documents, name, mimeType and size are cached rather than fetched.
 * listFiles fills all three from one children query, while fromTreeUri sets only mimeType, so a
 * tree root has a null name and a length of 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class DocumentFile
{
    public final Context context;
    public final Uri uri;
    public final File file;
    public String name;
    public String mimeType;
    public long size;

    public DocumentFile(final Context context, final Uri c, final File file) {
        this.context = context;
        this.uri = c;
        this.file = file;
    }

    /**
     * A file URI wraps its path. Otherwise, a URI that already names a document keeps its own id,
     * and a bare tree URI resolves to the tree's root document. Either way the URI is rebuilt
     * under the tree so that its children can be listed.
     */
    public static DocumentFile fromTreeUri(final Context context, final Uri treeUri) {
        if ("file".equals(treeUri.getScheme())) {
            return new DocumentFile(context, treeUri, new File(treeUri.getPath()));
        }
        final String id = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        final DocumentFile document = new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id), null);
        // Marked as a directory up front, so isDirectory() needs no provider query.
        document.mimeType = DocumentsContract.Document.MIME_TYPE_DIR;
        return document;
    }

    public final String getName() {
        return this.file != null ? this.file.getName() : this.name;
    }

    public final boolean isDirectory() {
        return this.file != null ? this.file.isDirectory() : DocumentsContract.Document.MIME_TYPE_DIR.equals(this.mimeType);
    }

    /**
     * A local file exists only if it is readable. A document exists when the id query returns at
     * least one row, and any RuntimeException from that query counts as absent.
     */
    public final boolean exists() {
        if (this.file != null) {
            return this.file.canRead();
        }
        try (Cursor cursor = this.context.getContentResolver().query(this.uri, new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (final RuntimeException e) {
            return false;
        }
    }

    /**
     * Returns null instead of throwing in three cases: a local file of that name already exists,
     * the provider returns no URI, or an IOException occurs.
     */
    public final DocumentFile createFile(final String mimeType, final String name) {
        try {
            if (this.file != null) {
                final File child = new File(this.file, name);
                return child.createNewFile() ? new DocumentFile(this.context, Uri.fromFile(child), child) : null;
            }
            final Uri uri = DocumentsContract.createDocument(this.context.getContentResolver(), this.uri, mimeType, name);
            return uri == null ? null : new DocumentFile(this.context, uri, null);
        } catch (final java.io.IOException e) {
            return null;
        }
    }

    public final long length() {
        return this.file != null ? this.file.length() : this.size;
    }

    /**
     * Local mode returns an empty array when File.listFiles gives null. Document mode reads cursor
     * columns by index, so indexes 0 to 3 must follow the order of columns. Both modes end sorted
     * ignoring case; for example, "b.txt", "A.jpg" becomes "A.jpg", "b.txt".
     */
    public final DocumentFile[] listFiles() {
        final ArrayList<DocumentFile> children = new ArrayList<>();
        if (this.file != null) {
            final File[] files = this.file.listFiles();
            if (files != null) {
                for (final File child : files) {
                    children.add(new DocumentFile(this.context, Uri.fromFile(child), child));
                }
            }
        } else {
            final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
            final String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE};
            try (Cursor cursor = this.context.getContentResolver().query(childrenUri, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    final DocumentFile child = new DocumentFile(this.context, DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0)), null);
                    child.name = cursor.getString(1);
                    child.mimeType = cursor.getString(2);
                    child.size = cursor.getLong(3);
                    children.add(child);
                }
            }
        }
        final DocumentFile[] out = children.toArray(new DocumentFile[0]);
        Arrays.sort(out, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return out;
    }
}
