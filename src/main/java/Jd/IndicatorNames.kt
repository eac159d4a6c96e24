package Jd

// helpers/ComposeUtils' progress indicators: i_2.a the circular one's default stroke width (dp; guess: Material 3's
// 4 dp), j_2 the circular one's restart lambda, k_2 the linear one's.

import kotlin.jvm.internal.Lambda

object i_2 {
    @JvmField val a: Float = 4f
}

class j_2(
    @JvmField val modifier: f4.t_2,
    @JvmField val color: Long,
    @JvmField val width: Float,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        helpers.ComposeUtils.showProgressIndicator(width, T3.A_2.F(changed or 1), defaults, color, p1 as T3.o_2, modifier)
        return Unit
    }
}

class k_2(
    @JvmField val modifier: f4.t_2,
    @JvmField val color: Long,
    @JvmField val trackColor: Long,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        helpers.ComposeUtils.linearIndicator(modifier, color, trackColor, p1 as T3.o_2, T3.A_2.F(changed or 1))
        return Unit
    }
}

/** Material 3's indeterminate LinearProgressIndicator, called from Java (P3.i4_2.d). */
object LinearCall {
    fun draw(modifier: androidx.compose.ui.Modifier, color: Long, trackColor: Long, composer: androidx.compose.runtime.Composer) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.material3.LinearProgressIndicator(
                modifier, androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(trackColor.toULong()),
            )
        }
}
