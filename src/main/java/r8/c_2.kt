@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package r8

import androidx.compose.foundation.text.input.clearText

/** The slot table's node extraction (ActionLambda kind 10): the nodes of [slots] from group [index] on, each with its index. */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun x(slots: T3.f1, a: Any?, index: Int, b: Any?): List<Any?> = listOf(e4.b_2(null, index))

    /** Empties the prompt's text field after it was sent (TextFieldState.clearText). */
    @JvmStatic
    fun F(state: androidx.compose.foundation.text.input.TextFieldState) = state.clearText()

    /** A camera frame as JPEG bytes of [quality] (null when it can't be encoded). */
    @JvmStatic
    fun Q(image: androidx.camera.core.ImageProxy, quality: Int): ByteArray? {
        val out = java.io.ByteArrayOutputStream()
        return if (image.toBitmap().compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out)) out.toByteArray() else null
    }
}
