// Stands in for the Intercom SDK's home screen actions (not served): the header's scroll marks the bar as
// scrolled and draws the status bar over it; the "powered by" link opens in the browser.
@file:JvmName("HomeActionsKt")
package io.intercom.android.sdk.m5.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.models.PoweredBy

@Suppress("DEPRECATION")
fun d(window: Window, scrolled: MutableState<Boolean>): Any {
    scrolled.value = true
    window.statusBarColor = android.graphics.Color.TRANSPARENT
    return Unit
}

fun b(poweredBy: PoweredBy, context: Context): Any {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poweredBy.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return Unit
}
