package app.ui5

/** A code block in rich text (r8/FeedbackEvent's tool call content): the language and a copy action over the code in
 *  a monospaced font; copy hands the code to [onCopy]. Guesses: the layout, the copy label. */
object v_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(scope: bc.S_2, code: String, onCopy: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, language: String?,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val copy = onCopy as (Any?) -> Any?
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    androidx.compose.material3.Text(language ?: "")
                    androidx.compose.material3.TextButton({ copy(code) }) { androidx.compose.material3.Text("Copy") }
                }
                androidx.compose.material3.Text(code, fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
