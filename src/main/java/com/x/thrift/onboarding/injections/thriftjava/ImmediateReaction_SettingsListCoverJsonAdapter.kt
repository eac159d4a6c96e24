/*
 * Declares a Moshi adapter, built on JsonAdapterBase, for the ImmediateReaction.SettingsListCover
 * variant; its toString prints GeneratedJsonAdapter(ImmediateReaction.SettingsListCover).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_SettingsListCoverJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImmediateReaction.SettingsListCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.SettingsListCover" + ')')}
