package app.audio

/** Where a voice session's audio plays; the voice controller hands it out (getAudioOutput). */
class AudioOutput
