/*
 * Serializable record with one optional id string; a missing id decodes to null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class TopicId(
  val id: String? = null,
) {
  companion object
}
