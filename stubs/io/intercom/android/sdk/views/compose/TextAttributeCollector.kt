// Stands in for the Intercom SDK's text attribute collector (not served): the restart of its composable, a field for
// the attribute's value; a change hands the text on, and done submits it. g: a typed text (UiDispatchFunction kind 4)
// is kept as the attribute's value and in the field's state, and clears the field's error.
package io.intercom.android.sdk.views.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.AttributeData

object TextAttributeCollectorKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun k(modifier: Modifier?, attribute: AttributeData, touched: Boolean, onChange: (Any?) -> Any?, onSubmit: (Any?) -> Any?, changed: Int, defaults: Int,
          composer: Composer, changedNow: Int): Any {
        (@Composable {
            var text by remember(attribute) { mutableStateOf(attribute.value ?: "") }
            Row(modifier ?: Modifier) {
                OutlinedTextField(text, { text = it; onChange(it) }, label = { Text(attribute.name) }, isError = touched && text.isEmpty())
                TextButton({ onSubmit(text) }) { Text("Done") }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }

    @JvmStatic
    fun g(attribute: AttributeData, text: androidx.compose.runtime.MutableState<Any?>, error: androidx.compose.runtime.MutableState<Any?>, input: String): Any {
        attribute.value = input
        text.value = input
        error.value = false
        return Unit
    }
}
