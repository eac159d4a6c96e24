package slots

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** A slot showing a value (SwitchLambdaA case 13): a plain empty box, as no member of the value is read. */
class ContentSlot {
    @Composable
    fun show(value: Any?) {
        Box {}
    }
}
