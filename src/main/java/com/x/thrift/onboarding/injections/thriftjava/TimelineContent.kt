package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * A timeline entry with its id (TimelineContentSerializer's elements: optional entryId, required entry).
 */
@Serializable
data class TimelineContent(
    val entryId: String = "",
    val entry: TimelineEntry,
)
