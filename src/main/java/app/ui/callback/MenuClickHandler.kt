package app.ui.callback

/** A menu entry's click; [kind] 27 (the video menu): hands the entry to [onSelect], then [onDismiss] closes the menu. */
class MenuClickHandler(
    private val kind: Int,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        onSelect(entry)
        onDismiss()
    }
}
