package widgets

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The home-screen widgets' manager store (Glance's, TaskDispatcher's last kind): one store a process. */
class WidgetManagerStore(@JvmField val context: Context) {
    companion object {
        @JvmField var cachedStore: DataStore<Preferences>? = null

        /** The store under "GlanceAppWidgetManager", made in the application's files. */
        @JvmField val storeDelegate = ReadOnlyProperty<Context, DataStore<Preferences>> { context, _ ->
            PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("GlanceAppWidgetManager") }
        }
    }
}

/** The store delegate's property. */
object WidgetProperties {
    val dataStore: Any? = null

    @JvmField val PROPERTIES: Array<KProperty<*>> = arrayOf(WidgetProperties::dataStore)
}
