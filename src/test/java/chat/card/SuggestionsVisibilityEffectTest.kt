package chat.card

import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestionsVisibilityEffectTest {

    @Test
    fun suggestionsShowOnlyForAnEmptyEnabledChat() = runBlocking {
        val visible = mutableStateOf(true)
        SuggestionsVisibilityEffect(true, persistentListOf(ChatTurn("1")), visible)
        assertFalse(visible.value)
        SuggestionsVisibilityEffect(true, persistentListOf(), visible)
        assertTrue(visible.value)
    }
}
