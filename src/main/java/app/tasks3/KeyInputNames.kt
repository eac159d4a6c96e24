@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.tasks3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

// Compose foundation's legacy text field key input and drawing under the shrunk names UiDispatchFunction kinds 12 and 14
// use: d0_2 KeyCommand, R0_2 TextFieldKeyInput, Q0_2 its command switch table (the library's own), M0_2.a the
// highlight of a range (TextFieldDelegate's private drawHighlight, written from its body).

typealias d0_2 = androidx.compose.foundation.text.KeyCommand
typealias R0_2 = androidx.compose.foundation.text.TextFieldKeyInput

object Q0_2 {
    @JvmField
    val `$SwitchMap$x3$d0_2`: IntArray = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$WhenMappings")
        .getField("\$EnumSwitchMapping\$0").get(null) as IntArray
}

object M0_2 {
    @JvmStatic
    fun a(canvas: Canvas, range: Long, offsetMapping: OffsetMapping, layout: TextLayoutResult, paint: Paint) {
        val textRange = TextRange((range shr 32).toInt(), range.toInt())
        val start = offsetMapping.originalToTransformed(textRange.min)
        val end = offsetMapping.originalToTransformed(textRange.max)
        if (start != end) canvas.drawPath(layout.getPathForRange(start, end), paint)
    }
}
