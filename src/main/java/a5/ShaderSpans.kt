package a5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

/**
 * Compose text's shader-brush span (Android only) under its shrunk name: [a] makes the shader for a packed size,
 * [c] the size the span is drawn at (unspecified until laid out).
 */
class d_2(@JvmField val a: ShaderFactory, @JvmField val c: MutableState<Size>) {
    fun interface ShaderFactory {
        fun b(size: Long): android.graphics.Shader
    }
}
