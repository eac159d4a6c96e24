package textfield

/** Asks for a text field's focus. */
class FocusAction(private val requestFocus: () -> Unit) : () -> Unit {
    override fun invoke() = requestFocus()
}
