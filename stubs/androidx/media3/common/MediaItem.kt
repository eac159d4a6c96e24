// Stand-in for Media3's MediaItem (Media3 is not served for the JVM): a media's id, uri and mime type, built as Media3
// builds it.
package androidx.media3.common

class MediaItem private constructor(val mediaId: String, val uri: String?, val mimeType: String?) {
    class Builder {
        private var mediaId = ""
        private var uri: String? = null
        private var mimeType: String? = null

        fun setMediaId(mediaId: String) = apply { this.mediaId = mediaId }
        fun setUri(uri: String?) = apply { this.uri = uri }
        fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        fun build() = MediaItem(mediaId, uri, mimeType)
    }
}
