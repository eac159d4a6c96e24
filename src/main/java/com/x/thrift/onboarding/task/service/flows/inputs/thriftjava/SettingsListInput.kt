/*
 * Serializable input pairing setting responses with a link that defaults to empty.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class SettingsListInput(
    val settingResponses: List<SettingResponse>,
    val link: String = "",
) {
    public companion object
}
