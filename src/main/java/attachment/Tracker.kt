package attachment

import android.content.Context
import android.net.Uri
import javax.inject.Provider
import media.FileUri

/** Reads attached files back through the content resolver. */
class Tracker(private val context: Context) {
    /** The file's bytes, read when asked for. */
    class FileBytes(val uri: FileUri, val bytes: Provider<ByteArray>)

    fun readBytes(uri: FileUri): FileBytes =
        FileBytes(uri) {
            context.contentResolver.openInputStream(Uri.parse(uri.value))?.use { it.readBytes() } ?: ByteArray(0)
        }

    fun mimeType(id: String): String = context.contentResolver.getType(Uri.parse(id)) ?: "application/octet-stream"
}
