package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hands out one preferences DataStore per name, kept in the app's files directory under [directory]
 * (one directory per signed-in user); the stores live in [scope].
 */
class UserPreferences(
    private val context: Context,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    private val directory: String = "datastore",
) {
    private val stores = HashMap<String, DataStore<Preferences>>()

    @Synchronized
    fun getDataStore(name: String): DataStore<Preferences> = stores.getOrPut(name) {
        PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "$directory/$name.preferences_pb") }
    }
}
