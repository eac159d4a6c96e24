/*
 * Models a half-cover payload for kotlinx.serialization. Input lacking primaryText,
 * primaryButtonAction or clientEventInfo fails to decode, because those three have no defaults.
 * Every other field falls back to null when absent.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class HalfCover(
    val primaryText: com.x.thrift.onboarding.injections.thriftjava.RichText,
    val secondaryText: com.x.thrift.onboarding.injections.thriftjava.RichText? = null,
    val primaryButtonAction: com.x.thrift.onboarding.injections.thriftjava.ButtonAction,
    val secondaryButtonAction: com.x.thrift.onboarding.injections.thriftjava.ButtonAction? = null,
    val image: com.x.thrift.onboarding.injections.thriftjava.Image? = null,
    val impressionCallbacks: kotlin.collections.List<com.x.thrift.onboarding.injections.thriftjava.Callback>? = null,
    val clientEventInfo: com.x.thrift.onboarding.injections.thriftjava.ClientEventInfo,
    val dismissible: Boolean? = null,
    val displayType: com.x.thrift.onboarding.injections.thriftjava.HalfCoverDisplayType? = null,
    val dismissInfo: com.x.thrift.onboarding.injections.thriftjava.DismissInfo? = null
) {
    /**
     * Empty companion that gives other code HalfCover.Companion to attach extension functions to.
     */
    companion object
}
