/*
 * Static helpers for moving, deleting, naming and listing files behind file or document URIs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class FileHelper
{
    /**
     * Two file URIs are moved by rename. Any other pair is copied, with "wt" truncating an
     * existing target; the source is deleted only after the copy, and the result of that delete is
     * returned. An IOException returns false and keeps the source.
     */
    public static boolean moveFile(final Context context, final Uri from, final Uri to) {
        if ("file".equals(from.getScheme()) && "file".equals(to.getScheme())) {
            return new java.io.File(from.getPath()).renameTo(new java.io.File(to.getPath()));
        }
        try (java.io.InputStream in = context.getContentResolver().openInputStream(from);
             java.io.OutputStream out = context.getContentResolver().openOutputStream(to, "wt")) {
            Utils.copy(in, out);
        } catch (final java.io.IOException e) {
            e.printStackTrace();
            return false;
        }
        return delete(context, from);
    }

    public static boolean delete(final Context context, final Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath()).delete();
        }
        try {
            return android.provider.DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (final java.io.FileNotFoundException e) {
            return false;
        }
    }

    public static String getFileName(final Uri uri) {
        final String segment = uri.getLastPathSegment();
        if (segment == null) {
            return "";
        }
        // For example, "primary:Pictures/a.jpg" gives "a.jpg"; a segment with neither '/' nor ':'
        // comes back whole.
        return segment.substring(Math.max(segment.lastIndexOf('/'), segment.lastIndexOf(':')) + 1);
    }

    public static ArrayList listFiles(final Context context, final Uri folder) {
        final ArrayList<GalleryFile> files = new ArrayList<>();
        final HashMap<String, Uri> thumbs = new HashMap<>();
        final HashMap<String, Uri> notes = new HashMap<>();
        for (final DocumentFile document : DocumentFile.fromTreeUri(context, folder).listFiles()) {
            final String name = document.getName();
            if (document.isDirectory()) {
                files.add(new PersistedUri(document.uri));
                continue;
            }
            final int length = name.length();
            char code;
            String key;
            int version;
            // Version 1: ".valv.i.1-a.jpg" has code 'i' at index 6 and key "a.jpg" starting at
            // index 10. Version 2: "a.jpg-i.valv" has code 'i' just after the '-' that sits seven
            // characters from the end, and key "a.jpg" before that '-'.
            if (name.startsWith(".valv.") && name.startsWith(".1-", 7)) {
                code = name.charAt(6);
                key = name.substring(10);
                version = 1;
            } else if (name.endsWith(".valv") && length > 7 && name.charAt(length - 7) == '-') {
                code = name.charAt(length - 6);
                key = name.substring(0, length - 7);
                version = 2;
            } else {
                continue;
            }
            // The code's index in this string becomes the type; for example, 'g' gives 2. Index 0
            // and absent codes fail type > 0, so of those only 't' and 'n' are kept, as side
            // files.
            final int type = "?igvx".indexOf(code);
            if (code == 't') {
                thumbs.put(key, document.uri);
            } else if (code == 'n') {
                notes.put(key, document.uri);
            } else if (type > 0) {
                final PersistedUri file = new PersistedUri(document.uri, name, type, version);
                file.size = document.length();
                files.add(file);
            }
        }
        // Side files can be listed before or after their file, so they are attached in a second
        // pass, matched by display name.
        for (final GalleryFile file : files) {
            if (!file.isDirectory) {
                file.thumbnailUri = thumbs.get(file.getDisplayName());
                file.noteUri = notes.get(file.getDisplayName());
            }
        }
        return files;
    }
}
