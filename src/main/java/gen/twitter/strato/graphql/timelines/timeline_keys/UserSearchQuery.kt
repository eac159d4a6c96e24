/*
 * Serializable record whose two fields both have defaults, so decoding allows either to be
 * missing.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class UserSearchQuery(
  val userId: Long = 0L,
  val rawQuery: String = "",
) {
  companion object
}
