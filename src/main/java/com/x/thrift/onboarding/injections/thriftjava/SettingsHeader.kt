/*
 * Serializable header model: primaryText is required, while secondaryText and image default to
 * null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable data class SettingsHeader(val primaryText: RichText, val secondaryText: RichText? = null, val image: Image? = null)
