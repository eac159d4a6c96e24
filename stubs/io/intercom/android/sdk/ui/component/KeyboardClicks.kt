// Stands in for the Intercom SDK's component clicks (not served): the keyboard is hidden, then the action runs.
@file:JvmName("KeyboardClicksKt")
package io.intercom.android.sdk.ui.component

import androidx.compose.ui.platform.SoftwareKeyboardController

fun c(onClick: () -> Unit, keyboard: SoftwareKeyboardController?): Any {
    keyboard?.hide()
    onClick()
    return Unit
}
