@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

// The members UiDispatchFunction calls under their shrunk names, over the served libraries' classes (Compose foundation's
// legacy text field, key input, prepared selection and undo manager; Compose UI's drawing, text and velocity
// tracking; kotlinx's Job; androidx's and essenty's lifecycles). Where the library keeps a member private, it is read
// by reflection (the prepared selection's isLtr and line/page jumps; the key input's apply, onValueChange and imeAction).

private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

private fun Any.call(owner: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray())

private fun Any.field(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

// Kind 5 (a bring-into-view step; j3's scroll axis and scope members are j3's own): the scroll's offset along its axis
// as is (the draggable's axis holds no reverse flag).
internal fun j3.d1_2.e(offset: Long): Long = offset
internal fun Job.c(cause: CancellationException) = cancel(cause)

// Kind 6 (a drag's end): the tracker's velocity over its samples, each axis bounded by [maximum] (packed Velocity).
internal fun A4.e_2.a(maximum: Long): Long {
    fun axis(tracker: A4.VelocityTracker1D, bound: Float): Float {
        val samples = VelocityTracker1D(isDataDifferential = false)
        for (i in 1..tracker.d.size) tracker.d[(tracker.e + i) % tracker.d.size]?.let { samples.addDataPoint(it.time, it.dataPoint) }
        return samples.calculateVelocity(bound)
    }
    return l8.a_2.z(axis(a, Float.fromBits((maximum shr 32).toInt())), axis(b, Float.fromBits(maximum.toInt())))
}
internal val LayoutNode.T0: ViewConfiguration get() = viewConfiguration
internal fun ViewConfiguration.e(): Float = maximumFlingVelocity

// Kinds 8 and 10: a lifecycle's subscription (essenty; androidx's observer is app.dispatch's).
internal val com.arkivanov.essenty.lifecycle.LifecycleOwner.a: com.arkivanov.essenty.lifecycle.Lifecycle get() = lifecycle
internal fun com.arkivanov.essenty.lifecycle.Lifecycle.c(callbacks: com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks) = subscribe(callbacks)

// Kinds 11, 12 and 14: text values (a value's text and selection are V4's, a text's string and a range Q4's).
internal fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
    value.copy(text, range(selection))

// Kind 12 (the legacy text field's drawing; its canvas and the default text colour are D0_2's).
/** The field's layout result, when it has one ([LayoutResult.a] its text layout; the proxy's type is internal to foundation). */
internal fun LegacyTextFieldState.d(): LayoutResult? = layoutResult?.let { LayoutResult(it.value) }
internal class LayoutResult(@JvmField val a: TextLayoutResult)
internal val LegacyTextFieldState.A: Lazy<TextRange> get() = lazyOf(selectionPreviewHighlightRange)
internal val LegacyTextFieldState.B: Lazy<TextRange> get() = lazyOf(deletionPreviewHighlightRange)
internal val LegacyTextFieldState.z: Long get() = selectionBackgroundColor.value.toLong()
internal val LegacyTextFieldState.y: Paint get() = highlightPaint
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal val TextLayoutInput.b: TextStyle get() = style
internal fun TextStyle.c(): Long = color.value.toLong()
internal fun Paint.f(color: Long) {
    this.color = Color(color.toULong())
}

// Kind 14 (a key command): the prepared selection.
internal val TextFieldPreparedSelection.e: TextPreparedSelectionState get() = this.state
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) { cachedX = value }
internal fun TextFieldPreparedSelection.e(): Boolean = call(BaseTextPreparedSelection::class.java, "isLtr") as Boolean
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString
internal fun TextFieldPreparedSelection.g() = moveCursorLeft()
internal fun TextFieldPreparedSelection.k() = moveCursorRight()
internal val TextFieldPreparedSelection.f: Long get() = packed(this.selection)
internal fun TextFieldPreparedSelection.f(layout: TextLayoutResult, lines: Int): Int =
    call(BaseTextPreparedSelection::class.java, "jumpByLinesOffset", TextLayoutResult::class.java to layout, Int::class.java to lines) as Int
internal fun TextFieldPreparedSelection.o(start: Int, end: Int) {
    this.selection = TextRange(start, end)
}
internal fun TextFieldPreparedSelection.d(): Int? = getPreviousWordOffset()
internal fun TextFieldPreparedSelection.c(): Int? = getNextWordOffset()
internal val TextFieldPreparedSelection.c: TextLayoutResult? get() = layoutResult
internal fun TextFieldPreparedSelection.j() = moveCursorPrevByParagraph()
internal fun TextFieldPreparedSelection.h() = moveCursorNextByParagraph()
internal val TextFieldPreparedSelection.h: TextFieldValue get() = currentValue
internal val TextFieldPreparedSelection.i: TextLayoutResultProxy? get() = layoutResultProxy
internal fun TextFieldPreparedSelection.r(layout: TextLayoutResultProxy, pages: Int): Int =
    call(TextFieldPreparedSelection::class.java, "jumpByPagesOffset", TextLayoutResultProxy::class.java to layout, Int::class.java to pages) as Int
internal fun TextFieldPreparedSelection.m() = moveCursorToLineStart()
internal fun TextFieldPreparedSelection.l() = moveCursorToLineEnd()
internal fun TextFieldPreparedSelection.n() = selectMovement()
internal fun TextFieldPreparedSelection.q(command: (Any?) -> Any?): List<EditCommand>? = deleteIfSelectedOr { command(this) as EditCommand? }

// Kind 14: the key input.
internal val TextFieldKeyInput.b: TextFieldSelectionManager get() = selectionManager
internal fun TextFieldSelectionManager.d(cancelSelection: Boolean) = copy(cancelSelection)
internal fun TextFieldSelectionManager.p() = paste()
internal fun TextFieldSelectionManager.f() = cut()
internal val TextFieldKeyInput.a: LegacyTextFieldState get() = this.state
internal fun TextFieldKeyInput.a(commands: List<EditCommand>) {
    call(TextFieldKeyInput::class.java, "apply", List::class.java to commands)
}
internal val TextFieldKeyInput.e: Boolean get() = singleLine
internal val TextFieldKeyInput.h: UndoManager? get() = undoManager
internal fun UndoManager.a(value: TextFieldValue) = makeSnapshot(value)
@Suppress("UNCHECKED_CAST")
internal val TextFieldKeyInput.k: (TextFieldValue) -> Unit get() = field(TextFieldKeyInput::class.java, "onValueChange") as (TextFieldValue) -> Unit
/** The field's IME action, boxed (ImeAction is a value class over the int the key input keeps). */
internal val TextFieldKeyInput.l: Any?
    get() = ImeAction::class.java.getDeclaredMethod("box-impl", Int::class.java).invoke(null, field(TextFieldKeyInput::class.java, "imeAction"))
