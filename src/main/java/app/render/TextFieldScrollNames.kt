@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.render

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

// A text field's scroll position as ComposeLambda3 kind 2 reads it: f its orientation, b its maximum.

val TextFieldScrollerPosition.f: State<Orientation> get() = derivedStateOf { orientation }

val TextFieldScrollerPosition.b: FloatState get() = androidx.compose.runtime.mutableFloatStateOf(maximum)

fun FloatState.h(): Float = floatValue
