package cards

/** One side of a comparison: its title, subtitle and value. */
class ComparisonEntry(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val value: String)

/** A comparison card: two entries side by side, the details compared, a caption and an optional note. */
class ComparisonCard(
    @JvmField val first: ComparisonEntry,
    @JvmField val second: ComparisonEntry,
    @JvmField val details: List<String>,
    @JvmField val caption: String?,
    @JvmField val note: String?,
)

/** What the comparison view draws of one side. */
class EntryModel(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val value: String)

/** A table card: its column titles and rows. */
class TableCard(@JvmField val columns: List<String>, @JvmField val rows: List<TableRow>)

/** A table row: its cells and its place in the table. */
class TableRow(@JvmField val cells: List<String>, @JvmField val position: Int)

/** What a suggestion row shows: a query as typed (its label), or one of the two fixed suggestions. */
enum class SuggestionKind { QUERY, RECENT, TRENDING }

/** A suggestion row: its kind and, for a query, the suggestion. */
class SuggestionItem(@JvmField val kind: SuggestionKind, @JvmField val suggestion: Suggestion?)

class Suggestion(@JvmField val label: String?)
