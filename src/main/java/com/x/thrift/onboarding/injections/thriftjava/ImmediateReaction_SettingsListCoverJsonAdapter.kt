package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_SettingsListCoverJsonAdapter(moshi: vc.c_2): r8.c_2<ImmediateReaction.SettingsListCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(ImmediateReaction.SettingsListCover)".
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.SettingsListCover" + ')')}
