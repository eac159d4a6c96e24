package com.x.thrift.onboarding.injections.thriftjava

/**
 * Serves the sealed parent; each case also has its own adapter class.
 */
class ImmediateReactionJsonAdapter(moshi: vc.c_2): r8.c_2<ImmediateReaction>() {
  // Construction always fails.
  init { throw NullPointerException() }
}
