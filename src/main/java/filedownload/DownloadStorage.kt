package filedownload

import android.content.Context
import java.io.File

/** Where downloaded files are kept: a directory of the app's files. */
class DownloadStorage(context: Context) {
    val directory: File = File(context.filesDir, "downloads")

    fun fileFor(name: String): File = File(directory.apply { mkdirs() }, name)
}
