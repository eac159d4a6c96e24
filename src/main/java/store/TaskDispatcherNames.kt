package store

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** A stack of entries (TaskDispatcher kind 2 drops the first). */
class EntryStack(@JvmField val entries: List<Any?>)

/** The files of preference stores. */
object StoreFiles {
    @JvmStatic
    fun fileFor(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}
