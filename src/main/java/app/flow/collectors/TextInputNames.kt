package app.flow.collectors

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.compose.ComposeNavigator

/** The NavHost's composable navigator under the name TextInputHandler uses; its pop flag as popState. */
typealias Step = ComposeNavigator
val ComposeNavigator.popState get() = isPop

/** A text field's value: its text as content. */
val TextFieldValue.content get() = annotatedString

/** No enter or exit transition. */
val EnterTransition.Companion.NONE get() = EnterTransition.None
val ExitTransition.Companion.NONE get() = ExitTransition.None
