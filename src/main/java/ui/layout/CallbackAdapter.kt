/*
 * Turns a two-argument call into one call of a single-argument callback, with the kind deciding
 * how. Kinds 0, 1 and the last kind wrap both arguments in an event or request object. Kinds 2, 3
 * and 4 pass on just one argument. Kind 5 passes the first argument and casts the result. Kinds 2
 * and 5 return the callback's result, and all the others return Unit.
 */
package ui.layout

import functions.ComposeAction
import functions.ComposeAction2
import chat.card.ChatEvent2
import chat.card.MediaClicked
import app.video.model.DisplayMode
import app.video.model.LocalImageRequest
import app.video.model.MediaType

class CallbackAdapter(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val list = p1 as List<*>
            val index = p2 as Int
            // The event takes the index first and the list second, the reverse of the order in
            // which they arrive.
            callback(MediaClicked(index, list))
            Unit
        }

        1 -> {
            val first = p1 as String
            val second = p2 as String
            callback(LocalImageRequest(first, second))
            Unit
        }

        2 -> {
            val x = p1 as Int
            // The Int is only type-checked. The second argument is passed on unchanged, and the
            // callback's result is returned.
            callback(p2)
        }

        3 -> {
            // The Int argument is only type-checked, and only the display mode reaches the
            // callback.
            val mag = p1 as DisplayMode
            val first = p2 as Int
            callback(mag)
            Unit
        }

        4 -> {
            val mag = p1 as MediaType
            val first = p2 as Int
            callback(mag)
            Unit
        }

        5 -> {
            val x = p1 as ComposeAction<Any?, Any?>
            val first = p2 as Int
            // The callback's result must be a ComposeAction2, or the cast throws
            // ClassCastException.
            callback(x) as ComposeAction2<Any?, Any?>
        }

        else -> {
            val list = p1 as List<*>
            val index = p2 as Int
            // Built like kind 0, with the index first and the list second.
            callback(ChatEvent2(index, list))
            Unit
        }

    }
}
