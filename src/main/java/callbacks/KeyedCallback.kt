package callbacks

import androidx.compose.ui.graphics.Color

/** A keyed mapping: kind 17 turns a mesh's values (0 to 1) into its points' colours, white at that alpha. */
class KeyedCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(values: Any?): Any? =
        (values as List<*>).map { Color.White.copy(alpha = ((it as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)) }
}
