package com.x.thrift.onboarding

import com.x.thrift.onboarding.injections.thriftjava.RemoteTimelineReaction
import com.x.thrift.onboarding.injections.thriftjava.TimelineContent
import com.x.thrift.onboarding.injections.thriftjava.TimelineEntry
import com.x.thrift.onboarding.injections.thriftjava.TweetTimelineEntry
import com.x.thrift.onboarding.injections.thriftjava.TimelineReaction
import com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.HiddenInputField
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.StringData
import gen.twitter.strato.graphql.timelines.timeline_keys.MediaTimeline
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimelineReactionDataTest {
    private val json = Json

    /** Job: a reaction that fetches a timeline decodes (execution union, timeline key union) and encodes back. */
    @Test
    fun remoteTimelineReactionRoundTrips() {
        val text = """{"execution":{"type":"com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.Remote",""" +
            """"remote":{"requestParams":{"cursor":"c1"},"timeline":{"type":"gen.twitter.strato.graphql.timelines.timeline_keys.MediaTimeline","timelineId":42}}},""" +
            """"maxExecutionCount":2}"""
        val reaction = json.decodeFromString(TimelineReaction.serializer(), text)
        val remote = (reaction.execution as TimelineReactionExecution.Remote).remote
        assertEquals(RemoteTimelineReaction(mapOf("cursor" to "c1"), timeline = MediaTimeline(42)), remote)
        assertEquals("TimelineKey(mediaTimeline=42)", remote.timeline.toString())
        assertEquals(reaction, json.decodeFromString(TimelineReaction.serializer(), json.encodeToString(TimelineReaction.serializer(), reaction)))
    }

    @Test
    fun reactionWithoutExecutionFails() {
        try {
            json.decodeFromString(TimelineReaction.serializer(), """{"maxExecutionCount":1}""")
            throw AssertionError("decoded without execution")
        } catch (e: MissingFieldException) {
            assertTrue(e.missingFields.contains("execution"))
        }
    }

    /** A hidden input is the plain string on the wire; absent, it is HiddenInputField(null). */
    @Test
    fun hiddenInputIsThePlainString() {
        assertEquals("""{"result":"pw"}""", json.encodeToString(StringData.serializer(), StringData(HiddenInputField("pw"))))
        assertEquals(StringData(HiddenInputField(null)), json.decodeFromString(StringData.serializer(), "{}"))
    }

    /** TimelineContent goes through the first commit's TimelineContentSerializer: an empty id is left out, entry is required. */
    @Test
    fun timelineContentUsesItsOwnSerializer() {
        val tweet = """{"type":"com.x.thrift.onboarding.injections.thriftjava.TimelineEntry.Tweet","tweet":{}}"""
        val content = json.decodeFromString(TimelineContent.serializer(), """{"entryId":"e1","entry":$tweet}""")
        assertEquals(TimelineContent("e1", TimelineEntry.Tweet(TweetTimelineEntry())), content)
        assertEquals("""{"entry":$tweet}""", json.encodeToString(TimelineContent.serializer(), content.copy(entryId = "")))
        try {
            json.decodeFromString(TimelineContent.serializer(), """{"entryId":"e1"}""")
            throw AssertionError("decoded without entry")
        } catch (e: MissingFieldException) {
            assertTrue(e.missingFields.contains("entry"))
        }
    }
}
