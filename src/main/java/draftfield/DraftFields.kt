package draftfield

import kotlinx.coroutines.flow.Flow

/** How a draft is edited. */
enum class DraftMode { BASIC, ADVANCED }

/** A draft's options: its [mode] and two switches, [first] and [second] (on for a new draft; no file names them). */
data class DraftOptions(val mode: DraftMode, val first: Boolean, val second: Boolean)

/** A draft's content as a flow of its [source]'s values. */
class FlowDraftContent(val source: Flow<Any?>)

/** A draft as it was saved: its [title], [description], [content] and [options]. */
data class SavedDraft(val title: String, val description: String, val content: Any?, val options: DraftOptions?)
