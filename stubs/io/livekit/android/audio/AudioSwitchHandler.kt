// Stands in for LiveKit's AudioHandler and AudioSwitchHandler (see ../room/Room.kt): takes the audio route while a
// session plays; a local room has no device route to switch, so it only records that it runs.
package io.livekit.android.audio

interface AudioHandler {
    fun start()

    fun stop()
}

class AudioSwitchHandler(val context: android.content.Context? = null) : AudioHandler {
    var started = false
        private set

    /** Made ready before a room takes it (LiveKit reads the device's audio setup here); nothing to read locally. */
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
    }

    /** Start (the room's state change calls it under this name). */
    fun b() = start()

    /** The audio switch's handler and thread (LiveKit runs its switch on them; the stand-in has no switch, so none is made). */
    @JvmField var g: android.os.Handler? = null
    @JvmField var h: android.os.HandlerThread? = null
}

/** LiveKit's communication workaround (keeps the audio mode in communication while a room connects): on or off. */
class CommunicationWorkaround {
    var running = false
        private set

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}

/** LiveKit's audio-record prewarm: nothing here prewarms the microphone, so stopping has nothing to release. */
class AudioRecordPrewarmer {
    fun stop() {}
}
