package android.javax.sip

/**
 * A merged holder class (kind 21: the open helper's database reference, empty until opened; kind 31: androidx.core's
 * ContentInfoCompat over the platform's ContentInfo, app/messaging/MessagingHelper.kt; kind 9: a future callback that
 * completes a completer, app/camera/CallbackDispatcher.kt).
 */
class j_2(@JvmField val kind: Int) : futures.FutureCallback {
    @JvmField var value: Any? = null

    constructor(info: android.view.ContentInfo) : this(31) {
        value = info
    }

    /** Kind 22 (TaskDispatcher kind 11): a holder given a context ([A]) and handing it back ([q]); [flag] is not read. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) : this(kind)

    fun q(): Any? = value

    /** Kind 9: a future callback completing its completer ([value], i5.h_2) with the future's outcome. */
    constructor(kind: Int, completer: Any?) : this(kind) {
        value = completer
    }

    override fun onSuccess(value: Any?) {
        (this.value as i5.h_2).b(value)
    }

    override fun onFailure(error: Throwable) {
        (this.value as i5.h_2).c(error)
    }

    companion object {
        @JvmStatic
        fun A(context: android.content.Context, holder: j_2) { holder.value = context }
    }
}
