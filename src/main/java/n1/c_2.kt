package n1

// The media viewer as r8/FeedbackEvent's panel (ComposeScaffoldPanel) reads it, written from its calls: c_2 the
// viewer's component (its pages [x0] and its close, save and share actions), i_2 the panel's content.
// Guess: the content draws the current page's image as a grey frame naming it (no image loader draws here).

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import kotlin.jvm.internal.Lambda

interface c_2 {
    val x0: com.arkivanov.decompose.value.Value<*>

    fun onCloseCtaActivated()
    fun onSaveCtaActivated()
    fun onShareCtaActivated()
}

/** The panel's content (composer, changed), kind 0: the current page's image. */
class i_2(@JvmField val kind: Int, @JvmField val component: c_2, @JvmField val screen: Oc.u) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        (@androidx.compose.runtime.Composable {
            val pages = Ia.u0_2.d0(component.x0, androidx.compose.runtime.currentComposer, 0).value as? C8.a_2
            val item = pages?.let { p8.n_2.G(it) } as? m1.d_2
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxSizeGrey(),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.material3.Text(item?.Y?.b ?: screen.title)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}

private fun androidx.compose.ui.Modifier.fillMaxSizeGrey() = fillMaxSize().background(androidx.compose.ui.graphics.Color.Gray)
