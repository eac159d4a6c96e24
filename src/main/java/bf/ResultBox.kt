package bf

/**
 * kotlin.Result's box, `bf.p` in the Java resume frames (Result's own constructor is private to the inline class):
 * wraps what a suspend function returning a Result completed with, a failure included, as the caller reads it.
 */
object p {
    @JvmStatic fun box(value: Any?): Any = Result.success(value)
}
