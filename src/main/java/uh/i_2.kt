package uh

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Compose UI's LayoutCoordinates helpers under the shrunk names the decompiled callers use: H = boundsInWindow. */
object i_2 {
    @JvmStatic fun H(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

    /**
     * A confirmation dialog, shown while [visible]: confirm runs [onConfirm], dismiss (its button or outside) runs
     * [onDismiss] (app/render/ContentLambda.kt kind 2). Guess: no file shows its texts, which are placeholders.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun p(visible: Boolean, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            if (visible) androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { androidx.compose.material3.TextButton({ onConfirm() }) { androidx.compose.material3.Text("OK") } },
                dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text("Cancel") } },
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** Compose foundation's SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
     *  lineHeight, modifier); mask bit 4 keeps the touch target's default size (helpers/ComposeUtils.pointerInputContainer). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
    fun q(offsetProvider: Any, isStartHandle: Boolean, direction: androidx.compose.ui.text.style.ResolvedTextDirection, handlesCrossed: Boolean,
          minTouchTargetSize: Long, lineHeight: Float, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer,
          changed: Int, mask: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.text.selection.SelectionHandle(
            offsetProvider as androidx.compose.foundation.text.selection.OffsetProvider, isStartHandle, direction, handlesCrossed,
            androidx.compose.ui.unit.DpSize.Unspecified, lineHeight, modifier,
        )
    }
    /** An error result with [message] (r8/FeedbackEvent.toSignInResult). */
    @JvmStatic fun L(message: String): rd.c_2 = rd.a_2(message, null)
}
