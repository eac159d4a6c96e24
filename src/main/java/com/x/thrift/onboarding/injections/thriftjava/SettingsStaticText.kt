package com.x.thrift.onboarding.injections.thriftjava

import serialization.SerializableMarker

/**
 * detailText is required, while clientEventInfo defaults to null.
 */
@SerializableMarker data class SettingsStaticText(val detailText: RichText, val clientEventInfo: ClientEventInfo? = null) {
  companion object
}
