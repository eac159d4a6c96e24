package A1

/** A text field's click (DispatchingCallback kind 11): focuses the field and shows the keyboard. */
class a_2(@JvmField val focusRequester: K.j_2, @JvmField val keyboard: G4.t1_2) : () -> Any? {
    override fun invoke(): Any? {
        focusRequester.requestFocus()
        keyboard.show()
        return true
    }
}
