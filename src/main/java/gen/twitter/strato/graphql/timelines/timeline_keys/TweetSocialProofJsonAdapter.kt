package gen.twitter.strato.graphql.timelines.timeline_keys

import adapters.JsonAdapterBase
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class TweetSocialProofJsonAdapter(
  moshi: Moshi,
) : JsonAdapterBase<Any?>() {
  init {
    // This adapter is never meant to be constructed; creating it always fails.
    throw NullPointerException()
  }

  /**
   * 38 equals this literal's length: 21-character prefix, 16 for "TweetSocialProof", 1 for ")".
   */
  override fun toString(): String = FieldFormatter.format(38, "GeneratedJsonAdapter(TweetSocialProof)")
}
