package app.ui.callbacks2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A video item's card (ComposableDispatcher kind 5): its title over its subtitle and its length. */
class VideoItemRenderer {
    @Suppress("UNUSED_PARAMETER")
    fun content(changed: Int, composer: Composer, modifier: Modifier?, title: String, subtitle: String, length: String) = inComposer(composer) {
        Column(modifier ?: Modifier) {
            Text(title)
            Text(subtitle)
            Text(length)
        }
    }
}
