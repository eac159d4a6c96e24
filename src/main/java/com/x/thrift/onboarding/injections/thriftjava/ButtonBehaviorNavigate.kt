/*
 * Navigation payload carrying one required url, which has no default.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class ButtonBehaviorNavigate(
    public val url: Url,
)
