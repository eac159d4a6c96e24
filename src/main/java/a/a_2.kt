package a

import app.media.ImageRef

object a_2 {
    /** The conversation id of a history row's three-part id. */
    @JvmStatic
    fun x(ref: ImageRef): String = ref.id
}
