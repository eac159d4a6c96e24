package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

/** The payload of TimelineKey.CommunityFilteredTimeline: a set of strings, the child serializer ServiceProviderFactory's index 22 makes (guess: the filters). */
@Serializable
data class CommunityFilteredTimeline(val filters: Set<String>) {
    companion object
}
