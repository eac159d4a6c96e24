@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z7

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A gradient's colours (r8/FeedbackEvent's themed colours: [a] primary, [b] secondary, [c] the radial glow, [d] a
 *  fourth, unread there), and static stdlib facades the decompiled callers reach under one shrunk name: kotlin.ResultKt, the coroutine intrinsics and Compose's TextUnit sp. */
class j_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    companion object {
    /** ResultKt.throwOnFailure on a resumed value as a continuation receives it. */
    @JvmStatic
    fun m0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** Result.getOrThrow, for callers that hold the Result itself. */
    @JvmName("m0Result")
    fun m0(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** ResultKt.createFailure. */
    @JvmStatic
    fun K(exception: Throwable): Result<Nothing> = Result.failure(exception)

    /** IntrinsicsKt.wrapWithContinuationImpl: starts a suspend block that is not a compiled lambda on receiver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(block: Any, receiver: Any?, completion: Any): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)

    /** TextUnitKt.getSp(Int). */
    @JvmStatic
    fun T(value: Int): TextUnit = value.sp
    /** CollectionsKt.toList. */
    @JvmStatic
    fun o0(values: Iterable<Any?>): List<Any?> = values.toList()
}
}
