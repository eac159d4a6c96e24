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
        inComposer(composer as Composer) {
            Text(
                "Images",
                Modifier.fillMaxWidth().clickable { onAction(null) }.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        return Unit
    }
}
