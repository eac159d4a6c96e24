/*
 * Serializable remote timeline reaction: only requestParams is required, while the timeout,
 * timeline key and timeline id default to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import kotlinx.serialization.Serializable

@Serializable
data class RemoteTimelineReaction(
    val requestParams: Map<String, String>,
    val timeoutInSeconds: Short? = null,
    val timeline: TimelineKey? = null,
    val timelineId: String? = null
)
