package mediasource

import kotlinx.serialization.Serializable

/** The screen a media action was taken on, as media analytics events name it ("source"). */
@Serializable
enum class MediaSource(val analyticsName: String) {
    Feed("feed"),
    Lightbox("lightbox"),
}
