// Stand-in for Play services' task Continuation (not served) under the shrunk name app/messaging/MessagingHelper.kt
// implements: f(task) makes the next result from a finished task.
package u9

interface i_2 {
    fun f(task: ea.g_2): Any?
}
