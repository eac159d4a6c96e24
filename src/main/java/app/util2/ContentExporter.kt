package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import com.x.android.fileprovider.XExternalFileProvider
import java.io.File

object ContentExporter {

    /**
     * @param context Android context.
     * @param label Optional label for clipboard entry
     * @param content Text content to copy
     */
    fun copyToClipboard(context: Context, label: String?, content: String) {
        // The cast gives null when the service is not a ClipboardManager, and then the copy is
        // skipped without any error.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // With no label given, the app label is used: the non-localized label when labelRes is 0,
        // otherwise the string resource.
        val clipLabel = label ?: context.applicationInfo.labelRes.let { if (it == 0) context.applicationInfo.nonLocalizedLabel.toString() else context.getString(it) }
        val clip = ClipData.newPlainText(clipLabel, content)
        try {
            clipboard?.setPrimaryClip(clip)
        } catch (e: SecurityException) {
            // Report to every registered writer that accepts error-level entries
            val entry = LogEntry(LoggerRegistry.formatMessage(null, null), e)
            // Only writers whose level is Error or lower receive the entry; the exception is not
            // rethrown.
            LoggerRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Error }
                .forEach { it.log(null, entry, null) }
        }
    }

    /**
     * Save a video file to Downloads directory
     * @param context Android context
     * @param filename File name
     * @param videoFile Source video file
     */
    fun saveVideoToDownloads(context: Context, filename: String?, videoFile: File): Result<Uri?> {
        val relativePath = Environment.DIRECTORY_DOWNLOADS
        // The name defaults to the source file's name. The MIME type is always video/mp4, whatever
        // the name.
        val file = filename ?: videoFile.name

        // From Q on, the file goes through MediaStore; older devices write straight into the
        // public Downloads directory.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver

            // Prepare video details
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, file)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                // While IS_PENDING is 1, other apps do not see the entry; it is cleared to 0 once
                // the copy finishes.
                put(MediaStore.Video.Media.IS_PENDING, 1) // Set as pending while writing
            }

            val contentUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            if (contentUri == null) {
                Result.failure(IllegalStateException("Failed to create MediaStore entry for $file"))
            } else {
                val result = runCatching {
                    resolver.openOutputStream(contentUri)?.use { outputStream ->
                        videoFile.inputStream().use { it.copyTo(outputStream) }
                    }
                    // Update entry to mark as complete
                    contentValues.clear()
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                    resolver.update(contentUri, contentValues, null, null)
                    contentUri
                }

                // If saving failed, remove the entry
                if (result.isFailure) resolver.delete(contentUri, null, null)
                result
            }
        } else runCatching {
            // Legacy behavior for devices older than Android Q
            @Suppress("DEPRECATION")
            val directory = Environment.getExternalStoragePublicDirectory(relativePath).apply { mkdirs() }

            val targetFile = File(directory, file)
            // A file with the same name is kept, not overwritten; it is still scanned and its Uri
            // returned.
            if (!targetFile.exists()) videoFile.copyTo(targetFile)

            // Notify the media scanner
            MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), arrayOf("video/mp4"), null)
            // Returns a content Uri from the file provider rather than a file path.
            XExternalFileProvider.getUriForFile(context, targetFile)
        }
    }

}
