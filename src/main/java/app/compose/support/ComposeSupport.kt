@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.support
import Q4.f
import T3.*
import x3.g
import Oc.a
import Tc.a
import E8.*
import l4.*
import f4.*
import m4.*
import nc.*
import c.d
import c4.d
import a.a_2 as LoadingIndicators
import z4.b
import z4.k
import z4.l
import z4.a
import z4.c
import F4.L
import F4.Y0
import F4.Z
import F4.e
import Nf.x0

import B.B_2
import G4.P0_2
import Ia.u0_2
import P3.J5_2
import P3.P3_2
import P3.j0_2
import P3.w5_2
import Q4.n0_2
import T3.A_2
import T3.F0_2
import T3.I0_2
import T3.a0_2
import T3.i0_2
import T3.o_2
import T3.t_2
import T3.w1_2
import android.content.Context
import android.content.MutableContextWrapper
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.text.selection.getTextDirectionForOffset
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase
import attachments.AttachmentOption
import attachments.AttachmentType
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.n_2
import pellevo.ResponseStep
import com.halilibo.richtext.markdown.node.AstNode
import markdownast.CustomNodeType
import com.halilibo.richtext.ui.RichTextScope as MarkdownScope
import markdownui.MarkdownContentLambda
import markdownui.MarkdownRestartLambda
import n3.C0_2
import n3.E0
import n3.s_2
import org.json.JSONObject
import com.halilibo.richtext.ui.string.MarkdownAnimationState
import com.halilibo.richtext.ui.string.RichTextRenderOptions
import steps.StepGroup
import steps.TextItem
import steps.ThinkingTrace
import steps.ToolCallItem
import steps.ToolKind
import survey.ScaleQuestion
import survey.Survey
import survey.SurveyQuestion
import survey.TextQuestion
import survey.ThumbsQuestion
import tags.StepTag
import tags.ToolCallPayload
import charthost.ChartHost as WebViewPool
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt
import U4.A0
import V4.a
import V4.b
import P3.a
import P3.i
import Q4.b
import Q4.h
import Q4.g
import Q4.f

internal object ComposeSupport {

    /**
     * Volatile makes a write from one thread visible to reads on other threads without a lock, and
     * JvmField exposes the property to Java as a plain static field on the object instead of
     * through getter and setter methods.
     */
    @Volatile
    @JvmField
    var instance: ComposeSupport? = null

    /**
     * Returns 0 when L3.A0_2.a(point, rect) holds. Otherwise it returns the smallest of four
     * values l4.e_2.e(l4.e_2.f(corner, point)), one for each corner: rect.g(), the pair built from
     * rect.c and rect.b, the pair built from rect.a and rect.d, and rect.d(). Only the four
     * corners are measured, never a point partway along a side, so the name overstates what is
     * computed.
     */
    fun minDistanceToEdges(
        point: Long,
        rect: l4.g_2
    ): Float {
        if (L3.A0_2.a(point, rect)) {
            return 0.0f
        }
        var minDistance = l4.e_2.e(l4.e_2.f(rect.g(), point))
        // The negated comparison also catches NaN, because NaN < MAX_VALUE is false, so a NaN
        // first value is replaced by Float.MAX_VALUE. The later checks use strict less-than, which
        // is false for NaN, so a NaN corner value is never chosen and the method never returns
        // NaN.
        if (!(minDistance < Float.MAX_VALUE)) {
            minDistance = Float.MAX_VALUE
        }
        // Packs two floats into one Long: the raw bits of rect.c go in the high 32 bits and those
        // of rect.b in the low 32. The mask is needed because toLong sign-extends. For example,
        // rect.b = -1f has raw bits 0xBF800000, which become 0xFFFFFFFFBF800000 as a Long and
        // would set every high bit in the OR; after masking only 0xBF800000 is left.
        val topRight = l4.e_2.e(l4.e_2.f((rect.c.toRawBits().toLong() shl 32)
                or (rect.b.toRawBits().toLong() and 0xffffffffL), point))
        if (topRight < minDistance) {
            minDistance = topRight
        }
        // Same packing for the other mixed corner: rect.a in the high half and rect.d in the low
        // half, masked for the same sign-extension reason.
        val bottomLeft = l4.e_2.e(l4.e_2.f((rect.a.toRawBits().toLong() shl 32)
                or (rect.d.toRawBits().toLong() and 0xffffffffL), point))
        if (bottomLeft < minDistance) {
            minDistance = bottomLeft
        }
        val bottomRight = l4.e_2.e(l4.e_2.f(rect.d(), point))
        return if (bottomRight < minDistance) bottomRight else minDistance
    }

    /**
     * Gives comparator-style ordering by corner distance: -1 when first is nearer, 1 when second
     * is, and 0 only on exact float equality. For example, distances 3.0 and 5.0 give -1. Two
     * points that are both inside their rectangles both measure 0 and compare equal.
     * minDistanceToEdges never returns NaN, so the ordering stays consistent.
     */
    fun compareByDistance(first: l4.g_2, second: l4.g_2, point: Long): Int {
        val firstDistance = minDistanceToEdges(point, first)
        val secondDistance = minDistanceToEdges(point, second)
        if (firstDistance == secondDistance) {
            return 0
        }
        return if (firstDistance < secondDistance) -1 else 1
    }

    /**
     * Fits y as a polynomial in x by least squares, through a QR decomposition built with
     * Gram-Schmidt. The coefficients are written lowest power first into coefficients. flatXValues
     * and yValues must hold at least numPoints entries, and coefficients at least dimension + 1.
     * The degree is capped at 2, so at most three coefficients are written and any later entries
     * are left as they were.
     */
    fun fitPolynomial(flatXValues: FloatArray, yValues: FloatArray, numPoints: Int, coefficients: FloatArray) {
        if (numPoints == 0) {
            C4.a_2.a("At least one point must be provided")
        }
        // The degree is the point count minus one, capped at 2. One point gives degree 0 (a
        // constant), two give 1 (a line), and three or more give 2 (a quadratic), so
        // coefficients[0..dimension] are filled.
        val dimension = minOf(numPoints - 1, 2)
        val basisMatrix = Array(dimension + 1) { FloatArray(numPoints) }
        // Row j of basisMatrix holds x to the power j for every sample, built by repeated
        // multiplication. For x = 2 the column reads 1, 2, 4.
        for (i in 0 until numPoints) {
            basisMatrix[0][i] = 1.0f
            for (j in 1..dimension) {
                basisMatrix[j][i] = basisMatrix[j - 1][i] * flatXValues[i]
            }
        }
        val orthogonalBasis = Array(dimension + 1) { FloatArray(numPoints) }
        val gramMatrix = Array(dimension + 1) { FloatArray(dimension + 1) }
        // Modified Gram-Schmidt. Column i starts as the i-th power row, then has its projection
        // onto each earlier orthonormal column subtracted, one at a time, using the updated column
        // each time. After normalization it is the i-th column of Q.
        for (i in 0..dimension) {
            val column = orthogonalBasis[i]
            val conditionColumn = basisMatrix[i]
            System.arraycopy(conditionColumn, 0, column, 0, numPoints)
            for (j in 0 until i) {
                val basisColumn = orthogonalBasis[j]
                val dotProduct = dotProduct(column, basisColumn)
                for (k in 0 until numPoints) {
                    column[k] = column[k] - basisColumn[k] * dotProduct
                }
            }
            val dotProduct2 = dotProduct(column, column)
            val columnNorm = sqrt(dotProduct2)
            val magnitude = columnNorm.toFloat()
            // Floors the norm at 1e-6 so normalization never divides by zero. This matters when a
            // power column becomes all zeros after the subtractions, for example when every x
            // value is equal.
            val normalizationFactor = if (magnitude < 1.0E-6f) 1.0E-6f else magnitude
            val normCoefficient = 1.0f / normalizationFactor
            for (k in 0 until numPoints) {
                column[k] = column[k] * normCoefficient
            }
            // Fills row i of the upper-triangular R: entries left of the diagonal are 0, and entry
            // k at or right of it is the dot product of orthonormal column i with the original
            // power row k. That gives basis = Q times R.
            val gramRow = gramMatrix[i]
            for (k in 0..dimension) {
                gramRow[k] = if (k < i) 0.0f else dotProduct(column, basisMatrix[k])
            }
        }
        // Back substitution solves R c = Qᵀy from the highest coefficient down, because each
        // coefficient needs the ones above it already solved: c_i = (q_i · y − Σ_{j>i} R[i][j]
        // c_j) / R[i][i]. Example with one point (x0, y0): q0 = [1], R[0][0] = 1, so c0 = y0.
        for (i in dimension downTo 0) {
            val basisColumn = orthogonalBasis[i]
            var projectionValue = dotProduct(basisColumn, yValues)
            val gramRow = gramMatrix[i]
            for (j in dimension downTo i + 1) {
                val gramValue = gramRow[j]
                val coeffValue = coefficients[j]
                projectionValue -= gramValue * coeffValue
            }
            val gramValue2 = gramRow[i]
            coefficients[i] = projectionValue / gramValue2
        }
    }

    /**
     * Sums element-wise products over array1's length only. array2 must be at least that long or
     * an index error is thrown, and any extra entries in array2 are ignored. fitPolynomial relies
     * on this by passing the numPoints-long column first, ahead of yValues or a basis row.
     */
    fun dotProduct(array1: FloatArray, array2: FloatArray): Float {
        var sum = 0.0f
        val size = array1.size
        for (i in 0 until size) {
            sum += array1[i] * array2[i]
        }
        return sum
    }

    /**
     * No callbacks gives a fresh no-op callback. A single callback is returned as is, without wrapping.
     * Two or more are handed together to a combined callback.
     */
    fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
        return when (callbacks.size) {
            0 -> {
                androidx.camera.camera2.internal.CameraDeviceStateCallbacks.NoOpDeviceStateCallback()
            }
            1 -> {
                callbacks[0]
            }
            else -> {
                androidx.camera.camera2.internal.CameraDeviceStateCallbacks.ComboDeviceStateCallback(callbacks)
            }
        }
    }

    /**
     * Passes every argument straight through to the platform Canvas.drawGlyphs. The platform reads
     * the fifth argument as the number of glyphs, and positions as x,y pairs from positionsOffset,
     * so positions needs 2 × positionsLength floats from that offset.
     */
    fun drawGlyphs(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIdsOffset: Int,
        positions: FloatArray,
        positionsOffset: Int,
        positionsLength: Int,
        font: Font,
        paint: Paint
    ) {
        canvas.drawGlyphs(glyphIds, glyphIdsOffset, positions, positionsOffset, positionsLength, font, paint)
    }

    /**
     * Canvas.drawPatch stretches the nine-patch so it fills rect. The RectF overload below differs
     * only in accepting fractional bounds.
     */
    fun drawNinePatchRect(
        canvas: Canvas,
        patch: NinePatch,
        rect: Rect,
        paint: Paint
    ) {
        canvas.drawPatch(patch, rect, paint)
    }

    fun drawNinePatchRectF(
        canvas: Canvas,
        patch: NinePatch,
        rectF: RectF,
        paint: Paint
    ) {
        canvas.drawPatch(patch, rectF, paint)
    }

    /**
     * Escapes each byte with appendEscapedByte. The builder's starting capacity equals the byte
     * count, which is only a lower bound, since an escaped byte grows to two or four characters.
     * byteAt gives a signed Byte, so 0xC8 arrives as -56. The masks in appendEscapedByte turn that
     * into the octal text \310 anyway.
     */
    fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.ByteString): String {
        val sb = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            appendEscapedByte(sb, bytes.byteAt(i).toInt())
        }
        return sb.toString()
    }

    /**
     * Tries the plain column name first, then the same name wrapped in backticks, and returns -1
     * when neither is found. For example, a lookup for id that fails goes on to look for `id`.
     */
    fun findColumnIndex(
        cursor: Cursor,
        columnName: String
    ): Int {
        var index = cursor.getColumnIndex(columnName)
        if (index >= 0) return index
        index = cursor.getColumnIndex("`$columnName`")
        if (index < 0) return -1
        return index
    }

    /**
     * Same lookup as findColumnIndex, but a miss throws IllegalArgumentException naming the column
     * and listing the cursor's columns joined by ", ". If reading cursor.columnNames itself
     * throws, the list becomes "unknown" and that failure is only logged at debug level, so the
     * reported error stays the missing-column one.
     */
    fun getColumnIndexOrThrow(
        cursor: Cursor,
        columnName: String
    ): Int {
        val columnIndex = findColumnIndex(cursor, columnName)
        if (columnIndex >= 0) {
            return columnIndex
        } else {
            var availableColumns: String
            try {
                val columnNames = cursor.columnNames
                availableColumns = columnNames.joinToString(", ")
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                availableColumns = "unknown"
            }
            throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $availableColumns")
        }
    }

    /**
     * Returns the IETF BCP 47 form of the locale from the standard Locale API, for example en-US
     * for English in the United States.
     */
    fun toLanguageTagString(locale: Locale): String {
        return locale.toLanguageTag()
    }

    /**
     * Slices value.a between the two offsets that Q4.l0_2.g and Q4.l0_2.f derive from the packed
     * range value.b. The helpers below read their bounds from the same two offsets.
     */
    fun selectedText(value: V4.F_2): Q4.i_2 {
        val text = value.a
        val selection = value.b
        return text.subSequence(Q4.l0_2.g(selection), Q4.l0_2.f(selection))
    }

    /**
     * Takes up to maxChars characters starting at the offset Q4.l0_2.f gives, with the end clamped
     * to the text length. Example: offset 10, maxChars 5 and a 12-character text give the range 10
     * to 12, so two characters come back.
     */
    fun textAfterSelection(value: V4.F_2, maxChars: Int): Q4.i_2 {
        val text = value.a
        val selection = value.b
        return text.subSequence(Q4.l0_2.f(selection), Math.min(Q4.l0_2.f(selection) + maxChars, value.a.text.length))
    }

    /**
     * Takes up to maxChars characters ending at the offset Q4.l0_2.g gives, with the start clamped
     * at 0. Example: offset 3 and maxChars 10 give the range 0 to 3 instead of a negative start.
     */
    fun textBeforeSelection(value: V4.F_2, maxChars: Int): Q4.i_2 {
        val text = value.a
        val selection = value.b
        return text.subSequence(Math.max(0, Q4.l0_2.g(selection) - maxChars), Q4.l0_2.g(selection))
    }

    /**
     * Builds an L3.N0_2 for one handle drag from the new offsets, the previous handle offset and,
     * unless noPreviousSelection is set, the previous range rebuilt as an L3.G_2 with an anchor at
     * each end. With noPreviousSelection the previous selection is passed as null and
     * previousSelectionRange is never read.
     */
    fun selectionLayout(
        layoutResult: Q4.g0_2,
        startOffset: Int,
        endOffset: Int,
        previousHandleOffset: Int,
        previousSelectionRange: Long,
        noPreviousSelection: Boolean,
        isStartHandle: Boolean
    ): L3.N0_2 {
        val previousSelection: L3.G_2?
        if (noPreviousSelection) {
            previousSelection = null
        } else {
            // The packed range keeps the start in the high 32 bits and the end in the low 32. For
            // example, 0x0000000500000009 gives start 5 and end 9. Each anchor takes the text
            // direction at its own offset from layoutResult.
            val start = (previousSelectionRange shr 32).toInt()
            val startAnchor = L3.F_2(layoutResult.getTextDirectionForOffset(start), start, 1L)
            val end = (0xffffffffL and previousSelectionRange).toInt()
            val endAnchor = L3.F_2(layoutResult.getTextDirectionForOffset(end), end, 1L)
            previousSelection = L3.G_2(startAnchor, endAnchor, Q4.l0_2.h(previousSelectionRange))
        }
        val info = L3.D_2(1L, 1, startOffset, endOffset, previousHandleOffset, layoutResult)
        return L3.N0_2(isStartHandle, 1, 1, previousSelection, info)
    }

    /**
     * Splits on "/" and returns the second piece lowercased with Locale.ROOT, so the result does
     * not change with the device locale. Examples: image/PNG gives png, text with no slash gives
     * null, /a gives a, and a/ gives an empty string.
     */
    fun extractSecondPathSegment(str: String): String? {
        return str.split("/").takeIf { it.size > 1 }?.get(1)?.lowercase(Locale.ROOT)
    }

    /**
     * Returns null when layoutNode.L() is false. When the coordinator found for node is the one
     * held at layoutNode.Y0.e, the inputs pass through unchanged. Otherwise topLeft is mapped with
     * rootCoordinator.e(coordinator, offset, true) and the second corner becomes that result plus
     * coordinator.Z, so bottomRight is not read on that path. contentSize, viewportSize,
     * windowSize, node and matrix are passed along as given.
     */
    fun mapToRootCoordinates(
        topLeft: Long,
        bottomRight: Long,
        contentSize: Long,
        viewportSize: Long,
        windowSize: Long,
        node: D4.y0_2,
        matrix: FloatArray
    ): O4.c_2? {
        val coordinator = F4.f_2.u(node, 2)
        val layoutNode = F4.f_2.w(node)
        if (!layoutNode.L()) {
            return null
        }
        val nodes = layoutNode.Y0
        val result: O4.c_2
        // Identity comparison (!==) on purpose: only the very same coordinator object counts as
        // the root, whatever equals might report.
        if ((nodes.e as F4.v0_2) !== coordinator) {
            // Integer offset converted to a float offset
            val offset = (((topLeft shr 32).toInt()).toFloat().toRawBits().toLong() shl 32) or
                    (((topLeft and 0xffffffffL).toInt()).toFloat().toRawBits().toLong() and 0xffffffffL)
            val size = coordinator.Z
            val rootCoordinator = nodes.e as F4.v0_2
            val rootOffset = C9.a_2.G(rootCoordinator.e(coordinator, offset, true))
            // Each 32-bit half is added separately and packed again, so a carry cannot run from
            // the low half into the high one. Example: rootOffset (10, 20) with size (100, 50)
            // gives a second corner of (110, 70).
            result = O4.c_2(
                rootOffset,
                (((rootOffset shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32) or
                        (((rootOffset and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL),
                contentSize, viewportSize, windowSize, node, matrix
            )
        } else {
            result = O4.c_2(topLeft, bottomRight, contentSize, viewportSize, windowSize, node, matrix)
        }
        return result
    }

    /**
     * Builds a 1-thickness line component whose Rectangle shape is dashed in a 4 and 2 pattern
     * with FitStrategy.Resize, filled from nc.e_2.a(impl).d, with zero insets. The impl.Z key is
     * closed by impl.q(false) before returning, the same pairing the three sibling methods keep.
     */
    fun rememberDashedGuideline(composer: o_2): com.patrykandpatrick.vico.core.common.component.LineComponent {
        val impl = composer as t_2
        impl.Z(-694104067)
        val fill = x8.i_2.G(nc.e_2.a(impl).d)
        val shape = com.patrykandpatrick.vico.core.common.shape.CorneredShape.Rectangle
        val dashedShape = com.patrykandpatrick.vico.core.common.shape.DashedShape(shape, 4.0f, 2.0f, com.patrykandpatrick.vico.core.common.shape.DashedShape.FitStrategy.Resize)
        val margins = com.patrykandpatrick.vico.core.common.component.Insets.Zero
        val component = se.k_2.a0(fill, 1.0f, dashedShape, margins, com.patrykandpatrick.vico.core.common.component.Fill.Transparent, 0, impl, 0)
        impl.q(false)
        return component
    }

    /**
     * Builds an axis label text component: colour from nc.e_2.a(impl).e, the default typeface, a
     * size from Z7.j_2.T(12), normal alignment, end truncation, zero margins, and padding of 4
     * horizontally and 2 vertically.
     */
    fun rememberAxisLabel(composer: o_2): com.patrykandpatrick.vico.core.common.component.TextComponent {
        val impl = composer as t_2
        impl.Z(1357268465)
        val color = nc.e_2.a(impl).e
        val typeface = Typeface.DEFAULT
        val textSize = Z7.j_2.T(12)
        val alignment = Layout.Alignment.ALIGN_NORMAL
        val truncateAt = TextUtils.TruncateAt.END
        val zero = 0f
        val margins = com.patrykandpatrick.vico.core.common.component.Insets(zero, zero, zero, zero)
        val horizontalPadding = 4f
        val verticalPadding = 2f
        val padding = com.patrykandpatrick.vico.core.common.component.Insets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val component = se.k_2.c0(color, typeface, textSize, alignment, null, 1, truncateAt, margins,
            padding, null, 0.0f, impl, 0, 0, 0)
        impl.q(false)
        return component
    }

    /**
     * Builds a solid 1-thickness Rectangle line from the same fill source as the dashed guideline.
     * rememberAxisTick below has identical settings; the two differ only in the key passed to
     * impl.Z.
     */
    fun rememberAxisLine(composer: o_2): com.patrykandpatrick.vico.core.common.component.LineComponent {
        val impl = composer as t_2
        impl.Z(1232783361)
        val fill = x8.i_2.G(nc.e_2.a(impl).d)
        val shape = com.patrykandpatrick.vico.core.common.shape.CorneredShape.Rectangle
        val margins = com.patrykandpatrick.vico.core.common.component.Insets.Zero
        val component = se.k_2.a0(fill, 1.0f, shape, margins, com.patrykandpatrick.vico.core.common.component.Fill.Transparent, 0, impl, 0)
        impl.q(false)
        return component
    }

    fun rememberAxisTick(composer: o_2): com.patrykandpatrick.vico.core.common.component.LineComponent {
        val impl = composer as t_2
        impl.Z(-753125832)
        val fill = x8.i_2.G(nc.e_2.a(impl).d)
        val shape = com.patrykandpatrick.vico.core.common.shape.CorneredShape.Rectangle
        val margins = com.patrykandpatrick.vico.core.common.component.Insets.Zero
        val component = se.k_2.a0(fill, 1.0f, shape, margins, com.patrykandpatrick.vico.core.common.component.Fill.Transparent, 0, impl, 0)
        impl.q(false)
        return component
    }

    /**
     * Emits markdownNodeContent once for each child that b0.q_2.x(node, false) yields, in
     * iteration order. A null node yields no children, so nothing is emitted. Unlike markdownNode,
     * it takes the animation state from the caller rather than creating one.
     */
    fun markdownChildren(
        scope: MarkdownScope,
        node: AstNode?,
        customRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        childRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        richTextRenderOptions: RichTextRenderOptions,
        markdownAnimationState: MarkdownAnimationState,
        highlighter: H2.d_2?,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-1690834647)
        // Dirty-bit layout used by every UI method here: each argument has a three-bit slot
        // starting at bit 1 (masks 0x6 plus 0x8, then 0x30 plus 0x40, 0x180 plus 0x200, and so
        // on). When the caller left a slot at zero it is filled with 4 when the check (impl.g or
        // impl.i for objects, impl.h for Booleans, impl.f for Longs, impl.e for Ints, impl.d for
        // Floats) returns true, and with 2 when it returns false. A nonzero slot from the caller
        // is kept as given.
        var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(node)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.i(customRenderer)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.i(childRenderer)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) impl.g(richTextRenderOptions) else impl.i(richTextRenderOptions)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) dirty = dirty or (if (impl.g(markdownAnimationState)) 131072 else 65536)
        val dirty2 = if ((0x180000 and changed) == 0) {
            dirty or (if (if ((0x200000 and changed) == 0) impl.g(highlighter) else impl.i(highlighter)) 1048576 else 524288)
        } else {
            dirty
        }
        // 0x92493 picks bit 0 plus the low bit of each of the seven slots, and 599186 is 0x92492.
        // So the impl.S() branch needs bit 0 clear, every slot holding 2 or 6, and impl.B() to
        // return true. A single slot holding 4 forces the children to be emitted again.
        if ((0x92493 and dirty2) == 599186 && impl.B()) {
            impl.S()
        } else {
            val children = if (node != null) b0.q_2.x(node, false) else null
            if (children != null) {
                val iterator = children.iterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as AstNode
                    // Child flags keep the scope, renderer and option slots (0x1f8e, plus 0xe000)
                    // and the animation-state and highlighter slots. They drop the node slot 0x70,
                    // because each child is a different object from node, and always set 0x8000.
                    markdownNodeContent(scope, child, customRenderer, childRenderer, richTextRenderOptions,
                        markdownAnimationState, highlighter, impl,
                        (dirty2 and 0x1f8e) or 0x8000 or (0xe000 and dirty2) or (0x70000 and dirty2) or (0x380000 and dirty2))
                }
            }
        }
        // The lambda stored in restartScope.d is built from the original arguments and the
        // caller's changed value, not from the computed dirty bits.
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = MarkdownRestartLambda(scope, node, customRenderer, childRenderer, richTextRenderOptions,
                markdownAnimationState, highlighter, changed, 3)
        }
    }

    /**
     * When other is BEFORE or AFTER, the result is other. When other is ON, the result is current.
     * Examples: (AFTER, ON) gives AFTER, and (ON, BEFORE) gives BEFORE. An ordinal outside 0 to 2
     * throws NoWhenBranchMatchedException.
     */
    fun combineAnchors(current: L3.n_2, other: L3.n_2): L3.n_2 {
        val result: L3.n_2
        when (other.ordinal) {
            0 -> result = L3.n_2.BEFORE
            1 -> {
                result = when (current.ordinal) {
                    0 -> L3.n_2.BEFORE
                    1 -> L3.n_2.ON
                    2 -> L3.n_2.AFTER
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> result = L3.n_2.AFTER
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }

    /**
     * Turns response steps into ordered StepGroup entries and returns null when steps is empty or
     * no group is produced. Each step's tags and texts are read as pairs. A text tag sets a
     * group's text, while text-item and tool-call tags put new items at the front of the latest
     * group's list, creating a group when none exists. The source count is the total of
     * webSearchResults and xposts over every ToolCallItem.
     */
    fun buildThinkingTrace(steps: List<ResponseStep>): ThinkingTrace? {
        if (steps.isEmpty()) {
            return null
        }
        val groups = ArrayList<StepGroup>()
        var summary = ""
        for (step in steps) {
            // Steps with no text or no tags add nothing and are skipped before any pairing.
            if (step.text.isEmpty() || step.tags.isEmpty()) {
                continue
            }
            // zip pairs each tag with the text at the same position and stops at the shorter list.
            // With three tags and two texts, the third tag is ignored.
            for ((tagValue, content) in step.tags.zip(step.text)) {
                // Tag values that match no StepTag entry are skipped rather than treated as an
                // error.
                val tag = StepTag.entries.firstOrNull { it.value == tagValue } ?: continue
                when (tag.ordinal) {
                    // Ordinals 0, 5, 6 and 7 carry nothing into the trace.
                    0, 5, 6, 7 -> continue
                    1 -> {
                        if (content.isBlank()) {
                            continue
                        }
                        val last = groups.lastOrNull()
                        // Blank text is dropped. Non-blank text is trimmed. If the latest group
                        // has no text yet, the text fills that group in place (remove, then add a
                        // copy). Otherwise it starts a new group. A text arriving after items
                        // therefore completes the group those items were added to.
                        if (last != null && last.text == null) {
                            groups.removeAt(groups.lastIndex)
                            groups.add(last.copy(text = content.trim().toString()))
                            continue
                        }
                        groups.add(StepGroup(text = content.trim().toString()))
                    }
                    2 -> summary = summary + content
                    3 -> {
                        // The new item goes ahead of the latest group's earlier items. Example: a
                        // group with items [x] that receives text item t becomes [t, x]. This
                        // holds whether or not that group already has text. Each item gets a
                        // random UUID as its id.
                        var items: List<Any> = listOf(TextItem(UUID.randomUUID().toString(), listOf(content)))
                        val last = groups.lastOrNull()
                        if (last != null) {
                            groups.removeAt(groups.lastIndex)
                            val previousItems = last.items
                            if (previousItems != null) {
                                items = items + previousItems
                            }
                            groups.add(last.copy(items = items))
                            continue
                        }
                        groups.add(StepGroup(items = items))
                    }
                    4 -> {
                        // kotlinx.serialization reports malformed JSON as a
                        // SerializationException, which is a subclass of IllegalArgumentException.
                        // So bad content is caught here, payload stays null, and that tag adds
                        // nothing.
                        var payload: ToolCallPayload? = null
                        try {
                            payload = kotlinx.serialization.json.Json.decodeFromString(ToolCallPayload.serializer(), content)
                        } catch (e: IllegalArgumentException) {
                        }
                        if (payload != null) {
                            val name = payload.name
                            // The tool name maps to a kind: "web_search" gives WebSearch,
                            // "browse_page" gives BrowsePage, and any other name gives a null kind
                            // while the item is still added.
                            val kind = if (name == "web_search") ToolKind.WebSearch
                            else if (name == "browse_page") ToolKind.BrowsePage else null
                            // The host comes from Uri.parse(url).host, so a missing url, or one
                            // without a host part, leaves host null.
                            val args = payload.args
                            val query = args.query
                            val url = args.url
                            val uri: Uri?
                            val host = if (url != null) Uri.parse(url)?.host else null
                            val id = UUID.randomUUID().toString()
                            // The item carries the step's own xposts and web_search_results, and
                            // it is placed first in the latest group's items in the same way as a
                            // text item.
                            var items: List<Any> = listOf(ToolCallItem(id, query, kind, host, step.xposts, step.web_search_results))
                            val last = groups.lastOrNull()
                            if (last != null) {
                                groups.removeAt(groups.lastIndex)
                                val previousItems = last.items
                                if (previousItems != null) {
                                    items = items + previousItems
                                }
                                groups.add(last.copy(items = items))
                                continue
                            }
                            groups.add(StepGroup(items = items))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        if (groups.isEmpty()) {
            return null
        }
        // Only ToolCallItem entries count toward sourceCount. Example: one group holding two tool
        // calls, with 3 results plus 1 xpost and 2 results plus 0 xposts, gives 6.
        var sourceCount = 0
        for (group in groups) {
            val items = group.items
            var groupCount = 0
            if (items != null) {
                for (toolCall in items.filterIsInstance<ToolCallItem>()) {
                    groupCount += toolCall.webSearchResults.size + toolCall.xposts.size
                }
            }
            sourceCount += groupCount
        }
        return ThinkingTrace(groups, sourceCount, null, false)
    }

    /**
     * Same escaping as escapeBytes, for the billing library's copy of protobuf's ByteString (the served
     * copy: DataStore's).
     */
    fun escapeBillingBytes(bytes: androidx.datastore.preferences.protobuf.ByteString): String {
        val sb = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            appendEscapedByte(sb, bytes.byteAt(i).toInt())
        }
        return sb.toString()
    }

    /**
     * Creates one MarkdownAnimationState through the impl.M and impl.k0 slot, then renders node
     * through markdownNodeContent with that state. It has one argument fewer than
     * markdownNodeContent, so the highlighter's dirty bits must move up one slot when forwarded.
     */
    fun markdownNode(
        scope: MarkdownScope,
        node: AstNode?,
        customRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        childRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        richTextRenderOptions: RichTextRenderOptions,
        highlighter: H2.d_2?,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(1927132351)
        var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(node)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.i(customRenderer)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.i(childRenderer)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) impl.g(richTextRenderOptions) else impl.i(richTextRenderOptions)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (if ((0x40000 and changed) == 0) impl.g(highlighter) else impl.i(highlighter)) 131072 else 65536)
        }
        // 0x12493 checks bit 0 and the low bit of each of the six slots, and 74898 is 0x12492.
        // When that check and impl.B() both pass, the node is not rendered again.
        if ((0x12493 and dirty) == 74898 && impl.B()) {
            impl.S()
        } else {
            impl.U()
            if ((changed and 1) != 0 && !impl.z()) {
                impl.S()
            }
            impl.r()
            impl.Z(1849434622)
            // A new state object is created only when impl.M() returns the T3.n_2.b sentinel.
            // Every later pass reuses the stored one, so animation progress is not reset when the
            // arguments change.
            var remembered = impl.M()
            if (remembered == T3.n_2.b) {
                remembered = MarkdownAnimationState()
                impl.k0(remembered)
            }
            val animationState = remembered as MarkdownAnimationState
            impl.q(false)
            // 0x30000 fills both bits of the animation-state slot, so markdownNodeContent never
            // checks that argument. (dirty shl 3) and 0x380000 moves the highlighter slot from
            // 0x70000 here to 0x380000 there. Example: a highlighter slot of 0x20000 becomes
            // 0x100000, the "reports true" value in the callee's seventh slot.
            markdownNodeContent(scope, node, customRenderer, childRenderer, richTextRenderOptions, animationState,
                highlighter, impl,
                0x30000 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or 0x8000 or
                        (0xe000 and dirty) or ((dirty shl 3) and 0x380000))
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.r_2(scope, node, customRenderer, childRenderer, richTextRenderOptions, highlighter, changed)
        }
    }

    /**
     * Runs a callback over array elements and threads an accumulator through them, from index 0 up
     * when leftToRight is set and from the last index down otherwise. args[0] must evaluate to an
     * h_2 callback. An optional args[1] gives the starting value. A callback result of type f_2
     * aborts with IllegalStateException.
     */
    fun reduce(array: d_2, runtime: o7.j_2, args: ArrayList<*>, leftToRight: Boolean): n_2? {
        var step = -1
        b0.q_2.h0(1, "reduce", args)
        b0.q_2.i0(2, "reduce", args)
        val callbackArg = args[0] as n_2
        val callbackValue = (runtime.Y as com.google.android.gms.internal.measurement.t_2).c(runtime, callbackArg)
        if (callbackValue !is h_2) {
            throw IllegalArgumentException("Callback should be a method")
        }
        // With two arguments the second is evaluated and used as the starting value, and an f_2
        // result there is rejected. With one argument an empty array throws, because there is no
        // element to start from.
        var accumulator: n_2?
        if (args.size == 2) {
            val initialArg = args[1] as n_2
            accumulator = (runtime.Y as com.google.android.gms.internal.measurement.t_2).c(runtime, initialArg)
            if (accumulator is f_2) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        } else {
            if (array.v() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            accumulator = null
        }
        val callback = callbackValue
        val length = array.v()
        // Left to right walks 0 up to length − 1 with step 1. Otherwise it walks length − 1 down
        // to 0, keeping the initial step of −1.
        var index = if (leftToRight) 0 else length - 1
        val end = if (leftToRight) length - 1 else 0
        if (leftToRight) {
            step = 1
        }
        // Without a starting value, the first visited element becomes the accumulator and the walk
        // begins one step further on.
        if (accumulator == null) {
            accumulator = array.w(index)
            index += step
        }
        // Multiplying by step lets one test serve both directions. For length 3 left to right with
        // no starting value: accumulator = element 0, then indexes 1 and 2 run, and index 3 gives
        // (2 − 3) × 1 < 0, which ends the loop. With a starting value and length 0, either
        // direction fails the test at once and returns the starting value.
        while ((end - index) * step >= 0) {
            // Indexes for which array.y(index) is false are skipped, so those slots never reach
            // the callback.
            if (array.y(index)) {
                val element = array.w(index)
                // The callback receives the accumulator, the element, the index as a g_2 holding a
                // double, and the array itself, in that order.
                accumulator = callback.a(runtime,
                    Arrays.asList(*arrayOf<n_2?>(accumulator, element, g_2(index.toDouble()), array)))
                if (accumulator is f_2) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            index += step
        }
        return accumulator
    }

    /**
     * Shows a chart by serialising type, code, the theme flag and a background colour into a
     * message, wrapping it in a window.postMessage script, and handing that script to
     * chartWebViewContainer. The message and script are rebuilt only when their inputs change. The
     * loaded flag lives in a remembered state that the onLoaded lambda receives.
     */
    fun chartView(code: String, type: String, showChart: Boolean, modifier: f4.t_2, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(-665658592)
        var dirty = if ((changed and 6) == 0) (if (impl.g(code)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(type)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(showChart)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && impl.B()) {
            impl.S()
        } else {
            val backgroundColor = E8.f_2.G(impl).n
            impl.Z(1849434622)
            var remembered = impl.M()
            // T3.n_2.b is the sentinel impl.M() returns for an empty slot. Every cached value in
            // this method is built when the slot holds it or when an input is flagged, and is read
            // back from impl.M() otherwise.
            val empty: Any = T3.n_2.b
            if (remembered == empty) {
                remembered = A_2.u(false)
                impl.k0(remembered)
            }
            val loaded = remembered as i0_2<Any?>
            impl.q(false)
            impl.Z(252229360)
            // Until loaded reads true, the container uses E8.f_2.G(impl).k instead of the
            // background color.
            val containerColor = if (!(loaded.value as Boolean)) E8.f_2.G(impl).k else backgroundColor
            impl.q(false)
            val isDark = Oc.E_2.a(impl)
            // Rearranges the slots so that type (slot 1, 0x70) becomes slot 0 and code (slot 0,
            // 0xe) becomes slot 1, the order the two checks below read them in.
            val flags = ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70)
            impl.Z(244263001)
            impl.Z(-1224400529)
            // A slot value v calls for a live check when v xor 6 > 4: v = 0 gives 6 and v = 8
            // gives 14, so impl.g(type) runs, while v = 2, 4 or 6 gives 4, 2 or 0 and skips the
            // call. Without a live check, type counts as changed only when the slot holds 4.
            val typeChanged = (((flags and 0xe) xor 6) > 4 && impl.g(type)) || (flags and 6) == 4
            // The infix or evaluates every operand, unlike ||, so impl.f(backgroundColor) and
            // impl.h(isDark) run on every pass and the sequence of calls on impl does not depend
            // on whether code or type changed.
            val invalid = ((((flags and 0x70) xor 0x30) > 32 && impl.g(code)) || (flags and 0x30) == 32) or
                    typeChanged or impl.f(backgroundColor) or impl.h(isDark)
            var message = impl.M()
            if (invalid || message == empty) {
                val json = JSONObject()
                json.put("type", type)
                json.put("chartJSConfig", code)
                json.put("isDarkTheme", isDark)
                // Only the low 24 bits of m4.o0_2.B(backgroundColor) are written, zero-padded to
                // six uppercase hex digits. Example: 0xFF336699 becomes #336699, and 0x000000FF
                // becomes #0000FF.
                json.put("backgroundColor", String.format("#%06X", m4.o0_2.B(backgroundColor) and 0xffffff))
                json.put("isMobileClient", true)
                message = Af.y_2.n0(json.toString())
                impl.k0(message)
            }
            val chartMessage = message as String
            impl.q(false)
            impl.q(false)
            impl.Z(5004770)
            val messageChanged = impl.g(chartMessage)
            var script = impl.M()
            // The script is rebuilt only when impl.g reports a different message, so an unchanged
            // message keeps the same string instance.
            if (messageChanged || script == empty) {
                script = "window.postMessage($chartMessage, \"*\");"
                impl.k0(script)
            }
            val postScript = script as String
            impl.q(false)
            // Layout-node emission used throughout this file: take a policy, the key hash from
            // impl.T, the locals from impl.m() and the modifier from u0_2.N, open with impl.d0(),
            // then call impl.l or impl.n0 depending on impl.S. The policy, locals, key hash and
            // modifier are written through A_2.B in that order. The key hash is written only when
            // impl.S is true or the stored value differs.
            val policy = s_2.d(f4.c_2.b, false)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, modifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, policy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            impl.Z(-1247864299)
            // With showChart false the box is still emitted, but it stays empty and no WebView is
            // taken from the pool.
            if (!showChart) {
                impl.q(false)
            } else {
                val isLoaded = loaded.value as Boolean
                impl.Z(5004770)
                var onLoaded = impl.M()
                if (onLoaded == empty) {
                    // The onLoaded lambda is built once from the loaded state and never rebuilt,
                    // since the state object it holds never changes.
                    onLoaded = C.b_2(loaded, 0)
                    impl.k0(onLoaded)
                }
                val onLoadedFn = onLoaded as Function0<Unit>
                impl.q(false)
                // 3072 is 0xC00, both bits of the fourth slot, so chartWebViewContainer never
                // checks onLoaded. Its other slots are zero, so script, colour and isLoaded are
                // checked there.
                chartWebViewContainer(postScript, containerColor, isLoaded, onLoadedFn, null, impl, 3072)
                impl.q(false)
            }
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.z_2(code, type, showChart, modifier, changed)
        }
    }

    /**
     * Calls callback on each index from array.u() for which array.y is true, passing element,
     * index as a g_2 double, and array. Iteration stops at the first result whose b() equals
     * stopValue. When keepValue is non-null, results whose b() differs from it are dropped. Kept
     * results, which are the callback's values and not the elements, are stored at their original
     * index.
     */
    fun iterateArray(array: d_2, runtime: o7.j_2, callback: m_2, stopValue: Boolean?, keepValue: Boolean?): d_2 {
        val result = d_2()
        val iterator = array.u()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            if (!array.y(index)) {
                continue
            }
            val element = array.w(index)
            val value = callback.a(runtime, Arrays.asList(*arrayOf<n_2>(element, g_2(index.toDouble()), array)))
            // A null stopValue ends the loop only when value.b() is itself null. Example:
            // stopValue false with keepValue null stops at the first false result, and everything
            // before it is kept.
            if (value.b() == stopValue) {
                break
            }
            if (keepValue != null && value.b() != keepValue) {
                continue
            }
            result.x(index, value)
        }
        return result
    }

    /**
     * Hosts webView in a view through androidx.compose.ui.viewinterop.a_2.a, using a factory
     * lambda that holds the view, onLoaded and script, and an update lambda that holds only the
     * script. The passed modifier is not used: the layout modifier is built from
     * androidx.compose.ui.Modifier.
     */
    fun chartWebView(webView: WebView, script: String, onLoaded: Function0<Unit>, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(-602250313)
        var dirty = if ((changed and 6) == 0) (if (impl.i(webView)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(script)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.i(onLoaded)) 256 else 128)
        if ((dirty and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier, 1.0f), 8f)
            impl.Z(-1746271574)
            val viewChanged = impl.i(webView)
            val scriptFlag = dirty and 0x70
            // The factory is rebuilt when onLoaded's slot holds 256 (slot 2 reporting true), when
            // impl.i flags the WebView, or when script's slot holds 32. A new script alone
            // therefore also replaces the factory lambda.
            val factoryInvalid = ((dirty and 0x380) == 256) or viewChanged or (scriptFlag == 32)
            var factory = impl.M()
            val empty: Any = T3.n_2.b
            if (factoryInvalid || factory == empty) {
                factory = app.ui.callbacks.ActionLambda(webView, onLoaded, script)
                impl.k0(factory)
            }
            val factoryFn = factory as Function1<Any?, Any?>
            impl.q(false)
            impl.Z(5004770)
            var update = impl.M()
            // The update lambda depends only on the script, so it is rebuilt only when script's
            // slot holds 32.
            if (scriptFlag == 32 || update == empty) {
                update = Af.x_2(script, 1)
                impl.k0(update)
            }
            val updateFn = update as Function1<Any?, Unit>
            impl.q(false)
            androidx.compose.ui.viewinterop.a_2.a(factoryFn, modifier, updateFn, impl, 48, 0)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.o_2(webView, script, onLoaded, changed, 1)
        }
    }

    /**
     * Places a pooled WebView in a bordered, filled box, feeds it the script only after a delay,
     * and shows a loading indicator over the content until isLoaded is true. The view, its id and
     * the release lambda are kept across passes. Each pass points the view's wrapper context at
     * the current Context and records the view's id in the pool.
     */
    fun chartWebViewContainer(
        script: String,
        backgroundColor: Long,
        isLoaded: Boolean,
        onLoaded: Function0<Unit>,
        modifier: f4.t_2?,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(513563049)
        var dirty = if ((changed and 6) == 0) (if (impl.g(script)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.f(backgroundColor)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(isLoaded)) 256 else 128)
        // The modifier slot is forced to 0x6000 and never compared. The composing path lays out
        // from androidx.compose.ui.Modifier, and the passed modifier only reaches the restart lambda on a
        // skipped pass.
        val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (impl.i(onLoaded)) 2048 else 1024) else dirty) or 0x6000
        val actualModifier: f4.t_2?
        if ((dirty2 and 0x2493) == 9362 && impl.B()) {
            impl.S()
            actualModifier = modifier
        } else {
            actualModifier = androidx.compose.ui.Modifier
            // The Context comes from the composition local, so each pass can rebind the WebView to
            // whichever context currently holds this composition.
            val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
            val pool = (p8.n_2.T(impl) as c.d_2).d.get() as WebViewPool
            impl.Z(1849434622)
            var remembered = impl.M()
            val empty: Any = T3.n_2.b
            if (remembered == empty) {
                // A random UUID, created once and then kept, identifies this container's WebView
                // in pool.viewIds.
                remembered = UUID.randomUUID().toString()
                impl.k0(remembered)
            }
            val viewId = remembered as String
            impl.q(false)
            // On the first pass an idle WebView is taken from the pool if one exists. Otherwise a
            // new one is created on the pool's application context inside a MutableContextWrapper.
            // The view is remembered, so later passes reuse it.
            impl.Z(1849434622)
            var rememberedView = impl.M()
            if (rememberedView == empty) {
                val idleViews: ArrayDeque<WebView> = pool.idleViews
                rememberedView = if (!idleViews.isEmpty()) {
                    idleViews.removeFirst()
                } else {
                    WebView(MutableContextWrapper(pool.appContext))
                }
                impl.k0(rememberedView)
            }
            val view = rememberedView as WebView
            impl.q(false)
            val viewContext = view.context
            // Rebinding below needs a MutableContextWrapper. A view created elsewhere with any
            // other context fails here with IllegalStateException instead of being used.
            if (viewContext !is MutableContextWrapper) {
                throw IllegalStateException("WebView stored without a mutable context wrapper.")
            }
            // Runs on every pass, not just the first, so the view always wraps the latest
            // composition Context while it is created on the pool's application context.
            viewContext.baseContext = context
            pool.viewIds[view] = viewId
            impl.Z(-1746271574)
            // The release lambda holds the pool, the id and the view, and is rebuilt when any of
            // the three is flagged. A_2.d then takes it with Unit as the key.
            val releaseInvalid = impl.i(pool) or impl.g(viewId) or impl.i(view)
            var release = impl.M()
            if (releaseInvalid || release == empty) {
                release = app.ui.callbacks.ActionLambda(pool, viewId, view, 0)
                impl.k0(release)
            }
            val releaseFn = release as Function1<Any?, Any?>
            impl.q(false)
            A_2.d(Unit, releaseFn, impl)
            val boxModifier = androidx.compose.foundation.a_2.b(
                sa.b_2.h(
                    sa.b_2.k(androidx.compose.foundation.layout.d_2.d(actualModifier, 1.0f), E8.f_2.I(impl).c),
                    1f, E8.f_2.G(impl).o, E8.f_2.I(impl).c),
                backgroundColor, m4.o0_2.a)
            val policy = s_2.d(f4.c_2.b, false)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, boxModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, policy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            // The delay is built from 1 and Bf.f_2.SECONDS. The producer below is rebuilt when the
            // script or this value is flagged.
            val debounce = p8.n_2.V(1, Bf.f_2.SECONDS)
            val scriptFlag = dirty2 and 0xe
            impl.Z(-1271623691)
            impl.Z(-1633490746)
            // Same xor test as in chartView, but the script is checked with impl.i here. A script
            // slot holding 4 alone also forces a new producer.
            val producerInvalid = (((scriptFlag xor 6) > 4 && impl.i(script)) || (dirty2 and 6) == 4) or impl.g(debounce)
            var producer = impl.M()
            if (producerInvalid || producer == empty) {
                producer = Nc.c_2(debounce, script, null)
                impl.k0(producer)
            }
            val producerFn = producer as Function2<Any?, Any?, Any?>
            impl.q(false)
            // The script is passed twice, so its slot is copied into slot 0 and slot 1 of the
            // flags, and its 0x8 bit is moved to 0x40.
            val debouncedScript: w1_2 = A_2.w(script, script, producerFn, impl,
                ((scriptFlag shl 3) and 0x70) or (((dirty2 and 8) shl 3) or scriptFlag))
            impl.q(false)
            // onLoaded sits in slot 3 (0x1c00) here and in slot 2 (0x380) of chartWebView, so
            // (dirty2 shr 3) and 0x380 moves it down one slot. Example: 0x800 becomes 0x100.
            chartWebView(view, debouncedScript.value as String, onLoaded, impl, (dirty2 shr 3) and 0x380)
            impl.Z(-433629856)
            // The indicator is emitted after the WebView inside the same box, only while isLoaded
            // is false.
            if (!isLoaded) {
                LoadingIndicators.j(androidx.compose.foundation.layout.d_2.c(actualModifier, 1.0f), null, 0.0f, 0, impl, 6)
            }
            impl.q(false)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = C.e_2(script, backgroundColor, isLoaded, onLoaded, actualModifier, changed)
        }
    }

    /**
     * Creates a dialog window for content once and keeps it, rebuilding it only when impl.g
     * reports a change in the host View or the density. Three lambdas are registered on it: show,
     * dispose and update. Callback, properties and layout direction changes reach the existing
     * window through the update lambda, not through recreation.
     */
    fun dialogHost(
        onDismissRequest: Function0<Unit>,
        properties: h5.w_2?,
        content: b4.d_2,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as t_2
        impl.b0(826668973)
        var dirty = if ((changed and 6) == 0) (if (impl.i(onDismissRequest)) 4 else 2) or changed else changed
        // Bit 2 of defaults means properties was omitted. Its slot is then filled with 0x30, so it
        // is never checked, and h5.w_2(7) is used in the emitting branch.
        val propertiesDefault = defaults and 2
        var actualProperties = properties
        if (propertiesDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.g(properties)) 32 else 16)
        }
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.i(content)) 256 else 128) else dirty
        // impl.P receives bit 0 and whether the three slots fail the 0x93 / 146 test. When it
        // returns false, impl.S() runs and nothing is created or updated.
        if (impl.P(dirty2 and 1, (dirty2 and 0x93) != 146)) {
            if (propertiesDefault != 0) {
                actualProperties = h5.w_2(7)
            }
            val view = impl.k(AndroidCompositionLocals_androidKt.f) as View
            val density = impl.k(P0_2.h) as d5.d_2
            val layoutDirection = impl.k(P0_2.n) as d5.t_2
            val parentComposition = A_2.z(impl)
            val currentContent = A_2.A(content, impl)
            val inputs = arrayOf<Any?>()
            var remembered = impl.M()
            val empty: Any = T3.n_2.b
            if (remembered == empty) {
                remembered = h5.e_2.Y
                impl.k0(remembered)
            }
            // The id comes from c4.m_2.f with no inputs and the stored h5.e_2.Y initializer, so it
            // is generated once and then reused.
            val id = c4.m_2.f(inputs, remembered as Function0<Any?>, impl, 48) as UUID
            val dialogInvalid = impl.g(view) or impl.g(density)
            var dialog = impl.M()
            if (dialogInvalid || dialog == empty) {
                val created = h5.y_2(onDismissRequest, actualProperties, view, layoutDirection, density, id)
                val dialogContent = b4.d_2(346960332, D4.N(8, currentContent), true)
                val composeView: h5.v_2 = created.z0
                // The parent composition is set on the view before createComposition runs, so the
                // dialog's content is composed under parentComposition. The content is set through
                // w0 and the A0 flag before creation.
                composeView.setParentCompositionContext(parentComposition)
                composeView.w0.setValue(dialogContent)
                composeView.A0 = true
                composeView.createComposition()
                impl.k0(created)
                dialog = created
            }
            val dialogWindow = dialog as h5.y_2
            val showChanged = impl.i(dialogWindow)
            var show = impl.M()
            if (showChanged || show == empty) {
                show = h5.a_2(dialogWindow, null)
                impl.k0(show)
            }
            A_2.f(impl, Unit, show as Function2<Any?, Any?, Any?>)
            val disposeChanged = impl.i(dialogWindow)
            var dispose = impl.M()
            if (disposeChanged || dispose == empty) {
                dispose = h5.b_2(dialogWindow, 0)
                impl.k0(dispose)
            }
            A_2.d(dialogWindow, dispose as Function1<Any?, Any?>, impl)
            // The update lambda is rebuilt when the window is flagged, when onDismissRequest's
            // slot holds 4, when properties' slot holds 32, or when impl.e reports a different
            // layout direction ordinal.
            val updateInvalid = impl.i(dialogWindow) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                    impl.e(layoutDirection.ordinal)
            var update = impl.M()
            if (updateInvalid || update == empty) {
                update = h5.c_2(dialogWindow, onDismissRequest, actualProperties, layoutDirection, 0)
                impl.k0(update)
            }
            A_2.i(update as Function0<Unit>, impl)
        } else {
            impl.S()
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = g5.n_2(onDismissRequest, actualProperties, content, changed, defaults)
        }
    }

    /**
     * Collects the navigator's back stack as state starting from an Nf value, then passes three
     * content lambdas built from the navigator, that state and the screen to C6.a_2.v along with
     * the caller's modifier.
     */
    fun screenTopBar(screen: Oc.u, navigator: m0.n_2, modifier: f4.t_2, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(-82562113)
        var dirty = if ((changed and 6) == 0) (if (impl.g(screen)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(navigator) else impl.i(navigator)) 32 else 16)
        }
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.g(modifier)) 256 else 128) else dirty
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            val backStack = navigator.B0
            impl.Z(-736462950)
            val backStackState = A_2.l(backStack, (Rf.n_2.a as Nf.d_2).x0, impl, 0, 0)
            impl.q(false)
            // The caller's modifier is in slot 2 (0x380) here and is C6.a_2.v's first argument, so
            // 0xe and (dirty2 shr 6) moves it to slot 0. 0x1b0 fills both bits of slots 1 and 2
            // for the first two lambdas.
            C6.a_2.v(modifier, b4.e_2.e(1355642959, m0.z_2(navigator, backStackState, 1), impl),
                b4.e_2.e(1528057040, m0.z_2(navigator, backStackState, 2), impl), null, null, 0, false, null, null,
                null, false, false, null, b4.e_2.e(216350533, B.p(14, navigator, screen), impl), impl,
                (0xe and (dirty2 shr 6)) or 0x1b0, 3072, 8184)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = T0.a_2(screen, navigator, modifier, changed, 20)
        }
    }

    /**
     * A column with two rows: one of question.labels, where each label shares the width equally
     * through weight 1, and one of question.options, where each option is a clickable weighted box
     * with 4 spacing that calls onSubmit for that option.
     */
    fun scaleQuestionContent(question: ScaleQuestion, modifier: f4.t_2, onSubmit: Function1<Any?, Unit>, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(1551989427)
        var dirty = if ((changed and 6) == 0) (if (impl.g(question)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(modifier)) 32 else 16)
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.i(onSubmit)) 256 else 128) else dirty
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            val columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val columnPolicy = n3.y_2.a(n3.n_2.c, f4.c_2.n, impl, 0)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, columnModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, columnPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            val labelsModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f)
            val spacing = 8f
            val labelsPolicy: E0 = C0_2.a(n3.n_2.g(spacing), f4.c_2.k, impl, 6)
            val labelsKeyHash = java.lang.Long.hashCode(impl.T)
            val labelsLocals = impl.m()
            val labelsMaterialized = u0_2.N(impl, labelsModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, labelsPolicy, F4.j_2.f)
            A_2.B(impl, labelsLocals, F4.j_2.e)
            if (impl.S || impl.M() != labelsKeyHash) {
                B_2.B(labelsKeyHash, impl, labelsKeyHash, F4.j_2.g)
            }
            A_2.B(impl, labelsMaterialized, F4.j_2.d)
            impl.Z(888409048)
            val labels = question.labels
            labels.forEachIndexed { index, item ->
                val label = item as String
                // The RTL check and the style are read once per label. The value passed to b5.y_2
                // is 1 or 2 for the first label, depending on direction, 3 for labels in the
                // middle, and 2 or 1 for the last. With three labels in left-to-right order the
                // values are 1, 3, 2. A single label takes the first-label branch.
                val isRtl = impl.k(P0_2.n) == d5.t_2.Rtl
                val style = E8.f_2.J(impl).k
                val color = E8.f_2.G(impl).d
                // First label aligns to the start, last to the end, the rest are centered
                val textAlign = if (index == 0) {
                    if (isRtl) 2 else 1
                } else if (index != labels.size - 1) {
                    3
                } else {
                    if (!isRtl) 2 else 1
                }
                if (!(1.0f > 0.0)) {
                    o3.a_2.a("invalid weight; must be greater than zero")
                }
                // Equal weight 1 with fill true on every label makes the labels split the row's
                // width evenly.
                val weight = LayoutWeightElement(u0_2.q(1.0f, Float.MAX_VALUE), true)
                J5_2.b(label, androidx.compose.foundation.layout.c_2.k(weight, spacing), color, null, 0L, null, null,
                    null, 0L, null, b5.y_2(textAlign), 0L, 0, false, 0, 0, null, style, impl, 0, 0, 130040)
            }
            impl.q(false)
            impl.q(true)
            val optionsModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f), n3.l0_2.Max)
            val optionsPolicy: E0 = C0_2.a(n3.n_2.g(4f), f4.c_2.l, impl, 54)
            val optionsKeyHash = java.lang.Long.hashCode(impl.T)
            val optionsLocals = impl.m()
            val optionsMaterialized = u0_2.N(impl, optionsModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, optionsPolicy, F4.j_2.f)
            A_2.B(impl, optionsLocals, F4.j_2.e)
            if (impl.S || impl.M() != optionsKeyHash) {
                B_2.B(optionsKeyHash, impl, optionsKeyHash, F4.j_2.g)
            }
            A_2.B(impl, optionsMaterialized, F4.j_2.d)
            impl.Z(-570323045)
            for (option in question.options) {
                val fill = androidx.compose.foundation.layout.d_2.b
                androidx.compose.ui.Modifier.S0(fill)
                val clipped = sa.b_2.k(fill, E8.f_2.I(impl).d)
                impl.Z(-1633490746)
                // Each option's click lambda is rebuilt when onSubmit's slot holds 256 or impl.g
                // flags the option object.
                val clickInvalid = ((dirty2 and 0x380) == 256) or impl.g(option)
                var onClick = impl.M()
                if (clickInvalid || onClick == T3.n_2.b) {
                    onClick = b1.g_2(29, onSubmit, option)
                    impl.k0(onClick)
                }
                val onClickFn = onClick as Function0<Unit>
                impl.q(false)
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(clipped, false, null, null, onClickFn, 15),
                    E8.f_2.G(impl).k, E8.f_2.I(impl).d)
                if (!(1.0f > 0.0)) {
                    o3.a_2.a("invalid weight; must be greater than zero")
                }
                val optionModifier = androidx.compose.foundation.layout.c_2.k(
                    background.S0(LayoutWeightElement(u0_2.q(1.0f, Float.MAX_VALUE), true)), spacing)
                val boxPolicy = s_2.d(f4.c_2.f, false)
                val boxKeyHash = java.lang.Long.hashCode(impl.T)
                val boxLocals = impl.m()
                val boxMaterialized = u0_2.N(impl, optionModifier)
                impl.d0()
                if (impl.S) {
                    impl.l(F4.j_2.b)
                } else {
                    impl.n0()
                }
                A_2.B(impl, boxPolicy, F4.j_2.f)
                A_2.B(impl, boxLocals, F4.j_2.e)
                if (impl.S || impl.M() != boxKeyHash) {
                    B_2.B(boxKeyHash, impl, boxKeyHash, F4.j_2.g)
                }
                A_2.B(impl, boxMaterialized, F4.j_2.d)
                J5_2.b(option.label, null, 0L, null, 0L, null, null, null, 0L, null,
                    b5.y_2(3), 0L, 0, false, 0, 0, null, null, impl, 0, 0, 261118)
                impl.q(true)
            }
            impl.q(false); impl.q(true); impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = s0.q_2(question, modifier, onSubmit, changed, 3)
        }
    }

    /**
     * Shows the survey title and the first unanswered question, or a thank-you pair of texts once
     * every question was answered. The completed flag is a state object rebuilt only when impl.g
     * reports a different questions list. Answers reach onSubmit paired with the question they
     * answer.
     */
    fun surveyCard(survey: Survey, onSubmit: Function2<SurveyQuestion, Any?, Unit>, modifier: f4.t_2?, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(1776041199)
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) impl.g(survey) else impl.i(survey)) 4 else 2)
        } else {
            changed
        }
        // modifier's slot is forced to 0x180 and never compared. The body lays out from
        // androidx.compose.ui.Modifier.
        val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (impl.i(onSubmit)) 32 else 16) else dirty) or 0x180
        val actualModifier: f4.t_2?
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
            actualModifier = modifier
        } else {
            val companion = androidx.compose.ui.Modifier
            val spacing = 12f
            val arrangement = n3.n_2.g(spacing)
            val cardModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.a_2.b(
                    sa.b_2.h(
                        androidx.compose.animation.b_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.c_2.m(companion, 0.0f, spacing, 1), 1.0f),
                            null, 3),
                        0f, E8.f_2.G(impl).h, E8.f_2.I(impl).d),
                    E8.f_2.G(impl).n, E8.f_2.I(impl).d),
                spacing)
            val columnPolicy = n3.y_2.a(arrangement, f4.c_2.n, impl, 6)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, cardModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, columnPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            impl.Z(5004770)
            val questions: List<SurveyQuestion> = survey.questions
            val questionsChanged = impl.g(questions)
            var remembered = impl.M()
            val empty: Any = T3.n_2.b
            if (questionsChanged || remembered == empty) {
                // all returns true for an empty list, so a survey with no questions goes straight
                // to the thank-you texts.
                remembered = A_2.u(questions.all { it.isAnswered() })
                impl.k0(remembered)
            }
            val completed: w1_2 = remembered as i0_2<Any?>
            impl.q(false)
            if (!(completed.value as Boolean)) {
                impl.Z(-1447127334)
                // Typography comes from the Oc.s_2.a local when present. Otherwise it is built by
                // the factory in Oc.s_2.b, using the colours from Oc.E_2.a, or A2.e_2.F(impl) when
                // that local is null.
                var typography = impl.k(Oc.s_2.a) as Oc.r_2?
                if (typography == null) {
                    val factory = impl.k(Oc.s_2.b) as Oc.t_2
                    val colors = impl.k(Oc.E_2.a) as Oc.C_2?
                    typography = factory.a(colors ?: A2.e_2.F(impl), impl)
                }
                val titleStyle = n0_2.b(typography.g, 0L, 0L, U4.H_2.A0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211)
                val fullWidth = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f)
                J5_2.b(survey.title, fullWidth, 0L, null, 0L, null, null, null, 0L, null, b5.y_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, impl, 48, 0, 130044)
                val boxPolicy = s_2.d(f4.c_2.b, false)
                val boxKeyHash = java.lang.Long.hashCode(impl.T)
                val boxLocals = impl.m()
                val boxMaterialized = u0_2.N(impl, androidx.compose.ui.Modifier)
                impl.d0()
                if (impl.S) {
                    impl.l(F4.j_2.b)
                } else {
                    impl.n0()
                }
                A_2.B(impl, boxPolicy, F4.j_2.f)
                A_2.B(impl, boxLocals, F4.j_2.e)
                if (impl.S || impl.M() != boxKeyHash) {
                    B_2.B(boxKeyHash, impl, boxKeyHash, F4.j_2.g)
                }
                A_2.B(impl, boxMaterialized, F4.j_2.d)
                // The shown question is the first one not answered. The answer callback is rebuilt
                // when impl.i flags that question or onSubmit's slot holds 32.
                val nextQuestion = questions.firstOrNull { !it.isAnswered() }
                impl.Z(-1512965927)
                if (nextQuestion != null) {
                    impl.Z(-1633490746)
                    val submitChanged = (dirty2 and 0x70) == 32
                    val invalid = impl.i(nextQuestion) or submitChanged
                    var onAnswer = impl.M()
                    if (invalid || onAnswer == empty) {
                        onAnswer = U0.a_2(28, onSubmit, nextQuestion)
                        impl.k0(onAnswer)
                    }
                    val onAnswerFn = onAnswer as Function1<Any?, Unit>
                    impl.q(false)
                    surveyQuestionContent(nextQuestion, onAnswerFn, null, impl, 0)
                }
                impl.q(false); impl.q(true); impl.q(false)
            } else {
                impl.Z(-1447781713)
                val thanksTitle = E8.f_2.T(impl, 2131821062)
                var typography = impl.k(Oc.s_2.a) as Oc.r_2?
                if (typography == null) {
                    val factory = impl.k(Oc.s_2.b) as Oc.t_2
                    val colors = impl.k(Oc.E_2.a) as Oc.C_2?
                    typography = factory.a(colors ?: A2.e_2.F(impl), impl)
                }
                val titleStyle = n0_2.b(typography.g, 0L, 0L, U4.H_2.A0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211)
                J5_2.b(thanksTitle,
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13),
                    0L, null, 0L, null, null, null, 0L, null, b5.y_2(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0,
                    130044)
                J5_2.b(E8.f_2.T(impl, 2131821061),
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f), 0.0f, 0.0f, 0.0f, spacing, 7),
                    0L, null, 0L, null, null, null, 0L, null, b5.y_2(3), 0L, 0, false, 0, 0, null, null, impl, 48, 0,
                    261116)
                impl.q(false)
            }
            impl.q(true)
            actualModifier = companion
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = s0.q_2(survey, onSubmit, actualModifier, changed, 4)
        }
    }

    /**
     * Dispatches on the question's runtime type to the thumbs, scale or text method, each with its
     * own group key and with a callback made by mc.a_2 from onSubmit and a fixed number. Any other
     * SurveyQuestion type throws through B_2.A. The modifier slot is forced to 0x180, and
     * androidx.compose.ui.Modifier is passed down instead of modifier.
     */
    fun surveyQuestionContent(question: SurveyQuestion, onSubmit: Function1<Any?, Unit>, modifier: f4.t_2?, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(206628104)
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.g(question) else impl.i(question)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (impl.i(onSubmit)) 32 else 16) else dirty) or 0x180
        val actualModifier: f4.t_2?
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
            actualModifier = modifier
        } else {
            val companion = androidx.compose.ui.Modifier
            val empty: Any = T3.n_2.b
            val submitChanged = (dirty2 and 0x70) == 32
            if (question is ThumbsQuestion) {
                impl.Z(969927788)
                impl.Z(5004770)
                var callback = impl.M()
                if (submitChanged || callback == empty) {
                    callback = mc.a_2(onSubmit, 17)
                    impl.k0(callback)
                }
                val callbackFn = callback as Function1<Any?, Unit>
                impl.q(false)
                // (dirty2 shr 3) and 0x70 moves the forced 0x180 of slot 2 to 0x30 in the callee's
                // modifier slot, so the callee never checks the modifier. The question and
                // callback slots are left at zero there and get checked.
                thumbsQuestionContent(question, companion, callbackFn, impl, (dirty2 shr 3) and 0x70)
                impl.q(false)
            } else if (question is ScaleQuestion) {
                impl.Z(970077580)
                impl.Z(5004770)
                var callback = impl.M()
                if (submitChanged || callback == empty) {
                    callback = mc.a_2(onSubmit, 18)
                    impl.k0(callback)
                }
                val callbackFn = callback as Function1<Any?, Unit>
                impl.q(false)
                scaleQuestionContent(question, companion, callbackFn, impl, (dirty2 shr 3) and 0x70)
                impl.q(false)
            } else {
                if (question !is TextQuestion) {
                    throw B_2.A(1001117896, impl, false)
                }
                impl.Z(970228519)
                impl.Z(5004770)
                var callback = impl.M()
                if (submitChanged || callback == empty) {
                    callback = mc.a_2(onSubmit, 19)
                    impl.k0(callback)
                }
                val callbackFn = callback as Function1<Any?, Unit>
                impl.q(false)
                textQuestionContent(question, companion, callbackFn, impl, (dirty2 shr 3) and 0x70)
                impl.q(false)
            }
            actualModifier = companion
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = s0.q_2(question, onSubmit, actualModifier, changed, 5)
        }
    }

    /**
     * Keeps the typed answer in a state that starts as an empty string, sizes the field from
     * question.size, and puts the submit button in an end-aligned row below it. The button lambda
     * holds the answer state and onSubmit, so the value submitted is whatever the state holds when
     * it is clicked.
     */
    fun textQuestionContent(question: TextQuestion, modifier: f4.t_2, onSubmit: Function1<Any?, Unit>, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(1654175795)
        var dirty = if ((changed and 6) == 0) (if (impl.g(question)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(modifier)) 32 else 16)
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.i(onSubmit)) 256 else 128) else dirty
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            impl.Z(1849434622)
            var remembered = impl.M()
            val empty: Any = T3.n_2.b
            if (remembered == empty) {
                remembered = A_2.u("")
                impl.k0(remembered)
            }
            val answer = remembered as i0_2<Any?>
            impl.q(false)
            val columnPolicy = n3.y_2.a(n3.n_2.c, f4.c_2.n, impl, 0)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, modifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, columnPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            val value = answer.value as String
            val size = question.size
            // Ordinals 0 and 2 both give 3 lines, 1 gives a single line, and 3 gives 5. maxLines 1
            // becomes singleLine inside surveyTextField.
            val maxLines = when (size.ordinal) {
                0 -> 3
                1 -> 1
                2 -> 3
                3 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
            val companion = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
            // Minimum heights follow the same ordinals: 96, 48, 96 and 144. Ordinal 3, for
            // example, gives 5 lines and at least 144 in height.
            val minHeight = when (size.ordinal) {
                0 -> 96
                1 -> 48
                2 -> 96
                3 -> 144
                else -> throw NoWhenBranchMatchedException()
            }
            val fieldModifier = androidx.glance.appwidget.protobuf.k0_2.V(impl,
                androidx.compose.foundation.layout.d_2.g(fullWidth, minHeight.toFloat(), 0.0f, 2))
            impl.Z(5004770)
            var onValueChange = impl.M()
            // The change lambda holds only the answer state, so it is built once and never
            // rebuilt.
            if (onValueChange == empty) {
                onValueChange = C3.k_2(answer, 21)
                impl.k0(onValueChange)
            }
            val onValueChangeFn = onValueChange as Function1<Any?, Unit>
            impl.q(false)
            // changed 0xC00030 fills both bits of the onValueChange and placeholder slots, so
            // surveyTextField checks neither. defaults 0xFB78 marks enabled, readOnly, leading,
            // keyboard options, minLines, interaction and trailing as omitted. The passed false
            // for enabled therefore becomes true and minLines 0 becomes 1, while the placeholder
            // and maxLines arguments are used as given.
            surveyTextField(value, onValueChangeFn, fieldModifier, false, false, null, null,
                b4.e_2.e(-1863817491, C3.q_2(19, question), impl), null, null, maxLines, 0, null, null, null, null,
                impl, 12582960, 0, 64376)
            E8.f_2.g(impl, 0)
            val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
            val rowPolicy: E0 = C0_2.a(androidx.compose.foundation.layout.Arrangement.End, f4.c_2.m, impl, 54)
            val rowKeyHash = java.lang.Long.hashCode(impl.T)
            val rowLocals = impl.m()
            val rowMaterialized = u0_2.N(impl, rowModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, rowPolicy, F4.j_2.f)
            A_2.B(impl, rowLocals, F4.j_2.e)
            if (impl.S || impl.M() != rowKeyHash) {
                B_2.B(rowKeyHash, impl, rowKeyHash, F4.j_2.g)
            }
            A_2.B(impl, rowMaterialized, F4.j_2.d)
            impl.Z(-1633490746)
            // The click lambda is rebuilt only when onSubmit's slot holds 256. The answer state it
            // holds never changes.
            val submitChanged = (dirty2 and 0x380) == 256
            var onClick = impl.M()
            if (submitChanged || onClick == empty) {
                onClick = W0.d_2(onSubmit, answer, 2)
                impl.k0(onClick)
            }
            val onClickFn = onClick as Function0<Unit>
            impl.q(false)
            com.google.android.gms.internal.measurement.D1_2.L(onClickFn, null, null, null, null, null, false, null,
                null, v.g_2.a, impl, 805306368, 510)
            impl.q(true)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = s0.q_2(question, modifier, onSubmit, changed, 6)
        }
    }

    /**
     * A text field over x3.t_2.d with bits in defaults for omitted arguments, two changed words
     * (ten slots per word), and colours built from theme values. A stored interaction source is
     * used when none is passed. The decoration lambda gets value, enabled, single-line state,
     * transformation, source, leading, colours, placeholder and trailing.
     */
    fun surveyTextField(
        value: String,
        onValueChange: Function1<Any?, Unit>,
        modifier: f4.t_2?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: n0_2?,
        leadingContent: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        keyboardOptions: x3.p0_2?,
        keyboardActions: x3.n0_2?,
        maxLines: Int,
        minLines: Int,
        visualTransformation: V4.O_2?,
        interactionSource: l3.l_2?,
        colors: w5_2?,
        onTrailingClick: Function0<Unit>?,
        composer: o_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val impl = composer as t_2
        impl.b0(2060857789)
        var actualEnabled = enabled
        var actualReadOnly = readOnly
        var actualMaxLines = maxLines
        var actualMinLines = minLines
        var dirty = if ((changed and 6) == 0) (if (impl.g(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.i(onValueChange)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.g(modifier)) 256 else 128)
        // Bits in defaults mark omitted arguments: 0x8 enabled, 0x10 readOnly, 0x40 leading, 0x80
        // placeholder, 0x100 keyboard options, 0x400 maxLines, 0x800 minLines, 0x2000 interaction
        // source, 0x8000 trailing click. An omitted argument's slot gets both bits, so it is never
        // checked.
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.h(enabled)) 2048 else 1024)
        }
        val readOnlyDefault = defaults and 0x10
        if (readOnlyDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.h(readOnly)) 16384 else 8192)
        }
        // textStyle is never checked here. A zero slot is set to 0x10000, the "reports false"
        // value, and the slot is cleared again before forwarding so the callee checks the style
        // computed in this method.
        if ((changed and 0x30000) == 0) {
            dirty = dirty or 0x10000
        }
        val leadingDefault = defaults and 0x40
        if (leadingDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.i(leadingContent)) 1048576 else 524288)
        }
        val placeholderDefault = 0x80 and defaults
        if (placeholderDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.i(placeholder)) 8388608 else 4194304)
        }
        val keyboardOptionsDefault = 0x100 and defaults
        if (keyboardOptionsDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.g(keyboardOptions)) 67108864 else 33554432)
        }
        // 0x30000000 fills both bits of keyboardActions' slot, which therefore is never checked.
        val dirtyAll = dirty or 0x30000000
        val maxLinesDefault = defaults and 0x400
        // The second word starts with maxLines in slot 0. An omitted maxLines sets 6 there.
        var dirty1 = if (maxLinesDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (impl.e(maxLines)) 4 else 2)
        } else {
            changed1
        }
        val minLinesDefault = defaults and 0x800
        if (minLinesDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (!impl.e(minLines)) 16 else 32)
        }
        // 0x180 fills the visual-transformation slot. An omitted interaction source ORs 0xd80 into
        // dirty1, which covers the same 0x180 plus both bits of the interaction slot.
        var dirty2 = dirty1 or 0x180
        val interactionDefault = defaults and 0x2000
        if (interactionDefault != 0) {
            dirty2 = dirty1 or 0xd80
        } else if ((changed1 and 0xc00) == 0) {
            dirty2 = dirty2 or (if (impl.g(interactionSource)) 2048 else 1024)
        }
        // The colours slot (0x6000) is set to 0x2000 when the caller left it zero, again without a
        // check.
        if ((changed1 and 0x6000) == 0) {
            dirty2 = dirty2 or 0x2000
        }
        val trailingDefault = 0x8000 and defaults
        if (trailingDefault != 0) {
            dirty2 = dirty2 or 0x30000
        } else if ((changed1 and 0x30000) == 0) {
            dirty2 = dirty2 or (if (impl.i(onTrailingClick)) 131072 else 65536)
        }
        val actualTextStyle: n0_2?
        val actualLeading: Function2<*, *, *>?
        val actualKeyboardOptions: x3.p0_2?
        val actualKeyboardActions: x3.n0_2?
        val actualVisualTransformation: V4.O_2?
        val actualInteractionSource: l3.l_2?
        val actualTrailing: Function0<Unit>?
        val actualPlaceholder: Function2<*, *, *>?
        val actualColors: w5_2?
        if ((dirtyAll and 0x12492493) == 306783378 && (0x12493 and dirty2) == 74898 && impl.B()) {
            impl.S()
            actualTextStyle = textStyle
            actualLeading = leadingContent
            actualKeyboardOptions = keyboardOptions
            actualKeyboardActions = keyboardActions
            actualVisualTransformation = visualTransformation
            actualInteractionSource = interactionSource
            actualTrailing = onTrailingClick
            actualPlaceholder = placeholder
            actualColors = colors
        } else {
            impl.U()
            val flags: Int
            val flags1: Int
            // When changed bit 0 is set and impl.z() is false, impl.S() runs and every argument is
            // used as passed, with no defaults filled in. The masks still clear the textStyle and
            // colours slots.
            if ((changed and 1) != 0 && !impl.z()) {
                impl.S()
                flags = dirtyAll and 0x70000.inv()
                flags1 = 0xe000.inv() and dirty2
                actualTextStyle = textStyle
                actualLeading = leadingContent
                actualPlaceholder = placeholder
                actualKeyboardOptions = keyboardOptions
                actualKeyboardActions = keyboardActions
                actualVisualTransformation = visualTransformation
                actualInteractionSource = interactionSource
                actualColors = colors
                actualTrailing = onTrailingClick
            } else {
                if (enabledDefault != 0) {
                    actualEnabled = true
                }
                actualReadOnly = if (readOnlyDefault != 0) false else actualReadOnly
                val localStyle = impl.k(J5_2.a) as n0_2
                val contentColor = P3.v0_2.a
                actualTextStyle = n0_2.b(localStyle, (impl.k(contentColor) as m4.A_2).a, 0L, null, null, 0L, null, null,
                    0, 0L, null, null, 0, 16777214)
                flags = dirtyAll and 0x70000.inv()
                actualLeading = if (leadingDefault != 0) null else leadingContent
                actualPlaceholder = if (placeholderDefault != 0) null else placeholder
                actualKeyboardOptions = if (keyboardOptionsDefault != 0) x3.p0_2.g else keyboardOptions
                actualKeyboardActions = x3.n0_2.g
                // An omitted maxLines becomes Int.MAX_VALUE, so the field is multi-line unless a
                // caller passes 1.
                actualMaxLines = if (maxLinesDefault != 0) Int.MAX_VALUE else actualMaxLines
                actualMinLines = if (minLinesDefault != 0) 1 else actualMinLines
                val noTransformation = V4.N.b
                actualInteractionSource = if (interactionDefault != 0) null else interactionSource
                impl.Z(589752155)
                val defaultsProvider = P3_2.a
                val textColor = E8.f_2.G(impl).d
                val textColor2 = E8.f_2.G(impl).d
                val borderColor = E8.f_2.G(impl).o
                val focusedBorderColor = E8.f_2.G(impl).b_3
                val containerColor = E8.f_2.G(impl).k
                val containerColor2 = E8.f_2.G(impl).k
                val containerColor3 = E8.f_2.G(impl).k
                val placeholderColor = E8.f_2.G(impl).d
                val placeholderColor2 = E8.f_2.G(impl).d
                val cursorColor = E8.f_2.G(impl).b_3
                val currentContentColor = (impl.k(contentColor) as m4.A_2).a
                val selectionColor = E8.f_2.G(impl).b_3
                val unspecified = m4.A_2.k
                // Colours come from P3_2.c applied to the P3.k0_2.a local, filled with the theme's
                // k container colour, o border, b_3 focused border, cursor and selection, and d
                // text and placeholder colours. The many other slots are m4.A_2.k.
                actualColors = P3_2.c(impl.k(P3.k0_2.a) as j0_2, impl)
                    .a(currentContentColor, unspecified, unspecified, unspecified, containerColor, containerColor2,
                        containerColor3, unspecified, selectionColor, unspecified, null, focusedBorderColor,
                        borderColor, unspecified, unspecified, textColor, unspecified, unspecified, unspecified,
                        textColor2, unspecified, unspecified, unspecified, cursorColor, placeholderColor2, unspecified,
                        unspecified, placeholderColor, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified)
                impl.q(false)
                flags1 = dirty2 and 0xe000.inv()
                if (trailingDefault != 0) {
                    actualVisualTransformation = noTransformation
                    actualTrailing = null
                } else {
                    actualTrailing = onTrailingClick
                    actualVisualTransformation = noTransformation
                }
            }
            impl.r()
            impl.Z(504440665)
            val source: l3.l_2
            // When no interaction source is supplied, the stored one is used if present. Otherwise
            // a new one is created and stored.
            if (actualInteractionSource == null) {
                impl.Z(1849434622)
                val remembered = impl.M()
                source = (if (remembered == T3.n_2.b) androidx.compose.foundation.interaction.MutableInteractionSource().also { impl.k0(it) } else remembered) as l3.l_2
                impl.q(false)
            } else {
                source = actualInteractionSource
            }
            impl.q(false)
            // maxLines 1 is the only value that makes the field single-line. The result feeds both
            // the field and the decoration lambda.
            val singleLine = actualMaxLines == 1
            val cursorBrush = m4.w0_2(actualColors!!.i)
            val decoration = b4.e_2.e(829881056,
                Jd.e_2(value, actualEnabled, singleLine, actualVisualTransformation, source, actualLeading,
                    actualColors, actualPlaceholder, actualTrailing), impl)
            val shifted = flags shr 6
            val shifted1 = flags1 shr 3
            // Flags are shifted into the callee's positions: keyboardOptions moves from 0xE000000
            // to 0x380000 and keyboardActions from 0x70000000 to 0x1C00000 (flags shr 6), maxLines
            // from the second word's 0xe to 0x70000000, minLines from 0x70 to 0xe, and the
            // transformation from 0x380 to 0x70 (flags1 shr 3). 0x30000 covers the decoration
            // slot.
            x3.t_2.d(value, onValueChange, modifier, actualEnabled, actualReadOnly, actualTextStyle,
                actualKeyboardOptions, actualKeyboardActions, singleLine, actualMaxLines, actualMinLines,
                actualVisualTransformation, null, source, cursorBrush, decoration, impl,
                (shifted and 0x1c00000) or ((0x7fffe and flags) or (0x380000 and shifted)) or ((flags1 shl 27) and 0x70000000),
                (shifted1 and 0xe) or 0x30000 or (shifted1 and 0x70), 4096)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = Jd.b_2(value, onValueChange, modifier, actualEnabled, actualReadOnly, actualTextStyle,
                actualLeading, actualPlaceholder, actualKeyboardOptions, actualKeyboardActions, actualMaxLines,
                actualMinLines, actualVisualTransformation, actualInteractionSource, actualColors, actualTrailing,
                changed, changed1, defaults)
        }
    }

    /**
     * A row of the question's options with 8 spacing. Each option is a weighted, clipped,
     * clickable tile with an icon and a label chosen by the option's kind, and a click calls
     * onSubmit with that option.
     */
    fun thumbsQuestionContent(question: ThumbsQuestion, modifier: f4.t_2, onSubmit: Function1<Any?, Unit>, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(25119027)
        var dirty = if ((changed and 6) == 0) (if (impl.g(question)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(modifier)) 32 else 16)
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.i(onSubmit)) 256 else 128) else dirty
        if ((dirty2 and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val spacing = 8f
            val rowPolicy: E0 = C0_2.a(n3.n_2.g(spacing), f4.c_2.k, impl, 6)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, rowModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, rowPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            impl.Z(769417977)
            for (option in question.options) {
                // Only kind ordinals 0 and 1 are handled. They choose the icon and the label
                // resource together, and any other ordinal throws NoWhenBranchMatchedException.
                val icon: id.b_2 = when (option.kind.ordinal) {
                    0 -> F1.d_2.j
                    1 -> F1.d_2.k
                    else -> throw NoWhenBranchMatchedException()
                }
                val labelRes = when (option.kind.ordinal) {
                    0 -> 2131820966
                    1 -> 2131820964
                    else -> throw NoWhenBranchMatchedException()
                }
                val label = E8.f_2.T(impl, labelRes)
                val clipped = sa.b_2.k(androidx.compose.ui.Modifier, E8.f_2.I(impl).d)
                impl.Z(-1633490746)
                // Each option's click lambda is rebuilt when onSubmit's slot holds 256 or impl.g
                // flags the option.
                val clickInvalid = ((dirty2 and 0x380) == 256) or impl.g(option)
                var onClick = impl.M()
                if (clickInvalid || onClick == T3.n_2.b) {
                    onClick = b1.g_2(28, onSubmit, option)
                    impl.k0(onClick)
                }
                val onClickFn = onClick as Function0<Unit>
                impl.q(false)
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(clipped, false, null, null, onClickFn, 15),
                    E8.f_2.G(impl).k, E8.f_2.I(impl).d)
                if (!(1.0f > 0.0)) {
                    o3.a_2.a("invalid weight; must be greater than zero")
                }
                C8.i_2.f(icon, label,
                    androidx.compose.foundation.layout.c_2.k(
                        background.S0(LayoutWeightElement(u0_2.q(1.0f, Float.MAX_VALUE), true)), spacing),
                    0L, false, impl, 0, 24)
            }
            impl.q(false)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = s0.q_2(question, modifier, onSubmit, changed, 2)
        }
    }

    /**
     * Ties the player in loader.b to isVisible through a lambda, then draws the item's image
     * inside a box whose modifier qa.w_2.L derives from aspectRatio. The renderer in loader.a
     * receives three fields of item, the cover image string, a transformation, a content scale, a
     * fill modifier and the player.
     */
    fun coverImage(
        loader: U1.b_2,
        item: D0.o2_2,
        aspectRatio: Float?,
        coverImage: String,
        isVisible: Boolean,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-678113558)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.g(loader) else impl.i(loader)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(item) else impl.i(item)) 32 else 16)
        }
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.g(aspectRatio)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.g(coverImage)) 2048 else 1024)
        val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (impl.h(isVisible)) 16384 else 8192) else dirty
        if ((dirty2 and 0x2493) == 9362 && impl.B()) {
            impl.S()
        } else {
            val visible: Boolean? = isVisible
            impl.Z(-1633490746)
            val player = loader.b
            // The lambda is rebuilt when impl.i flags the player or the isVisible slot (0xe000)
            // holds 16384.
            val invalid = impl.i(player) or ((0xe000 and dirty2) == 16384)
            var effect = impl.M()
            if (invalid || effect == T3.n_2.b) {
                effect = X0.k_2(player, isVisible, 1)
                impl.k0(effect)
            }
            val effectFn = effect as Function1<Any?, Any?>
            impl.q(false)
            // isVisible sits in slot 4 (0xe000) here and is the callee's second argument, so
            // (dirty2 shr 9) and 0x70 moves it to slot 1. Example: 0x4000 becomes 0x20.
            qa.w_2.y(player, visible, null, effectFn, impl, (dirty2 shr 9) and 0x70)
            val companion = androidx.compose.ui.Modifier
            val boxModifier = qa.w_2.L(companion, aspectRatio, impl)
            val policy = s_2.d(f4.c_2.b, false)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, boxModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, policy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            val imageModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
            val contentScale = D4.v_2.c
            val transformation = qa.w_2.l0(true)
            val renderer = loader.a
            // coverImage keeps slot 3 (0x1c00) because it is also the renderer's fourth argument.
            // 0x1b0000 fills both bits of slots 5 and 6, the content scale and the modifier, so
            // the renderer does not check them.
            renderer.c(item.b, item.l, item.a, coverImage, transformation, contentScale, imageModifier, player, impl,
                (dirty2 and 0x1c00) or 0x1b0000)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = K.k_2(loader, item, aspectRatio, coverImage, isVisible, changed)
        }
    }

    /**
     * Provides three values derived from entry, through y6.a_2.a, v6.g_2.a and U6.b_2.a, around a
     * content lambda that holds saveableStateHolder and content.
     */
    fun viewModelLocals(entry: E6.l_2, saveableStateHolder: c4.e_2, content: b4.d_2, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(233973821)
        var dirty = if ((changed and 6) == 0) (if (impl.i(entry)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.i(saveableStateHolder)) 32 else 16)
        if (((if ((changed and 0x180) == 0) dirty or (if (impl.i(content)) 256 else 128) else dirty) and 0x93) == 146 && impl.B()) {
            impl.S()
        } else {
            A_2.b(arrayOf<F0_2>(y6.a_2.a.a(entry), v6.g_2.a.a(entry), U6.b_2.a.a(entry)),
                b4.e_2.e(1808964477, C3.s_2(4, saveableStateHolder, content), impl), impl, 56)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.o_2(entry, saveableStateHolder, content, changed, 10)
        }
    }

    /**
     * A clickable row with 16 padding: avatar, a column with the name and an optional subtitle, a
     * weight-1 element, then a settings icon. Clicks go through a lambda made from onProfileClick,
     * rebuilt only when its slot holds 4.
     */
    fun profileRow(
        onProfileClick: Function0<Unit>,
        avatarUrl: String?,
        name: String,
        subtitle: String?,
        modifier: f4.t_2,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-383638755)
        var dirty = if ((changed and 6) == 0) (if (impl.i(onProfileClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(avatarUrl)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.g(name)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.g(subtitle)) 2048 else 1024)
        val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (impl.g(modifier)) 16384 else 8192) else dirty
        if ((dirty2 and 0x2493) == 9362 && impl.B()) {
            impl.S()
        } else {
            val verticalAlignment = f4.c_2.l
            impl.Z(5004770)
            val clickChanged = (dirty2 and 0xe) == 4
            var onClick = impl.M()
            if (clickChanged || onClick == T3.n_2.b) {
                onClick = E.f_2(25, onProfileClick)
                impl.k0(onClick)
            }
            val onClickFn = onClick as Function0<Unit>
            impl.q(false)
            val rowModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.a_2.e(modifier, false, null, null, onClickFn, 15), 16f)
            val rowPolicy: E0 = C0_2.a(n3.n_2.a, verticalAlignment, impl, 48)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, rowModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, rowPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            // avatarUrl moves from slot 1 to slot 0 with (dirty2 shr 3) and 0xe. The name and
            // subtitle texts below use shr 6 and shr 9 the same way for slots 2 and 3.
            Td.g_2.a(avatarUrl, null, null, null, null, Td.c_2.b, null, 0.0f, false, false, impl,
                ((dirty2 shr 3) and 0xe) or 0x30, 988)
            E8.f_2.g(impl, 0)
            val columnPolicy = n3.y_2.a(n3.n_2.e, f4.c_2.n, impl, 6)
            val columnKeyHash = java.lang.Long.hashCode(impl.T)
            val columnLocals = impl.m()
            val columnMaterialized = u0_2.N(impl, androidx.compose.ui.Modifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, columnPolicy, F4.j_2.f)
            A_2.B(impl, columnLocals, F4.j_2.e)
            if (impl.S || impl.M() != columnKeyHash) {
                B_2.B(columnKeyHash, impl, columnKeyHash, F4.j_2.g)
            }
            A_2.B(impl, columnMaterialized, F4.j_2.d)
            J5_2.b(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                (dirty2 shr 6) and 0xe, 0, 262142)
            impl.Z(884848638)
            // A null subtitle emits neither the subtitle text nor the E8.f_2.k call before it, so
            // the column then holds only the name.
            if (subtitle != null) {
                E8.f_2.k(impl, 0)
                val subtitleStyle = E8.f_2.J(impl).j
                J5_2.b(subtitle, null, E8.f_2.G(impl).d, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, subtitleStyle, impl, (dirty2 shr 9) and 0xe, 0, 131066)
            }
            impl.q(false)
            impl.q(true)
            if (!(1.0f > 0.0)) {
                o3.a_2.a("invalid weight; must be greater than zero")
            }
            n3.T0_2.a(impl, LayoutWeightElement(u0_2.q(1.0f, Float.MAX_VALUE), true))
            C8.i_2.f(id.a_2.j0, "Settings", null, 0L, false, impl, 48, 28)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.r_2(onProfileClick, avatarUrl, name, subtitle, modifier, changed, 18)
        }
    }

    /**
     * Renders one node. A null node returns at once. Otherwise customRenderer, if given, runs
     * first, and a true result ends the method. If not, H2.d_2.f draws the node with a content
     * lambda made from the same arguments. Each exit attaches a restart lambda exactly once: the
     * early returns attach their own and skip the shared one at the end.
     */
    fun markdownNodeContent(
        scope: MarkdownScope,
        node: AstNode?,
        customRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        childRenderer: Function4<AstNode, Any?, o_2, Int, Any?>?,
        richTextRenderOptions: RichTextRenderOptions,
        markdownAnimationState: MarkdownAnimationState,
        highlighter: H2.d_2?,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(1928067871)
        var dirty = if ((changed and 6) == 0) (if (impl.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(node)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.i(customRenderer)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.i(childRenderer)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) impl.g(richTextRenderOptions) else impl.i(richTextRenderOptions)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) dirty = dirty or (if (impl.g(markdownAnimationState)) 131072 else 65536)
        val dirty2 = if ((changed and 0x180000) == 0) {
            dirty or (if (if ((0x200000 and changed) == 0) impl.g(highlighter) else impl.i(highlighter)) 1048576 else 524288)
        } else {
            dirty
        }
        if ((0x92493 and dirty2) == 599186 && impl.B()) {
            impl.S()
        } else {
            // The restart lambda is attached before the early return, because the shared
            // attachment at the end of the method is not reached from here.
            if (node == null) {
                val restartScope: I0_2? = impl.s()
                if (restartScope != null) {
                    restartScope.d = MarkdownRestartLambda(scope, node, customRenderer, childRenderer,
                        richTextRenderOptions, markdownAnimationState, highlighter, changed, 0)
                }
                return
            }
            impl.Z(1742331216)
            // The custom renderer's result is read as Boolean?. Only true counts as handled; null
            // or false fall through to the default rendering.
            val handled: Boolean? = if (customRenderer == null) {
                null
            } else {
                customRenderer.invoke(node,
                    b4.e_2.e(1934198537, MarkdownContentLambda(scope, customRenderer, childRenderer,
                        richTextRenderOptions, markdownAnimationState, highlighter, 0), impl),
                    impl, ((dirty2 shr 3) and 0xe) or 0x30 or (dirty2 and 0x380)) as Boolean?
            }
            impl.q(false)
            // impl.q(false) has already closed the 1742331216 group, so returning here leaves
            // groups balanced.
            if (handled == true) {
                val restartScope: I0_2? = impl.s()
                if (restartScope != null) {
                    restartScope.d = MarkdownRestartLambda(scope, node, customRenderer, childRenderer,
                        richTextRenderOptions, markdownAnimationState, highlighter, changed, 1)
                }
                return
            }
            val flags = (dirty2 and 0xe) or 0x180000 or (dirty2 and 0x70) or (dirty2 and 0x380) or (dirty2 and 0x1c00) or
                    0x8000 or (dirty2 and 0xe000) or (dirty2 and 0x70000)
            // Both branches call H2.d_2.f with the same arguments. They differ in the group key
            // and in the content lambda variant, chosen by whether a highlighter exists and
            // node.type is a CustomNodeType.
            if (highlighter != null && node.type is CustomNodeType) {
                impl.Z(-1821942776)
                val content = b4.e_2.e(-1017999666, MarkdownContentLambda(scope, customRenderer, childRenderer,
                    richTextRenderOptions, markdownAnimationState, highlighter, 1), impl)
                H2.d_2.f(scope, node, childRenderer, richTextRenderOptions, markdownAnimationState, content, impl, flags)
                impl.q(false)
            } else {
                impl.Z(-1821429788)
                val content = b4.e_2.e(631969769, MarkdownContentLambda(scope, customRenderer, childRenderer,
                    richTextRenderOptions, markdownAnimationState, highlighter, 2), impl)
                H2.d_2.f(scope, node, childRenderer, richTextRenderOptions, markdownAnimationState, content, impl, flags)
                impl.q(false)
            }
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = MarkdownRestartLambda(scope, node, customRenderer, childRenderer, richTextRenderOptions,
                markdownAnimationState, highlighter, changed, 2)
        }
    }

    /**
     * Gets a view model of type F6.a_2 from the current owner through a factory that uses a stored
     * initializer, sets its c field from saveableStateHolder on every pass, and passes viewModel.b
     * and content to the holder's d method.
     */
    fun viewModelStoreHost(saveableStateHolder: c4.e_2, content: b4.d_2, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(832919318)
        val dirty = if ((changed and 6) == 0) (if (impl.i(saveableStateHolder)) 4 else 2) or changed else changed
        val dirty2 = if ((changed and 0x30) == 0) dirty or (if (impl.i(content)) 32 else 16) else dirty
        if ((dirty2 and 0x13) == 18 && impl.B()) {
            impl.S()
        } else {
            var remembered = impl.M()
            if (remembered == T3.n_2.b) {
                remembered = Ae.a_2(24)
                impl.k0(remembered)
            }
            val initializer = remembered as Function1<Any?, Any?>
            // Throws IllegalStateException when y6.a_2.a(impl) finds no owner, rather than
            // creating a view model without one.
            val owner = y6.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val modelClass = F6.a_2::class
            val factoryBuilder = Q6.u(1)
            factoryBuilder.a(F6.a_2::class, initializer)
            val viewModel = app.ui6.M_2.i(modelClass, owner, null, factoryBuilder.c(),
                if (owner is androidx.lifecycle.p) owner.defaultViewModelCreationExtras else x6.b_2.b, impl) as F6.a_2
            viewModel.c = o9.i_2(saveableStateHolder)
            // content keeps slot 1 (0x70), and the holder's slot moves from 0xe to 0x380 via
            // (dirty2 shl 6) and 0x380.
            saveableStateHolder.d(viewModel.b, content, impl, (dirty2 and 0x70) or ((dirty2 shl 6) and 0x380))
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = B.A_2(saveableStateHolder, content, changed, 8)
        }
    }

    /**
     * Resolves typography (the local, or one built from the colour local) and passes its h style
     * with a content lambda holding all six arguments to f2_2.r, which receives every field and
     * callback.
     */
    fun inputSurface(
        text: String,
        onTextChange: Function1<Any?, Unit>,
        enabled: Boolean,
        onAction: Function1<Any?, Unit>,
        onCancel: Function0<Unit>,
        onConfirm: Function0<Unit>,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-1468428723)
        var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.i(onTextChange)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(enabled)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.i(onAction)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.i(onCancel)) 16384 else 8192)
        if (((if ((0x30000 and changed) == 0) dirty or (if (impl.i(onConfirm)) 131072 else 65536) else dirty) and 0x12493) == 74898 && impl.B()) {
            impl.S()
        } else {
            var typography = impl.k(Oc.s_2.a) as Oc.r_2?
            if (typography == null) {
                val factory = impl.k(Oc.s_2.b) as Oc.t_2
                val colors = impl.k(Oc.E_2.a) as Oc.C_2?
                typography = factory.a(colors ?: A2.e_2.F(impl), impl)
            }
            com.google.android.gms.internal.measurement.f2_2.r(typography.h, 0L, 0L, null, null, null, 0L, null, null,
                0L, b4.e_2.e(-405963098, m0.A_2(text, onTextChange, enabled, onAction, onCancel, onConfirm), impl),
                impl, 0, 6, 1022)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = Ic.i_2(text, onTextChange, enabled, onAction, onCancel, onConfirm, changed)
        }
    }

    /**
     * Draws with a lambda made from state, strokeWidth and color, attaches placement and pointer
     * lambdas made from state, adds a D4.O_2 modifier when state.b() gives a size, and when
     * state.j is true registers an effect made from the current Context.
     */
    fun editableCanvas(state: ng.j_2, modifier: f4.t_2, strokeWidth: Float, color: m4.C_2?, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(-1774018898)
        var dirty = if ((changed and 6) == 0) (if (impl.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(null)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.g(modifier)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.d(strokeWidth)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.g(color)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && impl.B()) {
            impl.S()
        } else {
            impl.Z(-1960975799)
            val stateFlag = dirty and 0xe
            // The draw lambda is rebuilt when the colour slot holds 16384, the stroke-width slot
            // holds 2048, or the state slot holds 4.
            val drawInvalid = ((dirty and 0xe000) == 16384) or (((dirty and 0x1c00) == 2048) or (stateFlag == 4))
            var draw = impl.M()
            val empty: Any = T3.n_2.b
            if (drawInvalid || draw == empty) {
                draw = ng.r_2(state, strokeWidth, color)
                impl.k0(draw)
            }
            val drawFn = draw as Function1<Any?, Unit>
            impl.q(false)
            val drawModifier = androidx.compose.ui.draw.a_2.a(modifier, drawFn)
            impl.Z(655565057)
            var onPlaced = impl.M()
            // The placement and pointer lambdas depend only on state, so they are rebuilt only
            // when its slot holds 4.
            if (stateFlag == 4 || onPlaced == empty) {
                onPlaced = ng.o_2(state, 0)
                impl.k0(onPlaced)
            }
            val onPlacedFn = onPlaced as Function1<Any?, Unit>
            impl.q(false)
            var canvasModifier = androidx.compose.ui.layout.b_2.b(drawModifier, onPlacedFn)
            val size = state.b()
            // The size modifier is added only when state.b() is non-null, so a state without a
            // size leaves the modifier chain unchanged.
            if (size != null) {
                canvasModifier = androidx.compose.ui.layout.a_2.b(canvasModifier, D4.O_2(1, size))
            }
            impl.Z(655565057)
            var pointerHandler = impl.M()
            if (stateFlag == 4 || pointerHandler == empty) {
                pointerHandler = ng.o_2(state, 1)
                impl.k0(pointerHandler)
            }
            val pointerHandlerFn = pointerHandler as Function1<Any?, Unit>
            impl.q(false)
            s_2.a(N4.p.b(canvasModifier, false, pointerHandlerFn), impl, 0)
            // The effect is registered only while state.j is true. Its lambda is rebuilt when
            // impl.i flags a different Context.
            if (state.j.value as Boolean) {
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                impl.Z(655565057)
                val contextChanged = impl.i(context)
                var effect = impl.M()
                if (contextChanged || effect == empty) {
                    effect = N6.c_2(context, 1)
                    impl.k0(effect)
                }
                val effectFn = effect as Function1<Any?, Any?>
                impl.q(false)
                A_2.d(Unit, effectFn, impl)
            }
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = ng.q_2(state, modifier, strokeWidth, color, changed)
        }
    }

    /**
     * A tile with icon and title whose corner shape depends on its place in a list, sized through
     * an intrinsic Max modifier, filled with a background derived from the theme's k colour with
     * 0.3, outlined with the o colour, and clickable through a lambda made from onClick. Slots for
     * modifier and selected are forced to 0x1b0000, so neither is checked.
     */
    fun menuTile(
        title: String,
        icon: id.b_2,
        isFirst: Boolean,
        isLast: Boolean,
        onClick: Function0<Unit>,
        modifier: f4.t_2?,
        selected: Boolean,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-1038162356)
        var actualSelected = selected
        var dirty = if ((changed and 6) == 0) (if (impl.g(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(icon) else impl.i(icon)) 32 else 16)
        }
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(isFirst)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.h(isLast)) 2048 else 1024)
        val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (impl.i(onClick)) 16384 else 8192) else dirty) or 0x1b0000
        val actualModifier: f4.t_2?
        if ((dirty2 and 0x92493) == 599186 && impl.B()) {
            impl.S()
            actualModifier = modifier
        } else {
            val companion = androidx.compose.ui.Modifier
            val corner = E8.f_2.I(impl).b.topStart
            val shape: w3.a_2
            // For a run of three tiles: the first uses shape e with its end corners replaced by
            // corner, the middle uses shape b, and the last uses e with its start corners
            // replaced. A tile that is both first and last uses shape d. Each branch opens its own
            // group key.
            if (isFirst && isLast) {
                impl.Z(-1241598799)
                shape = E8.f_2.I(impl).d
                impl.q(false)
            } else if (isFirst) {
                impl.Z(-1241596926)
                shape = E8.f_2.I(impl).e.copy(topEnd = corner, bottomEnd = corner)
                impl.q(false)
            } else if (isLast) {
                impl.Z(-1241592538)
                shape = E8.f_2.I(impl).e.copy(topStart = corner, bottomStart = corner)
                impl.q(false)
            } else {
                impl.Z(-1241588527)
                shape = E8.f_2.I(impl).b
                impl.q(false)
            }
            val arrangement = n3.n_2.g(8f)
            val sized = androidx.compose.foundation.layout.d_2.b(sa.b_2.k(companion, shape), 100f, 0.0f, 2)
            val intrinsic = n3.l0_2.Max
            val intrinsicModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.p(sized, intrinsic), intrinsic)
            impl.Z(5004770)
            // The click lambda is rebuilt only when onClick's slot (0xe000) holds 16384.
            val clickChanged = (dirty2 and 0xe000) == 16384
            var click = impl.M()
            if (clickChanged || click == T3.n_2.b) {
                click = r0.b_2(2, onClick)
                impl.k0(click)
            }
            val clickFn = click as Function0<Unit>
            impl.q(false)
            val clickable = androidx.compose.foundation.a_2.e(intrinsicModifier, false, null, null, clickFn, 15)
            impl.Z(165904660)
            val background = m4.A_2.b(E8.f_2.G(impl).k, 0.3f)
            impl.q(false)
            val tileModifier = androidx.compose.foundation.layout.c_2.l(14f, 16f,
                sa.b_2.h(androidx.compose.foundation.a_2.b(clickable, background, shape), 1f, E8.f_2.G(impl).o, shape))
            val columnPolicy = n3.y_2.a(arrangement, f4.c_2.n, impl, 6)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, tileModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, columnPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            C8.i_2.f(icon, null, null, E8.f_2.G(impl).d, false, impl, 0x30 or ((dirty2 shr 3) and 0xe), 20)
            val titleStyle = E8.f_2.J(impl).j
            val titleColor = E8.f_2.G(impl).d
            J5_2.b(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, impl, dirty2 and 0xe, 24960, 110586)
            impl.q(true)
            actualSelected = false
            actualModifier = companion
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = t.j_2(title, icon, isFirst, isLast, onClick, actualModifier, actualSelected, changed)
        }
    }

    /**
     * Lays out attachment options in a grid inside a weighted row with 6 padding and 10 spacing.
     * Clicks go to onOptionClick. Except on the impl.z() branch, the options are built here from
     * string resources and the passed list is not used.
     */
    fun attachmentOptionsGrid(
        modifier: f4.t_2,
        showCamera: Boolean,
        showCustomize: Boolean,
        options: List<AttachmentOption>?,
        onOptionClick: Function1<Any?, Unit>,
        composer: o_2,
        changed: Int
    ) {
        val impl = composer as t_2
        impl.b0(-172726009)
        var dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.h(showCamera)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(showCustomize)) 256 else 128)
        // options' slot is set to 0x400, the "reports false" value, without a check. The list
        // built below is checked with impl.g when the grid content is rebuilt.
        if ((changed and 0xc00) == 0) dirty = dirty or 0x400
        if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.i(onOptionClick)) 16384 else 8192)
        val actualOptions: List<AttachmentOption>?
        if ((dirty and 0x2493) == 9362 && impl.B()) {
            impl.S()
            actualOptions = options
        } else {
            impl.U()
            val empty: Any = T3.n_2.b
            val flags: Int
            if ((changed and 1) != 0 && !impl.z()) {
                impl.S()
                flags = dirty and 0x1c00.inv()
                actualOptions = options
            } else {
                impl.Z(1506803906)
                // Order is fixed: video generation, camera when showCamera is set, voice, file,
                // image editing with a badge, and customize when showCustomize is set. Example:
                // showCamera false and showCustomize true give five options, from VIDEO_GEN to
                // CUSTOMIZE.
                val built = buildList {
                    add(AttachmentOption(type = AttachmentType.VIDEO_GEN, label = E8.f_2.T(impl, 2131821115)))
                    impl.Z(634584071)
                    if (showCamera) {
                        add(AttachmentOption(type = AttachmentType.CAMERA, label = E8.f_2.T(impl, 2131820771)))
                    }
                    impl.q(false)
                    addAll(listOf(
                        AttachmentOption(type = AttachmentType.VOICE, label = E8.f_2.T(impl, 2131821145)),
                        AttachmentOption(type = AttachmentType.FILE, label = E8.f_2.T(impl, 2131820763)),
                        AttachmentOption(type = AttachmentType.IMAGE_EDIT, badge = E8.f_2.T(impl, 2131820814),
                            label = E8.f_2.T(impl, 2131820813))
                    ))
                    impl.Z(634609930)
                    if (showCustomize) {
                        add(AttachmentOption(type = AttachmentType.CUSTOMIZE, label = E8.f_2.T(impl, 2131820786)))
                    }
                    impl.q(false)
                }
                impl.q(false)
                // Clearing 0x1c00 drops the options slot from the flags used later.
                flags = dirty and 0x1c00.inv()
                actualOptions = built
            }
            impl.r()
            val columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val rowPolicy: E0 = C0_2.a(n3.n_2.e, f4.c_2.k, impl, 6)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, columnModifier)
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, rowPolicy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            val contentPadding: n3.x0_2 = androidx.compose.foundation.layout.c_2.a(6f, 2)
            val spacing = n3.n_2.g(10f)
            impl.Z(-1633490746)
            // The grid content is rebuilt when onOptionClick's slot holds 16384 or impl.g flags
            // the options list.
            val contentInvalid = ((flags and 0xe000) == 16384) or impl.g(actualOptions)
            var gridContent = impl.M()
            if (contentInvalid || gridContent == empty) {
                gridContent = D.f_2(actualOptions, 3, onOptionClick)
                impl.k0(gridContent)
            }
            val gridContentFn = gridContent as Function1<Any?, Unit>
            impl.q(false)
            com.google.android.gms.internal.measurement.J1_2.g(null, null, contentPadding, false, spacing, null, null,
                false, null, gridContentFn, impl, 24960, 491)
            impl.q(true)
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = io.intercom.android.sdk.m5.components.q_2(modifier, showCamera, showCustomize,
                actualOptions, onOptionClick, changed)
        }
    }

    /**
     * Emits one layout node with the stored h5.f_2.b policy and the caller's modifier, then
     * invokes content inside it with content's own dirty bits moved to slot 0.
     */
    fun dialogLayout(modifier: f4.t_2, content: Function2<o_2, Int, Any?>, composer: o_2, changed: Int) {
        val impl = composer as t_2
        impl.b0(1090521195)
        var dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (impl.i(content)) 32 else 16)
        if (impl.P(dirty and 1, (dirty and 0x13) != 18)) {
            var remembered = impl.M()
            if (remembered == T3.n_2.b) {
                remembered = h5.f_2.b
                impl.k0(remembered)
            }
            val policy = remembered as D4.k0_2
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = u0_2.N(impl, modifier)
            // The shifts leave content's slot in 0x380 and then bring it back to 0xe. Example: a
            // content slot of 0x20 gives (0x20 shr 3) and 0xe = 4, flags 0x106, and (0x106 shr 6)
            // and 0xe = 4.
            val flags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
            impl.d0()
            if (impl.S) {
                impl.l(F4.j_2.b)
            } else {
                impl.n0()
            }
            A_2.B(impl, policy, F4.j_2.f)
            A_2.B(impl, locals, F4.j_2.e)
            if (impl.S || impl.M() != keyHash) {
                B_2.B(keyHash, impl, keyHash, F4.j_2.g)
            }
            A_2.B(impl, materialized, F4.j_2.d)
            content.invoke(impl, (flags shr 6) and 0xe)
            impl.q(true)
        } else {
            impl.S()
        }
        val restartScope: I0_2? = impl.s()
        if (restartScope != null) {
            restartScope.d = h5.g_2(modifier, content, changed)
        }
    }

    /**
     * Feeds one pointer change into the x and y trackers. Their buffers are cleared when
     * z4.q_2.a(change) holds. Each historical sample and the current position, adjusted with
     * offset through l4.e_2.g, is added unless z4.q_2.c(change) holds. tracker.c remembers the
     * last uptime so a later call can tell how long it has been.
     */
    fun addPointerInputChange(tracker: A4.e_2, change: z4.r_2, offset: Long) {
        // The clear empties both sample buffers, resets their e counters to 0, and sets tracker.c
        // to 0.
        if (z4.q_2.a(change)) {
            val xTracker = tracker.a
            xTracker.d.fill(null)
            xTracker.e = 0
            val yTracker = tracker.b
            yTracker.d.fill(null)
            yTracker.e = 0
            tracker.c = 0L
        }
        val changedToUp = z4.q_2.c(change)
        val uptime = change.b
        if (!changedToUp) {
            val historical = change.k ?: emptyList<Any>()
            val size = historical.size
            for (i in 0 until size) {
                val sample = historical[i] as z4.b_2
                val sampleUptime = sample.a
                // The packed position keeps x in the high 32 bits and y in the low 32, split with
                // Float.intBitsToFloat. Historical samples go in before the current one, so they
                // stay in time order.
                val position = l4.e_2.g(sample.c, offset)
                tracker.a.a(sampleUptime, java.lang.Float.intBitsToFloat((position shr 32).toInt()))
                tracker.b.a(sampleUptime, java.lang.Float.intBitsToFloat((0xffffffffL and position).toInt()))
            }
            val position = l4.e_2.g(change.l, offset)
            tracker.a.a(uptime, java.lang.Float.intBitsToFloat((position shr 32).toInt()))
            tracker.b.a(uptime, java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
        }
        // Reset when the pointer goes up after a pause longer than 40 ms
        if (z4.q_2.c(change) && uptime - tracker.c > 40L) {
            val xTracker = tracker.a
            xTracker.d.fill(null)
            xTracker.e = 0
            val yTracker = tracker.b
            yTracker.d.fill(null)
            yTracker.e = 0
            tracker.c = 0L
        }
        // Written only after the pause check, because that check has to compare against the
        // previous uptime. Example: last sample at 1000 and up at 1050 gives 50 > 40, so the
        // trackers are cleared, whereas up at 1030 keeps them.
        tracker.c = uptime
    }

    fun containsAny(permissions: Gc.B_2, vararg values: Gc.A_2): Boolean {
        return permissions.b(cf.r_2.b0(values))
    }

    /**
     * Decodes base64 text through the lookup table M8.a_2.b. A blank string gives an empty array.
     * Characters at or below space are skipped anywhere. '=' ends the data, and after it only '='
     * or such whitespace may appear. An incomplete final group throws IllegalStateException.
     */
    fun decodeBase64(base64: String): ByteArray {
        var remaining = 0
        var bytes: ByteArray
        if (!base64.isBlank()) {
            val length = base64.length
            // The output is sized to the input length, which is always enough because four
            // characters give at most three bytes. It is trimmed with copyOf at the end.
            bytes = ByteArray(length)
            val table = M8.a_2.b
            var index = 0
            var outIndex = 0
            var buffer = 0
            var buffered = 0
            while (index < base64.length) {
                val ch = base64[index]
                // Control characters and space are skipped here, so line-wrapped input decodes the
                // same as unbroken input.
                if (ch > ' ') {
                    if (ch == '=') {
                        break
                    }
                    // Characters beyond the table, or mapped to -1, throw with the character and
                    // its code.
                    val value = if (ch >= '\u0000' && ch.code < table.size) table[ch.code] else -1
                    if (value == -1) {
                        throw IllegalStateException("Unexpected character $ch (${ch.code})) in $base64")
                    }
                    buffer = (buffer shl 6) or value
                    // Four six-bit values fill 24 bits, which are written as three bytes from high
                    // to low before the buffer resets.
                    buffered++
                    if (buffered == 4) {
                        bytes[outIndex] = (buffer shr 16).toByte()
                        bytes[outIndex + 1] = ((buffer shr 8) and 0xff).toByte()
                        bytes[outIndex + 2] = (buffer and 0xff).toByte()
                        outIndex += 3
                        buffer = 0
                        buffered = 0
                    }
                }
                index++
            }
            var padding = 0
            while (index < base64.length) {
                val ch = base64[index]
                if (ch > ' ') {
                    if (ch != '=') {
                        throw IllegalStateException("Check failed.")
                    }
                    // Each '=' counts as a zero six-bit value, so a padded final group reaches
                    // four before it is written.
                    padding++
                    buffer = buffer shl 6
                    buffered++
                }
                index++
            }
            // Padding bytes are written and then discarded by moving outIndex back. Example: three
            // data characters plus one '=' write three bytes and keep two. Two data characters
            // plus two '=' keep one.
            if (buffered == 4) {
                bytes[outIndex] = (buffer shr 16).toByte()
                bytes[outIndex + 1] = ((buffer shr 8) and 0xff).toByte()
                bytes[outIndex + 2] = (buffer and 0xff).toByte()
                outIndex += 3
                outIndex -= padding
            } else {
                remaining = buffered
            }
            // Any leftover count throws. Three data characters with no '=' leave 3. Three data
            // characters plus two '=' leave 5, because the extra '=' pushes the count past four.
            if (remaining != 0) {
                throw IllegalStateException("buffered: $remaining")
            }
            if (outIndex < length) {
                bytes = bytes.copyOf(outIndex)
            }
            return bytes
        }
        bytes = ByteArray(0)
        return bytes
    }

    /**
     * Counts the work requests in continuation.x0 whose b.j.i collection is not empty. It returns
     * without touching the database when there are none. Otherwise it adds the number of stored
     * work specs that have content URI triggers and a state outside 2, 3 and 5, and throws
     * IllegalArgumentException when the total exceeds configuration.j.
     */
    fun checkContentUriTriggerWorkersLimit(workDatabase: WorkDatabase, configuration: f7.c_2, continuation: g7.p) {
        val continuations = arrayListOf(continuation)
        var enqueuedCount = 0
        var newCount = 0
        while (continuations.isNotEmpty()) {
            val work = continuations.removeLast().x0
            newCount += work.count { !((it as f7.U_2).b.j.i as Collection<*>).isEmpty() }
        }
        if (newCount == 0) {
            return
        }
        val workSpecDao = workDatabase.u()
        val query = Q6.A_2.g(0,
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
        val database = workSpecDao.a_3
        database.b()
        val cursor = V9.c_2.D(database, query, false)
        // finally closes the cursor and calls query.k() even when moveToFirst or getInt throws. An
        // empty cursor leaves the stored count at 0.
        try {
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.k()
        }
        val limit = configuration.j
        // The limit is inclusive. With a limit of 8 and 6 already stored, adding 2 passes (8 is
        // not above 8) and adding 3 throws.
        if (enqueuedCount + newCount > limit) {
            throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $limit;\n" +
                    "already enqueued count: $enqueuedCount;\n" +
                    "current enqueue operation count: $newCount.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
        }
    }

    /**
     * Writes one byte in C-style escaped form: the named escapes for 7 to 13, an escaped double
     * quote, apostrophe and backslash, printable ASCII from 32 to 126 unchanged, and three octal
     * digits for anything else.
     */
    public fun appendEscapedByte(sb: StringBuilder, byteValue: Int) {
        when (byteValue) {
            7 -> sb.append("\\a")
            8 -> sb.append("\\b")
            9 -> sb.append("\\t")
            10 -> sb.append("\\n")
            11 -> sb.append("\\v")
            12 -> sb.append("\\f")
            13 -> sb.append("\\r")
            34 -> sb.append("\\\"")
            39 -> sb.append("\\'")
            92 -> sb.append("\\\\")
            else -> {
                // ushr with the 3 and 7 masks keeps only the low eight bits, so a sign-extended
                // negative byte gives the same digits as its unsigned value. Examples: 0 becomes
                // \000, 127 becomes \177, and -1 (0xFF) becomes \377.
                if (byteValue < 32 || byteValue > 126) {
                    sb.append('\\')
                    sb.append((((byteValue ushr 6) and 3) + 48).toChar())
                    sb.append((((byteValue ushr 3) and 7) + 48).toChar())
                    sb.append(((byteValue and 7) + 48).toChar())
                } else {
                    sb.append(byteValue.toChar())
                }
            }
        }
    }
}
