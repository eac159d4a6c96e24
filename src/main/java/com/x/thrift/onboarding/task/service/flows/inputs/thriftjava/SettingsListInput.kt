package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * settingResponses has no default and must always be passed; link defaults to an empty string.
 */
@e_2
public data class SettingsListInput(
    val settingResponses: List<SettingResponse>,
    val link: String = "",
) {
    public companion object
}
