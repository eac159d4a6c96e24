/*
 * Puts any content on a full-width surface with the Material 3 bottom sheet's expanded shape and
 * container colour; it adds no drag or dismiss.
 */
package sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Hosts a sheet's content on a Material 3 sheet surface (SwitchLambdaA case 8). */
class SheetHost {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(content: Any) {
        // The unchecked cast means content must be a composable lambda taking no arguments.
        Surface(Modifier.fillMaxWidth(), shape = BottomSheetDefaults.ExpandedShape, color = BottomSheetDefaults.ContainerColor) { (content as @Composable () -> Unit)() }
    }
}
