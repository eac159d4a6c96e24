package v

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Singleton composable lambdas of the survey card: a, the text question's submit button label (the feedback form's
 *  "Send"). */
object g_2 {
    @JvmField val a: @Composable RowScope.() -> Unit = { Text(stringResource(ai.x.grok.R.string.feedback_submit)) }
}
