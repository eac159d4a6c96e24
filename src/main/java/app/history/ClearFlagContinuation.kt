/*
 * Clears the store and returns false if clear reports success, otherwise null.
 */
package app.history

import preferences.BooleanPreferenceDataStore as FeatureFlags

internal suspend fun ClearFlagContinuation(store: FeatureFlags): Boolean? {
    val cleared = store.clear()
    if (cleared) return false
    return null
}
