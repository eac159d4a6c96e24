package node

/** ComposeUiNode's node constructor and setters, as the decompiled inlined layouts read them (F4.j_2 holds them). */
@Suppress("UNCHECKED_CAST")
object ComposeUiNode {
    @JvmField val Constructor: () -> Any? = F4.j_2.b as () -> Any?
    @JvmField val SetMeasurePolicy: (Any?, Any?) -> Unit = F4.j_2.f as (Any?, Any?) -> Unit
    @JvmField val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = F4.j_2.e as (Any?, Any?) -> Unit
    @JvmField val SetCompositeKeyHash: (Any?, Any?) -> Unit = F4.j_2.g as (Any?, Any?) -> Unit
    @JvmField val SetModifier: (Any?, Any?) -> Unit = F4.j_2.d as (Any?, Any?) -> Unit
}
