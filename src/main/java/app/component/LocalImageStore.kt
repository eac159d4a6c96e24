/*
 * Keeps the newest device photos in galleryState and offers a MediaObserver that signals image
 * changes. load queries MediaStore and replaces the snapshot's items. The observer registers a
 * ContentObserver when changes is first read and unregisters when a collection of it completes or
 * stop is called. Nothing here calls load on a signal; refreshing is left to whoever collects
 * changes.
 */
package app.component

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.video.model.LocalPhoto
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

/** The device's latest photos (the gallery strip's), read from MediaStore while observed and again on each change. */
class LocalImageStore(context: Context, val scope: CoroutineScope) {
    data class Gallery(val items: List<LocalPhoto> = emptyList())

    private val resolver: ContentResolver = context.contentResolver
    val isObserving = AtomicBoolean(false)
    val galleryState = MutableStateFlow(Gallery())
    val mediaObserver = MediaObserver(resolver)

    /** Reads the latest photos, newest first. */
    fun load() {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the _ID column is read, and rows come newest first; a null cursor gives an empty
        // list.
        val photos = resolver.query(uri, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
            ?.use { cursor ->
                buildList {
                    // moveToNext runs before the size check, so the loop ends once 20 photos are
                    // added. With 35 images only the 20 newest are kept; with 3, all 3 are. Each
                    // id is appended to the collection URI to form its content URI string.
                    while (cursor.moveToNext() && size < LATEST_COUNT) add(LocalPhoto(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString()))
                }
            }.orEmpty()
        galleryState.update { it.copy(items = photos) }
    }

    /**
     * Tells of changes to the device's images while registered (from the first read of [changes] until [stop], or until
     * its collection ends with the page's scope).
     */
    class MediaObserver(private val resolver: ContentResolver) {
        /**
         * One buffer slot lets tryEmit succeed while a collector is busy, and further changes in
         * that time are dropped, so a burst arrives as one or two signals. With no collector, a
         * signal is lost.
         */
        private val changeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                changeFlow.tryEmit(Unit)
            }
        }
        private val registered = AtomicBoolean(false)

        val changes: Flow<Unit>
            get() {
                // getAndSet means repeated reads register the observer only once.
                if (!registered.getAndSet(true)) {
                    resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
                }
                // Each read gets its own onCompletion wrapper, and any collection that ends calls
                // stop. A later read registers again because stop clears the flag.
                return changeFlow.onCompletion { stop() }
            }

        fun stop() {
            // The observer is unregistered only while registered, so repeated calls do nothing
            // more.
            if (registered.getAndSet(false)) resolver.unregisterContentObserver(observer)
        }
    }

    private companion object {
        const val LATEST_COUNT = 20
    }
}
