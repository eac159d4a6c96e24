package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by EnterEmailInput, EnterPhoneInput and SettingsListInput. No file names its fields, so it
 * holds none yet and decodes from an empty object; instances compare equal.
 */
@Serializable
class SettingResponse {
    override fun equals(other: Any?): Boolean = other is SettingResponse

    override fun hashCode(): Int = 0

    override fun toString(): String = "SettingResponse()"
}
