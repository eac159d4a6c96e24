package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class TimelineKey_TweetEditHistoryTimelineJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 58 equals this literal's length: 21-character prefix, 12 for "TimelineKey.", 24-character
   * name, 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(58, "GeneratedJsonAdapter(TimelineKey.TweetEditHistoryTimeline)")
}
