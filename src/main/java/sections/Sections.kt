package sections

/** A list of sections (DispatchingCallback kind 5 lays them out): each its title, then its entries. */
data class SectionList(val sections: List<Section>)

/** A section: its [title] (none when null) and its [entries] (action or info entries). */
data class Section(val title: String?, val entries: List<Any>?)

/** An entry that acts when tapped: its [label]; [id] what its action is handed. */
data class ActionEntry(val id: String, val label: String)

/** An entry that shows a [label] and its [value]. */
data class InfoEntry(val label: String, val value: String)
