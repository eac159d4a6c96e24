package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * A timeline entry with its id, read and written by TimelineContentSerializer (optional entryId,
 * required entry).
 */
@Serializable(with = app.onboarding.serializers.TimelineContentSerializer::class)
data class TimelineContent(
    val entryId: String = "",
    val entry: TimelineEntry,
)
