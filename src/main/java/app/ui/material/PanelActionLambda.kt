package app.ui.material

/** A tap handler (BranchingLambda kind 4 hands it to the semantics' click action). */
typealias ComposeBindingsStub = () -> Unit

/** A semantics action: kind 0 runs the tap and reports it handled. */
class PanelActionLambda(@JvmField val action: ComposeBindingsStub, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
