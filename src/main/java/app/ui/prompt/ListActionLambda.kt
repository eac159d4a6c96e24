package app.ui.prompt

/** A library card's two-argument callback ([kind] 0): hands (item, value) to [action] as a pair. */
class ActionLambda(val action: (Any?) -> Any?, val item: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = action(Pair(item, p2 ?: p1))
}
