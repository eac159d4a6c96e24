/*
 * Coroutine body that moves a pager host to a fixed index unless a scroll is already in progress.
 * A Step route uses Host.scrollTo; a Timer route uses Host.animateTo; a ReactiveTrigger route uses
 * animateTo with its timingStats.
 */
package app.navigation

import app.pager.Host
import kotlinx.coroutines.CoroutineScope

class ResumeRouteCoroutine(val host: Host, val route: RuntimeConfig, val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        // Returning early leaves the running scroll alone instead of starting a second move.
        if (host.scroll.isInProgress()) {
            return
        } else {
            // Any other route type throws NoWhenBranchMatchedException.
            when (route) {
                is Step -> {
                    Host.scrollTo(host, this.index)
                }
                is Timer -> {
                    Host.animateTo(this.host, this.index)
                }
                is ReactiveTrigger -> {
                    Host.animateTo(this.host, this.index, this.route.timingStats)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
