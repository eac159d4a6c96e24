/*
 * Describes a settings list cover for kotlinx.serialization. Only displayType is required, and
 * every other field is nullable with a null default, so input may leave any of them out.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsListCover(val displayType: SettingsListCoverDisplayType, val header_: SettingsHeader? = null, val settings: List<SettingsValue>? = null, val footer: SettingsFooter? = null, val dismissInfo: DismissInfo? = null, val impressionCallbacks: List<Callback>? = null, val clientEventInfo: ClientEventInfo? = null) {
  companion object Companion
}
