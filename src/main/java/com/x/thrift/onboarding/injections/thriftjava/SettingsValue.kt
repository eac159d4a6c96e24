/*
 * Pairs a required valueType with optional valueData. kotlinx.serialization encodes it through
 * SettingsValueSerializer rather than a generated serializer.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable(with = app.onboarding.serializers.SettingsValueSerializer::class) data class SettingsValue(val valueType: SettingsValueType, val valueData: SettingsValueData? = null) {
  companion object
}
