package draft

import draftfield.DraftOptions

/** A draft being edited (DispatchingCallback kind 1): whether it is [isNew], its [title], [description], [content]
 *  and [options], and whether it [isDirty]. */
data class DraftState(
    val isNew: Boolean,
    val title: String,
    val description: String,
    val content: Any?,
    val options: DraftOptions?,
    val isDirty: Boolean,
)

/** The draft screen: [defaultSource] the content a new draft starts with. */
class DraftScreen(val defaultSource: Any?)
