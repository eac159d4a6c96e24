package gen.twitter.strato.graphql.timelines.immersive_video

import kotlinx.serialization.Serializable

/**
 * The payload of TimelineKey.CarouselImmersiveVideoExploreMixerTimeline. No file names its fields, so it holds none yet and decodes from an empty
 * object; instances compare equal.
 */
@Serializable
class CarouselImmersiveVideoTimeline {
    override fun equals(other: Any?): Boolean = other is CarouselImmersiveVideoTimeline

    override fun hashCode(): Int = 0

    override fun toString(): String = "CarouselImmersiveVideoTimeline()"
}
