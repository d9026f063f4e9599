/*
 * Manages files for the app on local storage: a cache folder under AppState.cachePath, temporary
 * files in its temp subfolder, copies and downloads into the public Downloads folder, and lookup
 * of translated file names for content items. Path helpers reduce a path to its last segment,
 * strip or read the extension and classify files by that extension alone. Cache and temp files
 * depend on AppState.cachePath being set before use; the translation lookup needs
 * DatabaseHelper.daoSession and falls back to the item's own file without it.
 */
package com.wellatia.main.shared.util;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.wellatia.main.App;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.Member;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the event: the download cache, translated content files, temporary and shared files.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    public static void initCacheDirectory(App app) {
        File cache = new File(AppState.cachePath);
        // Creates the folder and any missing parents; a failure is only logged, so later cache
        // writes may still fail.
        if (!cache.exists() && !cache.mkdirs()) {
            Log.w(TAG, "Could not create the cache directory " + cache);
        }
    }

    public static File getCacheFile(String fileName) {
        // Only the last path segment is kept, so "docs/a/report.pdf" maps to report.pdf directly
        // in the cache folder.
        return new File(AppState.cachePath, getFileName(fileName));
    }

    public static void deleteCachedFile(String fileName) {
        // Null or blank names are ignored; a missing file is a no-op and a failed delete is only
        // logged.
        if (fileName == null || fileName.trim().isEmpty()) {
            return;
        }
        File file = getCacheFile(fileName);
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "Could not delete " + file);
        }
    }

    /**
     * The file of a content item in the selected language, or its own file when it has no translation.
     */
    public static String getTranslatedFilePath(ProfileRecord3 content) {
        String file = content.getFile() == null ? "" : content.getFile();
        // Without a database session or an item id, the item's own file is returned, with null
        // turned into "".
        if (DatabaseHelper.daoSession == null || content.getId() == null) {
            return file;
        }
        try {
            // Looks for a translation of type "content" with this item's id in the current
            // instance; only a non-empty name replaces the item's own file.
            Member translation = DatabaseHelper.daoSession.getCDFileTranslationDao().queryBuilder()
                    .where(CDFileTranslationDao.Properties.ObjectId.eq(content.getId().intValue()),
                            CDFileTranslationDao.Properties.Type.eq("content"),
                            CDFileTranslationDao.Properties.LanguageId.eq(AppState.eventId),
                            CDFileTranslationDao.Properties.InstanceId.eq(AppState.instanceId))
                    .limit(1).unique();
            if (translation != null && translation.getName() != null && !translation.getName().isEmpty()) {
                return translation.getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no '/', lastIndexOf gives -1 and the whole string is returned; "a/b/c.pdf" gives
        // "c.pdf".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String stripExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // The dot must be past the first character, so ".nomedia" stays whole while
        // "report.v2.pdf" becomes "report.v2".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * A file name as a readable title: no folders, no extension, spaces for underscores.
     */
    public static String toDisplayName(String path) {
        // For example "files/My_Report.pdf" becomes "My Report".
        return stripExtension(getFileName(path)).replace('_', ' ').trim();
    }

    private static String extensionOf(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Lowercased text after the last dot of the file name, or "" with no dot; "a/Photo.JPG"
        // gives "jpg".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static boolean isImageFile(String path) {
        String ext = extensionOf(path);
        return ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("bmp") || ext.equals("webp");
    }

    public static boolean isPdfFile(String path) {
        return extensionOf(path).equals("pdf");
    }

    /**
     * The file system path of a file or content Uri.
     */
    public static String getPath(Context context, Uri uri) {
        // For content Uris the DATA column is read from the first row; with no row, a null value,
        // an error or any other scheme, the Uri's own path is returned.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    // Closed in finally so the cursor is released on the early return and on
                    // errors too.
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }

    public static File createTempFileInTemp(String prefix, String suffix) {
        try {
            // Temp files go in a temp subfolder of the cache; null is returned when that folder
            // cannot be made or the file cannot be created.
            File temp = new File(AppState.cachePath, "temp");
            if (!temp.exists() && !temp.mkdirs()) {
                return null;
            }
            return File.createTempFile(prefix, suffix, temp);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies a file into the public Downloads folder.
     */
    public static boolean copyToDownloads(String sourcePath, String mimeType) {
        File source = new File(sourcePath);
        // The copy keeps the source file name and overwrites any file of that name already in
        // Downloads.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloads.exists() && !downloads.mkdirs()) {
            return false;
        }
        // Both streams are closed by try-with-resources; a missing source or a write error returns
        // false.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(downloads, source.getName()))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The MIME type is used only in this log line.
            Log.d(TAG, "Copied " + source.getName() + " (" + mimeType + ") to " + downloads);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Downloads a server file into the public Downloads folder with the system download manager.
     */
    public static void downloadFile(Context context, String path, String fileName) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a download service the method returns silently.
        if (manager == null) {
            return;
        }
        // The request URL is built from the server path by ImageLoader; the saved name is the last
        // segment of fileName.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ImageLoader.getInstance().getFileUrl(path)));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getFileName(fileName));
        // Queues the download and returns at once; the download manager finishes it in the
        // background and keeps the notification after completion.
        manager.enqueue(request);
    }
}
