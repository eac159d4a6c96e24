/*
 * Tile content holding only call-to-action text, empty by default.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class CallToActionTileContent(
    public val text: String = "",
)
