package se

/** r8/FeedbackEvent's icon action: the icon (its description read out) and its label, tapped runs [onClick] while
 *  [enabled]. Guess: the label sits under the icon. */
object IconActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun t(icon: icons.ImageIconResource, label: String, description: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?,
          enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.material3.TextButton({ onClick() }, modifier ?: androidx.compose.ui.Modifier, enabled = enabled) {
                androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                    C8.i_2.f(icon, description, androidx.compose.ui.Modifier, 0L, false, androidx.compose.runtime.currentComposer, 0, 24)
                    androidx.compose.material3.Text(label)
                }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
