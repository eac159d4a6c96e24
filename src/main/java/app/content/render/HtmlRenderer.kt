package app.content.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.content.HtmlSpec
import app.content.state.ResourceState

object HtmlRenderer {
    /** The content's text in the spec's style. */
    @Composable
    fun render(spec: HtmlSpec, state: ResourceState) = Text(state.text, style = spec.style)
}
