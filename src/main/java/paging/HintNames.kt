package paging

import java.util.concurrent.ConcurrentLinkedQueue

/** paging-common's ViewportHint (internal to the library; written in stubs/I6 under its shrunk name). */
typealias ViewportHint = I6.G1_2

/** Where one load direction's hints go: the last hint, and the queue the fetcher reads them from. */
class HintReceiver {
    var lastHint: ViewportHint? = null
    val hints = ConcurrentLinkedQueue<ViewportHint>()
}
