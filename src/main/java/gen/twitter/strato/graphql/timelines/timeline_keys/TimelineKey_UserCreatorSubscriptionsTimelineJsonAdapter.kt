package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class TimelineKey_UserCreatorSubscriptionsTimelineJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 66 equals this literal's length: 21-character prefix, 12 for "TimelineKey.", 32-character
   * name, 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(66, "GeneratedJsonAdapter(TimelineKey.UserCreatorSubscriptionsTimeline)")
}
