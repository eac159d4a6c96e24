package defaults

/** A lazy default's initializer, by kind. Kind 1 builds AttachmentRow's lazyDefault; no file reads that value, so
 *  what it builds is unknown: it builds nothing. */
class LazyInitializer(val kind: Int) : () -> Any {
    override fun invoke(): Any = Unit
}
