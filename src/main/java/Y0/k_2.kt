package Y0

/**
 * The status banner's callbacks over its action handler (ComposeLambda3 kind 1): 18 the banner's dismiss, 19 its tap.
 * Guess: the handler takes the banner action the callback stands for (DISMISS), and null for a tap.
 */
class k_2(@JvmField val onAction: (Any?) -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 18) onAction(chat.card.S1_2.DISMISS) else onAction(null)
}
