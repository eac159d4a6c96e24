package app.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.ImageIconResource

/** A filled button with [text], led by [icon] when there is one (the task screen's create button). */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, icon: ImageIconResource? = null, onClick: () -> Unit) = Button(onClick, modifier) {
    if (icon != null) {
        AppIcon(icon, null, Modifier.size(18.dp))
        Spacer(Modifier.size(8.dp))
    }
    Text(text)
}
