/*
 * Checks that sending a session update succeeds on a connected room and fails on an unconnected
 * one, by recording every error logged during the send and comparing that record afterwards.
 */
package grok.voice.realtime

import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import app.voice.SessionUpdate
import io.livekit.android.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RealtimeRpcHandlerTest {
    private val errors = mutableListOf<String>()

    init {
        LoggerRegistry.loggers["test"] = object : Logger(LogLevel.Error) {
            override fun log(tag: String?, message: Any?, detail: Any?) {
                // Only the detail argument is kept, so the assertions compare details and ignore
                // the tag and message.
                errors += detail.toString()
            }
        }
    }

    @After
    fun tearDown() {
        // Removing the entry stops this instance's logger from collecting errors logged by later
        // tests.
        LoggerRegistry.loggers.remove("test")
    }

    @Test
    fun aSessionUpdateGoesOutOnceTheRoomIsConnected() = runBlocking {
        val room = Room()
        room.connect("wss://voice.example", "token")
        val result = RealtimeRpcHandler.sendSessionUpdate(room, SessionUpdate(voice = "eve"))
        assertTrue(result.isSuccess)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun aSessionUpdateOnADisconnectedRoomFailsAndLogsItsPayload() = runBlocking {
        val result = RealtimeRpcHandler.sendSessionUpdate(Room(), SessionUpdate(voice = "eve"))
        assertTrue(result.isFailure)
        // The expected order is the publish failure carrying the serialized payload first, then
        // the RPC failure.
        assertEquals(
            listOf(
                """Error publishing client event data {"type":"session.update","session":{"voice":"eve"}}""",
                "Error sending RPC session_update",
            ),
            errors,
        )
    }
}
