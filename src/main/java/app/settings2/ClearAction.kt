/*
 * Calls refresh with null on the refresher, then invokes actions.clearAction as a Callback.
 */
package app.settings2

import app.callback.Callback

suspend fun SettingsViewModel.clearAction() {
    refresher.refresh(null)
    (actions.clearAction as Callback).invoke()
}
