package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class VoidJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 26 equals this literal's length: 21-character prefix, 4 for "Void", 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(26, "GeneratedJsonAdapter(Void)")
}
