/*
 * Unwraps a ChannelResult statically: its value, or null when it failed or closed.
 */
package Of

import kotlinx.coroutines.channels.ChannelResult

/** ChannelResult's getOrNull (app.compose.dispatch.BranchingLambda1 kind 7). */
object t_2 {
    @JvmStatic fun b(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
