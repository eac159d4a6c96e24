package v

/** The status banner's action button (ComposeLambda3 kind 1): hands the handler the message's own action. */
class p(@JvmField val onAction: (Any?) -> Any?, @JvmField val state: chat.card.L1_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onAction(state.d?.e)
}
