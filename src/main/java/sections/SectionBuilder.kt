package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/** How a built section is drawn: its inner padding. */
class SectionStyle(val padding: Float = 16f)

/** Collects a section's entries (InfoEntry, ActionEntry or text), then draws them one row each. */
class SectionBuilder {
    val entries: MutableList<Any> = mutableListOf()

    @Suppress("UNUSED_PARAMETER")
    fun Content(style: SectionStyle, composer: Composer, changed: Int) = inComposer(composer) {
        Column(Modifier.padding(style.padding.dp)) {
            entries.forEach { entry ->
                when (entry) {
                    is InfoEntry -> Text("${entry.label}: ${entry.value}")
                    is ActionEntry -> Text(entry.label)
                    else -> Text(entry.toString())
                }
            }
        }
    }
}
