/*
 * Calls refresh with null on the refresher, then invokes actions.action as a Callback.
 */
package app.settings2

import app.callback.Callback

suspend fun SettingsViewModel.runAction() {
    refresher.refresh(null)
    (actions.action as Callback).invoke()
}
