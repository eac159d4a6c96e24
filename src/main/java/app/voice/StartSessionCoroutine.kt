package app.voice

/**
 * Starts a session by delegating entirely to the controller's collectRoomState.
 */
suspend fun DefaultGrokVoiceController.startSessionCoroutine() {
    collectRoomState()
}
