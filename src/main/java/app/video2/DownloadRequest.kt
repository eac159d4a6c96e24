/*
 * Bundles one download's start id, URL, audio-strip flag and auth headers.
 */
package app.video2

import android.os.Bundle

data class DownloadRequest(
    val startId: Int,
    val videoUrl: String,
    val removeAudio: Boolean,
    val authHeaders: Bundle,
)
