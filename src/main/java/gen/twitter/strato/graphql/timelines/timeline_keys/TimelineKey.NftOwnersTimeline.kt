/*
 * Serializable TimelineKey variant keyed by a String nftId rather than a numeric id, printed via
 * toString.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NftOwnersTimeline(
  public val nftId: String,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(nftOwnersTimeline=$nftId)"

  public companion object
}
