package r3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A text style spec (SwitchedFunction2 case 15): [content] drawn with [value] in Material 3's body text style. */
class TextStyleSpec {
    @Composable
    fun Text(value: Any?, content: ComposableLambda) {
        ProvideTextStyle(MaterialTheme.typography.bodyMedium) { content.invoke(value, currentComposer, 0) }
    }
}
