package B

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Merged lazy-item content (item scope, index, composer, changed) over a list and two captured values; guess (no file
 *  shows the rows): each item is drawn as its text, and a tap hands it to the callback in [third]. */
class t_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val item = (first as List<*>)[(p2 as Number).toInt()]
        val onItem = third as (Any?) -> Any?
        (@Composable { Text(item.toString(), Modifier.clickable { onItem(item) }) } as (Composer, Int) -> Unit)(p3 as Composer, 0)
        return Unit
    }
}
