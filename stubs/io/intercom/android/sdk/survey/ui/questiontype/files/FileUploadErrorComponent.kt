// Stands in for the Intercom SDK's survey file-upload error (not served): its restart entry, as
// SwitchedComposableLambda case 25 calls it (title, error, two callbacks, changed, composer, its own int); the
// stand-in survey shows no uploads, so it draws nothing.
@file:JvmName("FileUploadErrorComponentKt")
package io.intercom.android.sdk.survey.ui.questiontype.files

import androidx.compose.runtime.Composer
import io.intercom.android.sdk.survey.ui.models.Answer

@Suppress("UNUSED_PARAMETER")
fun a(title: String, error: Answer.MediaAnswer.FileUploadError, onRetry: () -> Any?, onDismiss: () -> Any?,
      changed: Int, composer: Composer, other: Int): Any = Unit
