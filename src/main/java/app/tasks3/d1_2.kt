package app.tasks3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text field's minimum size and what it was measured from (ContentLambda case 7 keeps one per field and updates it in
 * place): the layout direction (a), density (b), font resolver (c), style (d), resolved typeface (e) and the size of one
 * line of default text, packed as IntSize (f).
 */
class d1_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
