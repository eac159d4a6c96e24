package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

/**
 * The payload of TimelineKey.BusinessProfileTeamTimeline. No file names its fields, so it holds none yet and decodes from an empty
 * object; instances compare equal.
 */
@Serializable
class BusinessProfileTeamTimeline {
    override fun equals(other: Any?): Boolean = other is BusinessProfileTeamTimeline

    override fun hashCode(): Int = 0

    override fun toString(): String = "BusinessProfileTeamTimeline()"
}
