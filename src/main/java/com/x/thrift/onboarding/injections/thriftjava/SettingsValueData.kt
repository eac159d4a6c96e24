package com.x.thrift.onboarding.injections.thriftjava

import serialization.SerializableMarker

/**
 * All three fields default to null. No combination is checked, so none, one or several may be set.
 */
@SerializableMarker data class SettingsValueData(val separator: SettingsSeparator? = null, val button: ButtonAction? = null, val staticText: SettingsStaticText? = null) {
  companion object
}
