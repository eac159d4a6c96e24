package n1

// The media viewer as r8/FeedbackEvent's panel (ComposeScaffoldPanel) reads it, written from its calls: c_2 the
// viewer's component (its pages [x0] and its close, save and share actions; app.root.MediaViewer), i_2 the panel's
// content. Guess (no line says what the content draws): the current page's image through the card content of the same
// receiver (MapRenderHelpers.renderCardContent, the zoomable image), on black.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import kotlin.jvm.internal.Lambda

interface c_2 {
    val x0: com.arkivanov.decompose.value.Value<*>

    fun onCloseCtaActivated()
    fun onSaveCtaActivated()
    fun onShareCtaActivated()
}

/** The panel's content (composer, changed), kind 0: the current page's image, zoomable. */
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
            val url = item?.Y?.b
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black)) {
                if (url != null) with(app.maps.render.MapRenderHelpers) {
                    screen.renderCardContent(app.cards.CardComponent(app.cards.CardImage(url)), androidx.compose.ui.Modifier.fillMaxSize())
                }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}

