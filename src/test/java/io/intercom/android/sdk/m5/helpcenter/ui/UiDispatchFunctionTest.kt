package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.session.O_2
import app.session.Q_2
import app.session.i_2
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UiDispatchFunctionTest {
    @Test
    fun addingTimeNeedsAStartedTimerAndPushesItsStartOn() = runBlocking {
        val timer = Q_2()
        val ran = CompletableDeferred<Unit>()
        val addTime = UiDispatchFunction(timer, O_2(5.seconds), null, i_2 { ran.complete(Unit) })
        assertThrows(IllegalStateException::class.java) { addTime(Unit) }

        timer.startTimer()
        val start = timer.Y.get() as Long
        addTime(Unit)
        assertEquals(start + 5_000, timer.Y.get())
        withTimeout(30_000) { ran.await() }
    }

    @Test
    fun aNewValueReachesTheCallbackOnlyWhenItsTextChanges() {
        val value = mutableStateOf<Any?>(null)
        val text = mutableStateOf<Any?>("a")
        val changes = mutableListOf<Any?>()
        val onChange = UiDispatchFunction({ it: Any? -> changes.add(it) }, value, text, 11)
        onChange(TextFieldValue("a"))
        onChange(TextFieldValue("ab"))
        assertEquals(listOf("ab"), changes)
        assertEquals("ab", text.value)
    }
}
