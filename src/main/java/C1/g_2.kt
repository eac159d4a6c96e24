package C1

/** Bound references to a media viewer's actions (r8/FeedbackEvent.ComposeScaffoldPanel), switching on kind: 26
 *  onCloseCtaActivated, 27 onSaveCtaActivated, 28 onShareCtaActivated. */
class g_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewer = boundReceiver as n1.c_2
        when (kind) {
            26 -> viewer.onCloseCtaActivated()
            27 -> viewer.onSaveCtaActivated()
            else -> viewer.onShareCtaActivated()
        }
        return Unit
    }
}
