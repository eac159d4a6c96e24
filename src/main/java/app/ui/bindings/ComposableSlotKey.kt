package app.ui.bindings

/** A lazy list's content type by index: kind 3 reads the type of [items]' entry (a video, or another kind of entry). */
class ComposableSlot(@JvmField val kind: Int, @JvmField val items: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (items as List<*>)[index]?.javaClass
}
