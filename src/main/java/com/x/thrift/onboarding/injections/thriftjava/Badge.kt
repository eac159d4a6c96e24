/*
 * Badge text and colors, all nullable with null defaults, so Badge() constructs.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class Badge(
    public val text: String? = null,
    public val textColor: RosettaColor? = null,
    public val backgroundColor: RosettaColor? = null,
)
