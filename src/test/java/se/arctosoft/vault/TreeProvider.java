package se.arctosoft.vault;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Document trees over a temp dir, as a device's storage provider serves them: ids are "root:" and a path. */
public class TreeProvider extends DocumentsProvider {
    static final String AUTHORITY = "test.documents";
    static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE};
    static File base;

    /** Robolectric's resolver calls the provider's old query form, which DocumentsProvider refuses; a device passes a Bundle. */
    @Implements(DocumentsProvider.class)
    public static class Query {
        @RealObject
        DocumentsProvider provider;

        @Implementation
        protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return this.provider.query(uri, projection, (Bundle) null, null);
        }
    }

    /** Registers the provider over the parent of dir and gives the tree uri of dir. */
    static Uri tree(File dir) {
        base = dir.getParentFile();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root:" + dir.getName());
    }

    static File file(String id) {
        return new File(base, id.substring(5));
    }

    static MatrixCursor add(MatrixCursor cursor, File file) {
        if (file.exists()) {
            String id = "root:" + base.toPath().relativize(file.toPath());
            cursor.addRow(new Object[] {id, file.getName(), file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream", file.length()});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        return new MatrixCursor(new String[] {DocumentsContract.Root.COLUMN_ROOT_ID});
    }

    @Override
    public Cursor queryDocument(String id, String[] projection) {
        return add(new MatrixCursor(COLUMNS), file(id));
    }

    @Override
    public Cursor queryChildDocuments(String id, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (File child : file(id).listFiles()) {
            add(cursor, child);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentId, String mimeType, String name) throws FileNotFoundException {
        try {
            new File(file(parentId), name).createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return parentId + "/" + name;
    }

    @Override
    public void deleteDocument(String id) {
        file(id).delete();
    }

    @Override
    public boolean isChildDocument(String parentId, String id) {
        return id.startsWith(parentId + "/");
    }
}
