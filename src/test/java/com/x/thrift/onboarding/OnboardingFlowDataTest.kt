package com.x.thrift.onboarding

import app.onboarding.serializers.RichTextCashtagSerializer
import app.onboarding.serializers.RichTextMentionSerializer
import app.onboarding.serializers.RichTextUserSerializer
import com.x.thrift.onboarding.injections.thriftjava.OnboardingLikesStartPrompt
import com.x.thrift.onboarding.injections.thriftjava.ReferenceObject
import com.x.thrift.onboarding.injections.thriftjava.RichTextCashtag
import com.x.thrift.onboarding.injections.thriftjava.RichTextMention
import com.x.thrift.onboarding.injections.thriftjava.RichTextUser
import com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Cashtag`
import com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Mention`
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterDateInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SignupInput
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingFlowDataTest {
    private val json = Json
    private val pkg = "com.x.thrift.onboarding.injections.thriftjava"

    /** Job: an onboarding prompt decodes from JSON (rich text, entity refs) and encodes back. */
    @Test
    fun onboardingPromptRoundTrips() {
        val text = """{"likesNeededToCompleteOnboarding":3,"headerText":{"text":"Like @a and ${'$'}X","entities":[""" +
            """{"fromIndex":5,"toIndex":7,"ref":{"type":"$pkg.ReferenceObject.Mention","mention":{"id":42,"screenName":"a"}}},""" +
            """{"fromIndex":12,"toIndex":14,"ref":{"type":"$pkg.ReferenceObject.Cashtag","cashtag":{"text":"X"}}}]}}"""
        val prompt = json.decodeFromString(OnboardingLikesStartPrompt.serializer(), text)
        assertEquals(3, prompt.likesNeededToCompleteOnboarding)
        val entities = prompt.headerText!!.entities
        assertEquals(`ReferenceObject$Mention`(RichTextMention(42, "a")), entities[0].ref)
        assertEquals(`ReferenceObject$Cashtag`(RichTextCashtag("X")), entities[1].ref)
        assertNull(prompt.bodyText)
        val again = json.decodeFromString(OnboardingLikesStartPrompt.serializer(), json.encodeToString(OnboardingLikesStartPrompt.serializer(), prompt))
        assertEquals(prompt, again)
    }

    // Defaults and required fields

    @Test
    fun absentFieldsTakeTheirDefaults() {
        assertEquals(OnboardingLikesStartPrompt(0, null, null, null), json.decodeFromString(OnboardingLikesStartPrompt.serializer(), "{}"))
        val input = json.decodeFromString(SignupInput.serializer(), """{"name":"n","birthday":{"day":1,"month":2,"year":2000}}""")
        assertEquals(2000, input.birthday!!.year)
        assertNull(input.link)
    }

    @Test
    fun subtaskInputWithoutItsLinkFails() {
        assertNull(json.decodeFromString(EnterDateInput.serializer(), """{"link":"next_link"}""").date)
        try {
            json.decodeFromString(EnterDateInput.serializer(), """{"date":{"day":1}}""")
            throw AssertionError("decoded without link")
        } catch (e: MissingFieldException) {
            assertTrue(e.missingFields.contains("link"))
        }
    }

    // The first commit's rich-text serializers: seen-bits choose read value or default

    @Test
    fun richTextSerializersKeepReadValuesAndDefaultTheRest() {
        assertEquals(RichTextMention(7, ""), json.decodeFromString(RichTextMentionSerializer, """{"id":7}"""))
        assertEquals(RichTextMention(0, "b"), json.decodeFromString(RichTextMentionSerializer, """{"screenName":"b"}"""))
        assertEquals(RichTextCashtag(""), json.decodeFromString(RichTextCashtagSerializer, "{}"))
        assertEquals(RichTextUser(9), json.decodeFromString(RichTextUserSerializer, """{"id":9}"""))
    }

    @Test
    fun richTextSerializersLeaveDefaultsOut() {
        assertEquals("{}", json.encodeToString(RichTextCashtagSerializer, RichTextCashtag()))
        assertEquals("""{"screenName":"b"}""", json.encodeToString(RichTextMentionSerializer, RichTextMention(0, "b")))
    }

    // Unknown fields

    @Test
    fun unknownKeysFailUnlessIgnored() {
        val text = """{"text":"X","extra":1}"""
        try {
            json.decodeFromString(RichTextCashtagSerializer, text)
            throw AssertionError("unknown key accepted")
        } catch (e: SerializationException) {
        }
        assertEquals(RichTextCashtag("X"), Json { ignoreUnknownKeys = true }.decodeFromString(RichTextCashtagSerializer, text))
    }

    // Sealed dispatch

    @Test
    fun referenceObjectDispatchesOnItsCaseName() {
        val ref = json.decodeFromString(ReferenceObject.serializer(), """{"type":"$pkg.ReferenceObject.Cashtag","cashtag":{"text":"Y"}}""")
        assertEquals(`ReferenceObject$Cashtag`(RichTextCashtag("Y")), ref)
        try {
            json.decodeFromString(ReferenceObject.serializer(), """{"type":"$pkg.ReferenceObject.Nope"}""")
            throw AssertionError("unknown case accepted")
        } catch (e: SerializationException) {
        }
    }
}
