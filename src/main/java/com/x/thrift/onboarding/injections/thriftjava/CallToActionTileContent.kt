package com.x.thrift.onboarding.injections.thriftjava

/**
 * Data class equality here compares text and nothing else.
 */
@eg.e_2
public data class CallToActionTileContent(
    public val text: String = "",
)
