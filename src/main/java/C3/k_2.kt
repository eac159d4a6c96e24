package C3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas over a state, switching on kind: 19 the recently deleted page's empty-state transition
 *  (r8/FeedbackEvent.ComposeBoolean), 21 writes a survey text question's new text into the remembered answer. */
class k_2(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            17 -> delta((p1 as Number).toFloat())
            // Guess: the content fades once [state] (revealed after the first composition) holds true; before, it
            // shows at once.
            19 -> return if ((state as androidx.compose.runtime.State<Any?>).value == true) fadeIn() togetherWith fadeOut()
                else EnterTransition.None togetherWith ExitTransition.None
            else -> (state as androidx.compose.runtime.MutableState<Any?>).value = p1
        }
        return Unit
    }

    /** Kind 17: a scroll delta handed to the current consumer in [state] (a State of a (Float) -> Float); returns the part used. */
    @Suppress("UNCHECKED_CAST")
    fun delta(value: Float): Float =
        (((state as androidx.compose.runtime.State<Any?>).value as (Any?) -> Any?)(value) as Number).toFloat()
}
