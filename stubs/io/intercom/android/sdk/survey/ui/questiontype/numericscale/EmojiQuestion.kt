// Stands in for the Intercom SDK's emoji rating question (not served): the restart of its composable, a choice each
// option, the answered one marked; a tap hands the option on as a single answer.
@file:JvmName("EmojiQuestionKt")
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.intercom.android.sdk.survey.ui.models.Answer

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(options: List<*>, answer: Answer, onAnswer: (Any?) -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Row {
            options.forEach { option ->
                val label = option.toString()
                FilterChip((answer as? Answer.SingleAnswer)?.answer == label, { onAnswer(Answer.SingleAnswer(label)) }, { Text(label) })
            }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
