/*
 * Lists the available video modes, which are empty by default. The companion holds the list
 * serializer lazily so that VideoGenConfigSerializer shares one instance. PUBLICATION mode allows
 * concurrent first computations but keeps a single result.
 */
package app.video.model

import app.video.mode.VideoGenMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = VideoGenConfigSerializer::class)
public data class VideoGenConfig(val availableModes: List<VideoGenMode> = emptyList()) {
    public companion object {
        // Child serializers, created on first use
        public val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VideoGenMode.serializer()) }
        )
    }
}
