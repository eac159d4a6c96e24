package com.x.thrift.onboarding

import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterEmailInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SignupInput
import com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubtaskInputTest {
    private val json = Json

    /** Job: the input a client sends for a subtask decodes through SubtaskInputSerializer and encodes back. */
    @Test
    fun subtaskInputRoundTrips() {
        val text = """{"subtaskId":"signup","signUp":{"link":"next_link","name":"n"},"enterEmail":{"link":"next_link","email":"a@b.c"}}"""
        val input = json.decodeFromString(SubtaskInput.serializer(), text)
        assertEquals(SignupInput(link = "next_link", name = "n"), input.signUp)
        // enterEmail is element 34, past the first 32-bit mask
        assertEquals(EnterEmailInput("next_link", email = "a@b.c"), input.enterEmail)
        assertNull(input.enterText)
        assertEquals(text, json.encodeToString(SubtaskInput.serializer(), input))
    }

    /** An absent subtaskId is the empty id, and an empty id is left out when writing. */
    @Test
    fun emptySubtaskIdIsLeftOut() {
        val input = json.decodeFromString(SubtaskInput.serializer(), """{"signUp":{}}""")
        assertEquals("", input.subtaskId)
        assertEquals("""{"signUp":{}}""", json.encodeToString(SubtaskInput.serializer(), input))
    }
}
