package blocks

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A composable lambda drawing a card's [note] as small text ([mask]: the lambda's captured flags). */
class NoteText(@JvmField val note: String, @JvmField val mask: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        (@Composable { Text(note, style = MaterialTheme.typography.bodySmall) } as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
