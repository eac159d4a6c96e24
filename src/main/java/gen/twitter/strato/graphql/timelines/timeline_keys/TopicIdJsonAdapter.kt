package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class TopicIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 29 equals this literal's length: 21-character prefix, 7 for "TopicId", 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(29, "GeneratedJsonAdapter(TopicId)")
}
