package app.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/**
 * A grid's header item content (item scope, composer, changed; LambdaDispatcher kind 3, [kind] 0): a title row whose
 * tap hands on to [onAction]. Guess: the title is a placeholder; no file shows more of the header.
 */
class HeaderContent(@JvmField val onAction: (Any?) -> Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        headerRow("Images", { onAction(null) }, composer as Composer)
        return Unit
    }
}

/** A list's header row: [title], whose tap runs [onClick]. */
fun headerRow(title: String, onClick: () -> Unit, composer: Composer) = inComposer(composer) {
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.titleMedium)
}
