package app.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A text field and the local gallery (app.compose3.ScreenContentLambda kinds 6 and 7). */
@Suppress("UNUSED_PARAMETER")
object TextComponent {
    /** A field over [text]; a change hands the new text on. */
    @JvmStatic fun renderText(text: String, onChange: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        androidx.compose.material3.OutlinedTextField(text, { onChange(it) }, modifier ?: Modifier)
    }

    /** The local gallery: its items; a tap hands one on. */
    @JvmStatic fun renderGallery(state: app.video.model.LocalGalleryState, onClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        Column(modifier ?: Modifier) { Text(state.toString(), Modifier.clickable { onClick(state) }) }
    }
}
