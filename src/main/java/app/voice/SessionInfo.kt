package app.voice

/** Where a voice session was ended from, as VoiceController.disconnect is told. */
enum class SessionInfo { Navigation, Notification }
