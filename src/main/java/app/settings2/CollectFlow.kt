/*
 * Collects the flow in flowHolder through SlotRemover, using a Step bound to this view model.
 */
package app.settings2

import app.flow2.SlotRemover

suspend fun SettingsViewModel.collectFlow() {
    SlotRemover.collect(flowHolder.flow, Step(this, null))
}
