package pickers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Pickers R8 merged into one class (SwitchedComposableLambda case 9 restarts OptionPicker), written from the call. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ComposeHelpers {
    /** [text] over one chip an option of [options], those in [selected] marked; a tap adds or removes it. */
    @JvmStatic
    fun OptionPicker(text: String, options: List<Any?>, selected: ArrayList<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier) {
                Text(text)
                val version = remember { mutableStateOf(0) }
                options.forEach { option ->
                    FilterChip(
                        selected = version.value >= 0 && option in selected,
                        onClick = { if (!selected.remove(option)) selected.add(option); version.value++ },
                        label = { Text(option.toString()) },
                    )
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
