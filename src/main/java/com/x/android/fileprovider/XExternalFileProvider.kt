package com.x.android.fileprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The app's external-files provider (the manifest's `<package>.externalfileprovider`): content URIs for files under
 * the public external storage (`external/...`), the app's external files (`files/...`, a photo the image page's camera
 * takes) or the app's cache (`cache/...`, a video downloaded for a share),
 * which the app that gets one reads through this provider.
 */
class XExternalFileProvider : ContentProvider() {
    override fun onCreate() = true

    private fun fileOf(uri: Uri): File =
        File(roots(context!!).getValue(uri.pathSegments.first()), uri.pathSegments.drop(1).joinToString("/"))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileOf(uri).extension)

    /** The file's name and size, which a receiving app asks for. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val file = fileOf(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        private fun roots(context: Context) = listOfNotNull(
            "cache" to context.cacheDir, context.getExternalFilesDir(null)?.let { "files" to it }, "external" to Environment.getExternalStorageDirectory(),
        ).toMap()

        fun getUriForFile(context: Context, file: File): Uri {
            val (root, dir) = roots(context).entries.first { file.absolutePath.startsWith(it.value.absolutePath + "/") || it.key == "external" }
            val path = file.absolutePath.removePrefix(dir.absolutePath).trimStart('/')
            return Uri.Builder().scheme("content").authority("${context.packageName}.externalfileprovider")
                .appendPath(root).appendEncodedPath(path).build()
        }
    }
}
