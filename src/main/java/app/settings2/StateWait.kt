/*
 * Suspends until stateHolder's await returns, doing nothing else.
 */
package app.settings2

suspend fun SettingsViewModel.stateWait() {
    stateHolder.await()
}
