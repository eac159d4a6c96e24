package io.intercom.android.sdk.m5.conversation.ui.components

import ai.x.grok.R
import androidx.compose.runtime.Composer
import app.reasoning.ui.SequencedDialogs

/**
 * Stand-in for the help-center SDK's push-notifications banner (the SDK is not served for the JVM), under the
 * shrunk name SequencedContent calls: the notifications nudge with an allow and a dismiss action.
 */
@Suppress("UNUSED_PARAMETER")
fun b(onAllow: () -> Any?, onDismiss: () -> Any?, changed: Int, composer: Composer, defaults: Int): Any {
    SequencedDialogs.actionRow(R.string.voice_nudge_notifications, onAllow, onDismiss, composer)
    return Unit
}
