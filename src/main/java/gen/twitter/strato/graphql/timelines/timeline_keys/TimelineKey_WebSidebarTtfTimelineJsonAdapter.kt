package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class TimelineKey_WebSidebarTtfTimelineJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 55 equals this literal's length: 21-character prefix, 12 for "TimelineKey.", 21-character
   * name, 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(55, "GeneratedJsonAdapter(TimelineKey.WebSidebarTtfTimeline)")
}
