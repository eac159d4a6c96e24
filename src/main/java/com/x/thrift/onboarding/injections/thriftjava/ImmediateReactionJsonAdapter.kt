/*
 * Declares a Moshi adapter for the sealed ImmediateReaction type, with no toString override.
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReactionJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImmediateReaction>() {
  // Construction always fails.
  init { throw NullPointerException() }
}
