/*
 * Holds one VoiceModeDependencies instance under the name factory.
 */
package app.voice

class VoiceModeFactoryHolder(val factory: VoiceModeDependencies) {
    internal companion object
}
