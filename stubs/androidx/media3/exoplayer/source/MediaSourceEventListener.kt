// Stand-in for Media3's MediaSourceEventListener (Media3 is not served for the JVM): a source's load events, and the
// dispatcher that hands one to a listener.
package androidx.media3.exoplayer.source

/** What a load carried: its data and track types. */
class MediaLoadData(@JvmField val dataType: Int, @JvmField val trackType: Int)

interface MediaSourceEventListener {
    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {}

    /** Dispatches a window's events ([windowIndex]) to its listeners. */
    class EventDispatcher(@JvmField val windowIndex: Int) {
        companion object {
            /** downstreamFormatChanged, for one listener. */
            @JvmStatic
            fun d(dispatcher: EventDispatcher, mediaPeriodId: MediaSource.MediaPeriodId?, loadData: MediaLoadData, listener: MediaSourceEventListener) =
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, loadData)
        }
    }
}
