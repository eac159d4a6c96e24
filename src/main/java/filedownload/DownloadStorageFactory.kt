/*
 * Makes a new DownloadStorage from the current Context each time get() is called.
 */
package filedownload

import android.content.Context
import javax.inject.Provider

class DownloadStorageFactory(private val context: Provider<Context>) : Provider<DownloadStorage> {
    override fun get(): DownloadStorage = DownloadStorage(context.get())
}
