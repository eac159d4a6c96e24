package com.x.thrift.onboarding.injections.thriftjava

/**
 * attachmentPosition has no default, so every caller must supply it.
 */
@eg.e_2
public data class AttachmentContext(
    public val attachToEntryId: String = "",
    public val attachmentPosition: AttachmentPosition,
)
