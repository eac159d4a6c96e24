@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.callbacks

// The members DispatchRunnable calls on library classes, under the shrunk names it calls them by (the foundation text
// and selection ones are internal to the served jar, reached as the tree's other mappings reach them).

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import coil3.decode.ImageSource
import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.FileSystem

/** Case 3: [other]'s position in these coordinates (packed). */
internal fun LayoutCoordinates.y(other: LayoutCoordinates): Long = localPositionOf(other, Offset.Zero).packedValue

/** Case 5: the time picker's hour (c) and minute (d) as int states. */
internal val TimePickerState.c: MutableIntState get() = mutableIntStateOf(hour)
internal val TimePickerState.d: MutableIntState get() = mutableIntStateOf(minute)

/** Case 6: a state flow's value set (StateFlowImpl.updateState with no expected value). */
internal fun <T> MutableStateFlow<T>.k(expected: Any?, value: T) {
    if (expected == null || this.value == expected) this.value = value
}

/** Case 10: the voice controller reports an event (i) and gives its camera (e); the camera flips for an owner (d). */
internal fun app.voice.VoiceController.i(event: app.feedback.AnalyticsEvent) = reportVoiceEvent(event)
internal fun app.voice.VoiceController.e(): camera.GrokCameraController = cameraController
@Suppress("UNUSED_PARAMETER")
internal fun camera.GrokCameraController.d(owner: LifecycleOwner) = switchCamera()

/** Case 14: the selection container's selection (j: its start and end anchors) and dragged handle (i; read for its ordinal). */
internal fun SelectionManager.j(): SelectionAnchors? = this.selection?.let { SelectionAnchors(it.start, it.end) }

/** A selection's start ([a]) and end ([b]) anchors (foundation's Selection, which the library keeps internal). */
internal class SelectionAnchors(@JvmField val a: Any, @JvmField val b: Any)
internal fun SelectionManager.i(): Enum<*>? = draggingHandle

/** Case 14: the magnifier's centre for [anchor] (foundation keeps getMagnifierCenter private to its file). */
internal fun L3.A0_2.b(manager: SelectionManager, magnifierSize: Long, anchor: Any): Long =
    Class.forName("androidx.compose.foundation.text.selection.SelectionManagerKt").declaredMethods
        .first { it.name.startsWith("getMagnifierCenter") }
        .apply { isAccessible = true }
        .invoke(null, manager, magnifierSize, anchor) as Long

/** Case 15: the text field's drag position (j), shown text (m), dragged handle (q), value (n), state (d) and offset mapping (b). */
internal fun TextFieldSelectionManager.j(): Offset? = currentDragPosition
internal fun TextFieldSelectionManager.m(): AnnotatedString? = transformedText
internal val TextFieldSelectionManager.q: State<Handle?> get() = derivedStateOf { draggingHandle }
internal fun TextFieldSelectionManager.n(): TextFieldValue = value
internal val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
internal val AnnotatedString.Y: String get() = this.text
internal fun LegacyTextFieldState.d(): LayoutView? = layoutResult?.let(::LayoutView)
internal val LegacyTextFieldState.a: TextDelegate get() = textDelegate
internal val TextDelegate.a: AnnotatedString get() = this.text
internal fun OffsetMapping.m(offset: Int): Int = originalToTransformed(offset)

/** The field's text layout (foundation's TextLayoutResultProxy, internal to the library): d maps a decoration-box position into the text, [a] the layout. */
internal class LayoutView(private val proxy: TextLayoutResultProxy) {
    fun d(position: Long): Long = proxy.translateDecorationToInnerCoordinates(Offset(position)).packedValue
    val a: TextLayoutResult get() = proxy.value
}

internal val TextLayoutResult.b_3: MultiParagraph get() = multiParagraph
internal fun TextLayoutResult.f(line: Int): Float = getLineLeft(line)
internal fun TextLayoutResult.g(line: Int): Float = getLineRight(line)
internal fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
internal fun MultiParagraph.f(line: Int): Float = getLineTop(line)
internal fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

/** Case 16: the value a container holds, read with [strategy] (essenty's consume). */
@Suppress("UNCHECKED_CAST")
internal fun l8.a_2.P(container: SerializableContainer, strategy: DeserializationStrategy<*>): Any? =
    container.consume(strategy as DeserializationStrategy<Any>)

/** Case 17: the sheet (e) and its confirm of a new value (d). */
internal val SheetState.e: SheetState get() = this
internal val SheetState.d: (SheetValue) -> Boolean get() = confirmValueChange

/** Case 19: an accessibility services listener removed from the manager (API 33). */
internal fun Q3.b0_2.b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
    manager.removeAccessibilityServicesStateChangeListener(listener)

/** Case 27: an image source's stream (c0) and file system (T); a stream's range check (t), request (J) and buffer (a); a buffer's size (Y) and end (q). */
internal fun ImageSource.c0(): BufferedSource = source()
internal fun ImageSource.T(): FileSystem = fileSystem
internal fun ne.b_2.h(source: BufferedSource, fileSystem: FileSystem): ImageSource = coil3.decode.ImageSource(source, fileSystem)
internal fun BufferedSource.t(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)
internal fun BufferedSource.J(byteCount: Long): Boolean = request(byteCount)
internal fun BufferedSource.a(): Buffer = buffer
internal val Buffer.Y: Long get() = size
internal fun Buffer.q(): Boolean = exhausted()

/** Case 25: the tooltip dismissed after the click. */
internal fun androidx.compose.material3.TooltipState.a() = dismiss()
