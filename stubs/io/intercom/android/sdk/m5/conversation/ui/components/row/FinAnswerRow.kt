// Stands in for the Intercom SDK's AI answer row (not served): the restart of its composable, drawing the part's
// text and the answer's source label; a tap on the label runs the action.
@file:JvmName("FinAnswerRowKt")
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition
import io.intercom.android.sdk.models.Part

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f(part: Part, position: GroupingPosition?, modifier: Modifier?, label: String?, onPart: (Any?) -> Any?, showLabel: Boolean,
      onClick: () -> Any?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(part.summary)
            if (showLabel && label != null) Text(label, Modifier.clickable { onClick() })
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
