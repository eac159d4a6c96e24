/*
 * Serializable record of a Long id and a Long list; neither has a default, so decoding needs both.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class UserSocialProof(
  val id: Long,
  val socialProofUsers: List<Long>,
) {
  companion object
}
