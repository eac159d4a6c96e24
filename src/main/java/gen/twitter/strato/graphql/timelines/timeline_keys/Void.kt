/*
 * Serializable record with one optional placeholder string; a missing value decodes to null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class Void(
  val placeholder: String? = null,
) {
  companion object
}
