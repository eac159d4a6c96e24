package android.javax.sip

/**
 * A merged holder class (kind 21: the open helper's database reference, empty until opened; kind 31: androidx.core's
 * ContentInfoCompat over the platform's ContentInfo, app/messaging/MessagingHelper.kt; kind 9: a future callback that
 * completes a completer, app/camera/CallbackDispatcher.kt).
 */
class j_2(@JvmField val kind: Int) : futures.FutureCallback, cameraconfig.ImageOutput {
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

    /** Kind 7 (app/capture/ZoomCropController.java): an image output over a platform ImageReader, [value]. */
    constructor(kind: Int, reader: android.media.ImageReader) : this(kind) {
        value = reader
    }

    override fun getSurface(): android.view.Surface? = (value as? android.media.ImageReader)?.surface

    override fun addListener(listener: Any, executor: java.util.concurrent.Executor) {
        (value as? android.media.ImageReader)?.setOnImageAvailableListener(
            { reader -> executor.execute { (listener as capture.AttachListener).onImage(reader) } },
            android.os.Handler(android.os.Looper.getMainLooper()),
        )
    }

    override fun close() {
        (value as? android.media.ImageReader)?.close()
    }

    /** Kind 26 (ZoomCropController's script runtime): the modules by name; G0 registers one, lookup finds it. */
    private val modules = HashMap<String, Any?>()

    fun G0(name: String, module: Any?) {
        modules[name] = module
    }

    fun lookup(name: String): Any? = modules[name]

    companion object {
        @JvmStatic
        fun A(context: android.content.Context, holder: j_2) { holder.value = context }
    }
}
