package compose

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat2.ResolvePromptContinuation
import cards.CardModelOwner

/** An editable text field (SwitchedComposableLambda case 12): each change goes to [onChange]; it starts empty (no file shows its text). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun EditableTextField(modifier: Modifier, prompt: ResolvePromptContinuation, onChange: (Any?) -> Any?, owner: CardModelOwner, composer: Composer, changed: Int) =
    (@Composable {
        val text = remember { mutableStateOf("") }
        OutlinedTextField(text.value, { text.value = it; onChange(it) }, modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
