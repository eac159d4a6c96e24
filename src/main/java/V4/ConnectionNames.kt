package V4

import android.view.inputmethod.InputConnection

/**
 * An input connection handed to the input method that forwards to [b] until its session is disposed
 * (app.compose.dispatch.BranchingLambda1 kind 4): [a] closes the connection it forwarded to.
 */
class t_2(@JvmField var b: InputConnection?) {
    fun a(connection: InputConnection) {
        connection.closeConnection()
    }
}
