/*
 * Gives a new HistoryEvents on every get, so separate calls share no event flow.
 */
package historydata

import javax.inject.Provider

object HistoryEventsFactory : Provider<HistoryEvents> {
    override fun get(): HistoryEvents = HistoryEvents()
}
