package com.x.thrift.onboarding.injections.thriftjava

import serialization.SerializableMarker

/**
 * Every field is optional, so SettingsSeparator() with no arguments is valid and has a null label.
 */
@SerializableMarker data class SettingsSeparator(val label: RichText? = null) {
  companion object
}
