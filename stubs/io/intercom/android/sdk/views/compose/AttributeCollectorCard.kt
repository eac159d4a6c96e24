// Stands in for the Intercom SDK's attribute collector card (not served): the restart of its composable, listing
// the attributes asked for under the card's title; a tap on one hands it on.
@file:JvmName("AttributeCollectorCardKt")
package io.intercom.android.sdk.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(modifier: Modifier?, attributes: List<*>, values: List<*>, errors: List<*>, title: String?, enabled: Boolean, onSubmit: (Any?) -> Any?,
      changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            title?.let { Text(it) }
            attributes.forEach { attribute -> Text(attribute.toString(), Modifier.clickable(enabled) { onSubmit(attribute) }) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
