/*
 * Serializable separator whose only field, an optional label, defaults to null when absent.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsSeparator(val label: RichText? = null) {
  companion object
}
