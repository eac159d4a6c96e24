package prefs

/** A preferences DataStore (TaskDispatcher's last kind). */
typealias PrefStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
