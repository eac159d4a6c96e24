package node

/** ComposeUiNode's constructor and setters (F4.j_2) under the names the layout callers use. */
@Suppress("UNCHECKED_CAST")
object UiNodeCallbacks {
    @JvmField val nodeFactory: () -> Any? = F4.j_2.b as () -> Any?
    @JvmField val setMeasurePolicy: Function2<*, *, *> = F4.j_2.f
    @JvmField val setLocalMap: Function2<*, *, *> = F4.j_2.e
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = F4.j_2.g
    @JvmField val setModifier: Function2<*, *, *> = F4.j_2.d
}
