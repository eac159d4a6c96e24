@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x3

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates

// Compose foundation text internals under their shrunk names: d0_2 = KeyCommand, j0_2.a = the
// platform's default key mapping (h maps a platform key event), q0_2 = LegacyTextFieldState (d() its
// layout result, whose c is the decoration box's coordinates).

typealias d0_2 = KeyCommand
typealias q0_2 = LegacyTextFieldState

object j0_2 {
    object a {
        fun h(nativeEvent: Any): KeyCommand? = platformDefaultKeyMapping.map(KeyEvent(nativeEvent))
    }
}

fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult

var TextLayoutResultProxy.c: LayoutCoordinates?
    get() = decorationBoxCoordinates
    set(value) {
        decorationBoxCoordinates = value
    }

// Text input options (composeC): p0_2 = KeyboardOptions (g: KeyboardOptions.Default), n0_2 = KeyboardActions (g: KeyboardActions.Default).
typealias p0_2 = KeyboardOptions
typealias n0_2 = KeyboardActions

val KeyboardOptions.Companion.g: KeyboardOptions get() = Default
val KeyboardActions.Companion.g: KeyboardActions get() = Default

/** The size of one line of default text in a style (a text field's minimum size), packed as IntSize. */
object O0_2 {
    @JvmStatic fun b(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density, resolver: androidx.compose.ui.text.font.FontFamily.Resolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, resolver).packedValue
}

// The field state's members that CoreTextField's onGloballyPositioned reads (app.history.HistoryGridContent kind 1):
// h its layout coordinates, a() the handle state, b() whether it has focus, e the input session, and l, m, n, o the
// floating toolbar's, start handle's, end handle's and cursor handle's flags as states; a proxy's a is its layout
// result and b the inner text field's coordinates.
class FieldFlag(private val read: () -> Boolean, private val write: (Boolean) -> Unit) {
    var value: Boolean
        get() = read()
        set(value) = write(value)
}

var LegacyTextFieldState.h: LayoutCoordinates?
    get() = layoutCoordinates
    set(value) {
        layoutCoordinates = value
    }
fun LegacyTextFieldState.a(): androidx.compose.foundation.text.HandleState = handleState
fun LegacyTextFieldState.b(): Boolean = hasFocus
val LegacyTextFieldState.e: androidx.compose.ui.text.input.TextInputSession? get() = inputSession
val LegacyTextFieldState.l: FieldFlag get() = FieldFlag({ showFloatingToolbar }, { showFloatingToolbar = it })
val LegacyTextFieldState.m: FieldFlag get() = FieldFlag({ showSelectionHandleStart }, { showSelectionHandleStart = it })
val LegacyTextFieldState.n: FieldFlag get() = FieldFlag({ showSelectionHandleEnd }, { showSelectionHandleEnd = it })
val LegacyTextFieldState.o: FieldFlag get() = FieldFlag({ showCursorHandle }, { showCursorHandle = it })
val TextLayoutResultProxy.a: androidx.compose.ui.text.TextLayoutResult get() = value
var TextLayoutResultProxy.b: LayoutCoordinates?
    get() = innerTextFieldCoordinates
    set(value) {
        innerTextFieldCoordinates = value
    }

/** A text field's scroll position (foundation's TextFieldScrollerPosition: its orientation, offset and maximum). */
typealias c1_2 = androidx.compose.foundation.text.TextFieldScrollerPosition
