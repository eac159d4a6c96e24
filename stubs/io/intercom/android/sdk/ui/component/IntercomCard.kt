// Stands in for the Intercom SDK's card (not served): the restart of its composable, its content on a surface.
@file:JvmName("IntercomCardKt")
package io.intercom.android.sdk.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(modifier: Modifier?, style: IntercomCardStyle.Style, content: Function3<*, *, *, *>, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        androidx.compose.material3.Surface(modifier ?: Modifier, shape = style.shape) {
            Column { (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** A card's style: its shape. */
class IntercomCardStyle {
    class Style(val shape: androidx.compose.ui.graphics.Shape)
}
