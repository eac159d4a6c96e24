package G0

import app.component.LocalImageStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The gallery's state as a flow; kind 0: its items, each new list once. */
class GalleryStateFlow(val source: StateFlow<LocalImageStore.Gallery>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { it.items }.distinctUntilChanged().collect(collector)
    }
}

/** The image store's collectors: kind 0 fills an empty gallery, kind 1 re-reads it on each change of the device's media. */
class ImageStoreCollector(val store: LocalImageStore, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if ((value as List<*>).isEmpty()) store.load()
            else -> store.load()
        }
    }
}
