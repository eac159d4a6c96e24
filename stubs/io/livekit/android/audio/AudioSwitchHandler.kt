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
}
