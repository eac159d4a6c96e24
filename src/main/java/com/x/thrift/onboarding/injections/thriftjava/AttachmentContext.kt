/*
 * Pairs an entry id, empty by default, with a required position; kotlinx serialization uses
 * AttachmentContextSerializer.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable(with = app.onboarding.serializers.AttachmentContextSerializer::class)
public data class AttachmentContext(
    public val attachToEntryId: String = "",
    public val attachmentPosition: AttachmentPosition,
)
