package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences [store]; [collect] applies an edit to it and gives the preferences written. */
class PrefsStore(@JvmField val store: DataStore<Preferences>) {
    suspend fun collect(transform: suspend (Preferences) -> Preferences): Preferences = store.updateData(transform)
}
