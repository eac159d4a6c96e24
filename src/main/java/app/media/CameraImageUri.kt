package app.media

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.x.android.fileprovider.XExternalFileProvider
import java.io.File

/**
 * A new empty JPEG in the app's pictures folder for the camera to write a photo into ([prefix]
 * starts its name), as a content URI the camera app may write; null when it can't be made.
 */
fun createCameraImageUri(context: Context, prefix: String): Uri? = runCatching {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
    XExternalFileProvider.getUriForFile(context, File.createTempFile("${prefix}_", ".jpg", dir))
}.getOrNull()
