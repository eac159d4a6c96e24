package options

import config.FieldConfig

/**
 * A choice field's state: its field settings, whether it is enabled, where its options come from, extras handed in
 * with it, whether its list is open, the id chosen and an error to show.
 */
data class OptionState(
    val config: FieldConfig,
    val isEnabled: Boolean,
    val source: OptionSource?,
    val extras: OptionExtras,
    val expanded: Boolean,
    val selectedId: String?,
    val error: String?,
)

/** Where a choice field's options come from: the option it currently points at, and the options listed. */
interface OptionSource {
    fun current(): NamedOption?

    fun options(): List<Any?>
}

/** An option shown by its label. */
class NamedOption(val id: String, val label: String)

/** An option that opens a link. */
class LinkedOption(val id: String, val label: String, val url: String)

/** An empty row of the list (no id). */
object BlankOption

/** What a choice field is handed besides its options. */
class OptionExtras(val values: Map<String, Any?> = emptyMap())
