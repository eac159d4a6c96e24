package app.voice

/**
 * Holds the voice mode dependencies; its empty companion allows extension functions.
 */
internal class VoiceModeFactoryHolder(val delegateFactory: VoiceModeDependencies) {
    internal companion object
}
