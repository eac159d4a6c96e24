// Intercom's conversation rows hold, under the shrunk name q_2, the restart lambda (composer, changed) of
// helpers/ComposeUtils.shimmerBackground (kind 1), its loading shimmer.
package io.intercom.android.sdk.m5.conversation.ui.components.row

import kotlin.jvm.internal.Lambda

class q_2(
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val colors: List<*>,
    @JvmField val gradientWidth: Float,
    @JvmField val durationMillis: Int,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        helpers.ComposeUtils.shimmerBackground(modifier, colors, gradientWidth, durationMillis, p1 as T3.o_2, T3.A_2.F(changed or 1))
        return Unit
    }
}
