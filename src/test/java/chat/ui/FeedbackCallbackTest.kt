/*
 * Checks the feedback callback in two steps: picking the text option only opens the text input and
 * reports nothing, and a typed string is then reported once as text feedback and closes that input
 * again.
 */
package chat.ui

import androidx.compose.runtime.mutableStateOf
import chat.card.ChatFeedback
import chat.card.TextFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackCallbackTest {

    @Test
    fun textOptionOpensInputAndTypedTextIsReportedOnce() {
        val reported = mutableListOf<ChatFeedback>()
        val inputShown = mutableStateOf(false)
        FeedbackCallback({ reported += it }, inputShown, 0).invoke(TextFeedback())
        assertTrue(inputShown.value)
        assertTrue(reported.isEmpty())

        FeedbackCallback({ reported += it }, inputShown, 1).invoke("too long")
        assertEquals(listOf(TextFeedback("too long")), reported)
        assertFalse(inputShown.value)
    }
}
