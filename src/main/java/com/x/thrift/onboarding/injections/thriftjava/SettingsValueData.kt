/*
 * Holds the payload of a settings value: a separator, a button and static text, each optional and
 * null by default.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsValueData(val separator: SettingsSeparator? = null, val button: ButtonAction? = null, val staticText: SettingsStaticText? = null) {
  companion object
}
