package U5

/**
 * What becomes of an element a closed channel still held (app.compose.dispatch.BranchingLambda1 kind 7): [x] releases
 * it when it holds a resource (guess: the elements are closeable or plain values).
 */
object M_2 {
    @JvmField
    val x: (Any?, Throwable?) -> Unit = { element, _ -> (element as? AutoCloseable)?.close() }
}
