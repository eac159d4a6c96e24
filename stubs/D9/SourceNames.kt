// Stand-ins under the shrunk names app/messaging/MessagingHelper.kt uses in D9: a_2 a source it is built over (no file
// shows its members), f_2 a listener told once a result is set.
package D9

abstract class a_2

fun interface f_2 {
    fun b()
}
