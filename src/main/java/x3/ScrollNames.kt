@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package x3

// Compose foundation's text-field vertical scroll under shrunk names (app.places.map.LayoutLambda's last case, the
// scroll modifier's placement): m1_2 is VerticalScrollLayoutModifier, which foundation keeps private, so its fields
// (Y the cursor offset, Z the transformed text, w0 the layout result's provider, x the scroller position) are read
// reflectively; f1 is the layout result's proxy; a1_2.a is the private getCursorRectInScroller, reached the same way.

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density

typealias m1_2 = LayoutModifier
typealias f1 = TextLayoutResultProxy

/** The modifier's fields, looked up once by class and name (the placement reads them on every layout). */
private val fields = java.util.concurrent.ConcurrentHashMap<Pair<Class<*>, String>, java.lang.reflect.Field>()

private fun LayoutModifier.field(name: String): Any? =
    fields.getOrPut(javaClass to name) { javaClass.getDeclaredField(name).apply { isAccessible = true } }.get(this)

val LayoutModifier.Y: Int get() = field("cursorOffset") as Int
val LayoutModifier.Z: TransformedText get() = field("transformedText") as TransformedText
@Suppress("UNCHECKED_CAST")
val LayoutModifier.w0: () -> TextLayoutResultProxy? get() = field("textLayoutResultProvider") as () -> TextLayoutResultProxy?
val LayoutModifier.x: TextFieldScrollerPosition get() = field("scrollerPosition") as TextFieldScrollerPosition

/** update(orientation, cursorRect, containerSize, textFieldSize). */
fun TextFieldScrollerPosition.a(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) =
    update(orientation, cursorRect, containerSize, textFieldSize)
/** The scroller's offset holder (h reads the offset). */
val TextFieldScrollerPosition.a: TextFieldScrollerPosition get() = this
fun TextFieldScrollerPosition.h(): Float = offset

object a1_2 {
    private val cursorRect by lazy {
        Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").getDeclaredMethod(
            "getCursorRectInScroller", Density::class.java, Int::class.javaPrimitiveType, TransformedText::class.java,
            TextLayoutResult::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun a(density: Density, cursorOffset: Int, transformedText: TransformedText, textLayoutResult: TextLayoutResult?, rtl: Boolean, textFieldWidth: Int): Rect =
        cursorRect.invoke(null, density, cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth) as Rect
}
