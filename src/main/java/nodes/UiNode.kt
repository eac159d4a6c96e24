package nodes

/** ComposeUiNode's constructor and setters, as the inlined layouts read them (F4.j_2 holds them). */
@Suppress("UNCHECKED_CAST")
object UiNode {
    @JvmField val create: () -> Any? = F4.j_2.b as () -> Any?
    @JvmField val setPolicy: (Any?, Any?) -> Unit = F4.j_2.f as (Any?, Any?) -> Unit
    @JvmField val setLocals: (Any?, Any?) -> Unit = F4.j_2.e as (Any?, Any?) -> Unit
    @JvmField val setKeyHash: (Any?, Any?) -> Unit = F4.j_2.g as (Any?, Any?) -> Unit
    @JvmField val setModifier: (Any?, Any?) -> Unit = F4.j_2.d as (Any?, Any?) -> Unit
}
