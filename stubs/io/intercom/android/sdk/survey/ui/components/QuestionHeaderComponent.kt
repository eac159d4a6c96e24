// Stands in for the Intercom SDK's survey question header (not served): the restart of its header composable,
// drawing the question's title blocks, its description, a required mark and the validation error.
@file:JvmName("QuestionHeaderComponentKt")
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.intercom.android.sdk.survey.ValidationError
import io.intercom.android.sdk.ui.common.StringProvider
import theme.ColorTokens

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(title: List<*>, description: StringProvider?, required: Boolean, error: ValidationError?, colors: ColorTokens?, size: Long,
      content: Function2<*, *, *>?, extra: Int?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column {
            Text(title.joinToString(" ") + if (required) " *" else "", color = colors?.text ?: androidx.compose.ui.graphics.Color.Unspecified)
            description?.let { Text(it.text) }
            (content as? (Composer, Int) -> Any?)?.invoke(androidx.compose.runtime.currentComposer, 0)
            error?.message?.let { Text(it, color = colors?.error ?: androidx.compose.ui.graphics.Color.Red) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
