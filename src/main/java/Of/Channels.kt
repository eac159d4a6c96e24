package Of

import kotlinx.coroutines.channels.SendChannel

// kotlinx.coroutines.channels under the shrunk names the decompiled Kotlin callers use.

typealias y_2 = SendChannel<Any?>

/** SendChannel.close(cause). */
fun SendChannel<Any?>.o(cause: Throwable?): Boolean = close(cause)

/** A channel a merged callback sends one value to (MultiActionLambda kind 20: o = trySend). */
typealias l_2 = kotlinx.coroutines.channels.SendChannel<Any?>
