package paging

/** The paging library's load type (paging-common). */
typealias LoadType = androidx.paging.LoadType

/** A load event a pager logs; [LoadStateEvent] is a change of one load type's state. */
open class LoadEvent
class LoadStateEvent(val loadType: LoadType, val loadState: androidx.paging.LoadState) : LoadEvent()

/** A pager's logged events, oldest first. */
class LoadEventLog {
    private val events = ArrayList<LoadEvent>()
    fun add(event: LoadEvent) { events.add(event) }
    fun events(): List<LoadEvent> = events
}

/** Holds a pager's current snapshot (its event log). */
class StateHolder(var snapshot: Any?)

/** A pager and its state holder. */
class PagerHolder(val stateHolder: Any?)

/** Drives a pager (ZeroArgDispatcher case 3 reads its last refresh state). */
class PagingController(val pager: PagerHolder)
