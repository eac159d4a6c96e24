package widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** A widget's state before its first update (app/defaults/DefaultProvider.kt default 18; guess: empty preferences). */
object WidgetDefaults {
    val initial: Preferences = emptyPreferences()
}
