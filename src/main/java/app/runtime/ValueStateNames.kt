package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's state types under the names the list lambdas use. */
typealias ValueState = State<Any?>

typealias MutableValueState = MutableState<Any?>

/** The composer's empty slot value. */
object EmptyComposerKey {
    @JvmField val EMPTY: Any = Composer.Empty
}
