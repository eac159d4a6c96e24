package app.mediapicker

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The domain-settings dialog action: id 0 sets the state to true when enabled and calls dismiss otherwise; other ids do the reverse. */
class BooleanToggleActionTest {
    private fun run(enabled: Boolean, id: Int): Pair<Any?, Int> {
        val state = mutableStateOf<Any?>(null)
        var dismissed = 0
        BooleanToggleAction(enabled, { dismissed++ }, state, id).invoke()
        return state.value to dismissed
    }

    @Test
    fun idZeroSetsTrueOnlyWhenEnabledAndDismissesOtherwise() {
        assertEquals(true to 0, run(enabled = true, id = 0))
        assertEquals(null to 1, run(enabled = false, id = 0))
    }

    @Test
    fun otherIdsReverseTheChoice() {
        assertEquals(null to 1, run(enabled = true, id = 1))
        assertEquals(true to 0, run(enabled = false, id = 1))
    }
}
