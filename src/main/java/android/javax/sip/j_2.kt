package android.javax.sip

/**
 * A merged holder class (kind 21: the open helper's database reference, empty until opened; kind 31: androidx.core's
 * ContentInfoCompat over the platform's ContentInfo, app/messaging/MessagingHelper.kt).
 */
class j_2(@JvmField val kind: Int) {
    @JvmField var value: Any? = null

    constructor(info: android.view.ContentInfo) : this(31) {
        value = info
    }
}
