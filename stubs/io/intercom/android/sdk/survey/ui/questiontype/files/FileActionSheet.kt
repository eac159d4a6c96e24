// Stands in for the Intercom SDK's file action sheet (not served): the restart of its composable, the file's name over
// its actions (guess: retry, preview, delete, dismiss; labels are placeholders).
@file:JvmName("FileActionSheetKt")
package io.intercom.android.sdk.survey.ui.questiontype.files

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.intercom.android.sdk.survey.ui.models.Answer

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(item: Answer.MediaAnswer.MediaItem, onRetry: () -> Any?, onPreview: () -> Any?, onDelete: () -> Any?, onDismiss: () -> Any?, changed: Int,
      composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column {
            Text(item.name)
            TextButton({ onRetry() }) { Text("Retry") }
            TextButton({ onPreview() }) { Text("Preview") }
            TextButton({ onDelete() }) { Text("Delete") }
            TextButton({ onDismiss() }) { Text("Cancel") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
