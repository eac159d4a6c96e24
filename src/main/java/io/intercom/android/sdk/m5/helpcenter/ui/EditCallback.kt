package io.intercom.android.sdk.m5.helpcenter.ui

/**
 * A merged one-argument lambda of this package as a value (UiDispatchFunction's instances; HelpCenterLambda kind 0
 * hands one on as a text input's edit callback).
 */
typealias b_2 = (Any?) -> Any?
