package paging

import java.util.concurrent.ConcurrentLinkedQueue

/** paging-common's ViewportHint (internal to the library, so held as a plain value here). */
typealias ViewportHint = Any

/** Where one load direction's hints go: the last hint, and the queue the fetcher reads them from. */
class HintReceiver {
    var lastHint: ViewportHint? = null
    val hints = ConcurrentLinkedQueue<ViewportHint>()
}
