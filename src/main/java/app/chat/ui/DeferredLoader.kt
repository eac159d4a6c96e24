/*
 * Runs one of eight deferred actions chosen by kind, and each branch reads its inputs by casting
 * argument and owner to the types that branch expects. Kinds 0 to 6 forward a value to a callback,
 * record a name, start a purchase, run an intent handler or update a text field state, and return
 * Unit. Any other kind decodes an image from argument and returns the resulting drawable. If a
 * value has the wrong type for the chosen kind, a ClassCastException is thrown when the action is
 * invoked, not when it is constructed.
 */
package app.chat.ui

import android.graphics.ImageDecoder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks.ContextCallback
import chat.card.ChatFeedback
import app.chat.ImageGenerationDataHolder
import app.feedback.FeedbackSink
import app.feedback.RemoveFailedHolder
import app.intents.DefaultIntent
import cyrivel.PurchaseRequest
import cyrivel.processPurchase
import app.subscription.SubscriptionSelection
import cyrivel.CyriVelComponent
import app.targets.IntentTarget
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import okio.buffer

class DeferredLoader(
    val kind: Int,
    val argument: Any?,
    val owner: Any?,
) : () -> Any? {
    /**
     * Takes owner first and kind last, then reorders them into the primary constructor.
     */
    constructor(owner: Function1<*, *>, argument: Any?, kind: Int) : this(kind, argument, owner)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val mediaHolder = argument as ImageGenerationDataHolder
                // Calls owner only when media is non-null; a null media skips the callback and the
                // branch still returns Unit.
                mediaHolder.media?.let {
                    (owner as (Any) -> Unit)(it)
                }
                return Unit
            }
            1 -> {
                (owner as (Any) -> Unit)(argument as ChatFeedback)
                return Unit
            }
            2 -> {
                (argument as FeedbackSink).add((owner as RemoveFailedHolder).name)
                return Unit
            }
            3 -> {
                CyriVelComponent.processPurchase(argument as CyriVelComponent, owner as PurchaseRequest)
                return Unit
            }
            4 -> {
                (owner as (Any) -> Unit)(argument as SubscriptionSelection)
                return Unit
            }
            5 -> {
                val handler = argument as KFunction<*>
                (handler as (DefaultIntent) -> Any?)(DefaultIntent)
                IntentTarget.complete(owner as IntentTarget)
                return Unit
            }
            6 -> {
                val update = argument as TextFieldValue
                val host = owner as MutableState<TextFieldValue>
                val currentSelection = host.value.selection
                // Writes update to the state only when its selection or its composition differs
                // from the current value; when both match, host is left unchanged.
                if (update.selection == currentSelection) {
                    val currentComposition = host.value.composition
                    if (update.composition != currentComposition) {
                        host.value = update
                    }
                } else {
                    host.value = update
                }
                return Unit
            }
            else -> {
                val listenerState = owner as Ref.BooleanRef
                // Starts empty and is handed to the header listener passed to decodeDrawable;
                // whatever it holds when decoding ends, normally or through an exception, is
                // closed in finally.
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                val decoder = argument as y7.y_2
                var source: y7.z_2 = decoder.a
                // Wraps the source when its header matches, then decodes it and closes the decoder and the source.
                if (decoder.c) {
                    val header = source.c0()
                    if (header.rangeEquals(0L, y7.s_2.b) || header.rangeEquals(0L, y7.s_2.a)) {
                        val rewritten = y7.r_2(source.c0()).buffer()
                        val context = decoder.b.a
                        source = y7.B_2(rewritten, ContextCallback(context, 5), null)
                    }
                }
                try {
                    return ImageDecoder.decodeDrawable(decoder.a(source), y7.v_2(decoderRef, decoder, listenerState))
                } finally {
                    decoderRef.element?.close()
                    source.close()
                }
            }
        }
    }
}
