package app.storage

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.prefs.PrefsStore
import kotlinx.coroutines.CoroutineScope

/** Makes the app's preference stores, one file each in the app's files directory. */
class UserPreferences(private val context: Context, private val scope: CoroutineScope) {
    companion object {
        @JvmStatic
        fun createDataStore(owner: UserPreferences, name: String): PrefsStore =
            PrefsStore(PreferenceDataStoreFactory.create(scope = owner.scope) { owner.context.preferencesDataStoreFile(name) })
    }
}
