/*
 * Serializable static-text setting: detailText is required, and clientEventInfo is optional and
 * null by default.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsStaticText(val detailText: RichText, val clientEventInfo: ClientEventInfo? = null) {
  companion object
}
