/*
 * Holds a settings footer for kotlinx.serialization: primaryText is required, and icon, event info
 * and branch info default to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsFooter(val primaryText: RichText, val icon: HorizonIcon? = null, val clientEventInfo: ClientEventInfo? = null, val branchInfo: SettingsBranchInfo? = null) {
  companion object
}
