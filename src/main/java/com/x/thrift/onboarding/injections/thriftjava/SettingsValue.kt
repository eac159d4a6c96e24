package com.x.thrift.onboarding.injections.thriftjava

import serialization.SerializableMarker

/**
 * valueType is required and valueData is optional. The constructor does not check that the two
 * agree.
 */
@SerializableMarker data class SettingsValue(val valueType: SettingsValueType, val valueData: SettingsValueData? = null) {
  companion object
}
