package promptui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import auth.SignInMethod

/** Prompt fields R8 merged into one class (SwitchedComposableLambda case 21 restarts promptField), written from the call. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object PromptFields {
    /** The field's [text]; a tap runs [onClick]. */
    @JvmStatic
    fun promptField(text: String, onClick: () -> Any?, modifier: Modifier, method: SignInMethod, composer: Composer, changed: Int) =
        (@Composable { Text(text, modifier.clickable { onClick() }) } as (Composer, Int) -> Unit)(composer, 0)
}
