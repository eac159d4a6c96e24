package locals

/**
 * Default values of composition locals sharing one class; [kind] selects the local. Kind 24 (WidgetUtils'
 * LocalContextHolder) has no holder outside provideContent: its default is null.
 */
class DefaultLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
