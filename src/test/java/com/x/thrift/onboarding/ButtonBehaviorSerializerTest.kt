package com.x.thrift.onboarding

import com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior
import com.x.thrift.onboarding.injections.thriftjava.ButtonBehaviorDismiss
import com.x.thrift.onboarding.injections.thriftjava.Dismiss
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ButtonBehaviorSerializerTest {
    private val json = Json
    private val name = "com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior"

    private val behavior = ButtonBehavior.serializer()

    /** The ButtonBehavior union as SerializerProvider(8) builds it from the first commit's case serializers: each case by its name, its payload under "value". */
    @Test
    fun buttonBehaviorCasesDecodeByName() {
        val dismiss = json.decodeFromString(behavior, """{"type":"$name.Dismiss","value":{}}""")
        assertEquals(Dismiss(ButtonBehaviorDismiss()), dismiss)
        assertEquals("""{"type":"$name.Dismiss","value":{}}""", json.encodeToString(behavior, dismiss))
        assertSame(ButtonBehavior.Unknown, json.decodeFromString(behavior, """{"type":"$name.Unknown"}"""))
    }

    @Test
    fun caseWithoutItsValueFails() {
        try {
            json.decodeFromString(behavior, """{"type":"$name.Navigate"}""")
            throw AssertionError("decoded without value")
        } catch (e: SerializationException) {
        }
    }
}
