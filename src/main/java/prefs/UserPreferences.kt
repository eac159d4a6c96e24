package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** Hands out one preferences DataStore per name, kept in the app's files directory. */
class UserPreferences(private val context: Context) {
    private val stores = HashMap<String, DataStore<Preferences>>()

    @Synchronized
    fun getDataStore(name: String): DataStore<Preferences> = stores.getOrPut(name) {
        PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/$name.preferences_pb") }
    }
}
