package com.x.thrift.onboarding

import com.x.thrift.onboarding.injections.thriftjava.GraphQLRemoteTimelineReaction
import com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger
import com.x.thrift.onboarding.injections.thriftjava.TimelineContent
import com.x.thrift.onboarding.injections.thriftjava.TimelineEntry
import com.x.thrift.onboarding.injections.thriftjava.TimelineItemReactiveTriggers
import com.x.thrift.onboarding.injections.thriftjava.TimelineReaction
import com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution
import com.x.thrift.onboarding.injections.thriftjava.Trigger
import com.x.thrift.onboarding.injections.thriftjava.`ReactiveTrigger$TimelineItemReactiveTriggers`
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The unions in the shape the first commit's serializers and factories give them. */
class ReactiveTriggerDataTest {
    private val json = Json
    private val pkg = "com.x.thrift.onboarding.injections.thriftjava"

    /** Job: an item's reactive triggers decode (a linger reaction over GraphQL, an unknown trigger) and encode back. */
    @Test
    fun triggersRoundTripInTheFirstCommitsShape() {
        val text = """{"entryId":"e1","reactiveTriggers":[""" +
            """{"type":"$pkg.ReactiveTrigger.TimelineItemReactiveTriggers","value":{"onLinger":""" +
            """{"execution":{"type":"$pkg.TimelineReactionExecution.GraphQLRemote","value":{}}}}},""" +
            """{"type":"$pkg.ReactiveTrigger.Unknown"}]}"""
        val trigger = json.decodeFromString(Trigger.serializer(), text)
        val linger = TimelineReaction(TimelineReactionExecution.GraphQLRemote(GraphQLRemoteTimelineReaction()))
        assertEquals(
            Trigger("e1", listOf(`ReactiveTrigger$TimelineItemReactiveTriggers`(TimelineItemReactiveTriggers(linger)), ReactiveTrigger.Unknown)),
            trigger,
        )
        assertEquals(text, json.encodeToString(Trigger.serializer(), trigger))
    }

    /** Each union takes its Unknown case by name. */
    @Test
    fun unknownCasesDecode() {
        val entry = json.decodeFromString(TimelineContent.serializer(), """{"entry":{"type":"$pkg.TimelineEntry.Unknown"}}""")
        assertEquals(TimelineEntry.Unknown, entry.entry)
        val reaction = json.decodeFromString(TimelineReaction.serializer(), """{"execution":{"type":"$pkg.TimelineReactionExecution.Unknown"}}""")
        assertEquals(TimelineReactionExecution.Unknown, reaction.execution)
    }

    @Test(expected = MissingFieldException::class)
    fun triggerCaseWithoutItsValueFails() {
        json.decodeFromString(Trigger.serializer(), """{"reactiveTriggers":[{"type":"$pkg.ReactiveTrigger.TimelineItemReactiveTriggers"}]}""")
    }
}
