/*
 * Serializable container of five optional data variants, each null by default, so input with any
 * combination of them, or none at all, decodes.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class ValueData(
    val booleanData: BooleanData? = null,
    val staticTextData: StaticTextData? = null,
    val settingsGroupData: SettingsGroupData? = null,
    val actionData: ActionData? = null,
    val toggleWrapperData: ToggleWrapperData? = null,
) {
    public companion object 
}
