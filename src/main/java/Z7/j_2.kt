@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z7

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Static stdlib facades the decompiled callers reach under one shrunk name: kotlin.ResultKt and Compose's TextUnit sp. */
object j_2 {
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

    /** TextUnitKt.getSp(Int). */
    @JvmStatic
    fun T(value: Int): TextUnit = value.sp
}
