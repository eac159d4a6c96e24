/*
 * Serializable TimelineKey variant with no real payload: Void has no public constructor, so
 * placeholder is null in practice.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class MutingTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(mutingTimeline=$placeholder)"

  public companion object
}
