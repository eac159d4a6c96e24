package historydata

import dagger.internal.Factory

object HistoryEventsFactory : Factory<HistoryEvents> {
    override fun get(): HistoryEvents = HistoryEvents()
}
