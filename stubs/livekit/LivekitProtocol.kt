// Stands in for LiveKit's protocol messages (protobuf, livekit_models/livekit_rtc): the audio track features and the
// signal request that updates a local audio track's features, with the builders callers use.
package livekit

object LivekitModels {
    enum class AudioTrackFeature { TF_STEREO, TF_NO_DTX, TF_AUTO_GAIN_CONTROL, TF_ECHO_CANCELLATION, TF_NOISE_SUPPRESSION, TF_ENHANCED_NOISE_CANCELLATION, TF_PRECONNECT_BUFFER }
}

object LivekitRtc {
    class UpdateLocalAudioTrack private constructor(val trackSid: String, val features: List<LivekitModels.AudioTrackFeature>) {
        class Builder {
            private var trackSid = ""
            private val features = ArrayList<LivekitModels.AudioTrackFeature>()
            fun setTrackSid(sid: String) = apply { trackSid = sid }
            fun addAllFeatures(values: Iterable<LivekitModels.AudioTrackFeature>) = apply { features += values }
            fun build() = UpdateLocalAudioTrack(trackSid, features.toList())
        }
        companion object { fun newBuilder() = Builder() }
    }

    class SignalRequest private constructor(val updateAudioTrack: UpdateLocalAudioTrack?) {
        class Builder {
            private var updateAudioTrack: UpdateLocalAudioTrack? = null
            fun setUpdateAudioTrack(value: UpdateLocalAudioTrack) = apply { updateAudioTrack = value }
            fun build() = SignalRequest(updateAudioTrack)
        }
        companion object { fun newBuilder() = Builder() }
    }
}
