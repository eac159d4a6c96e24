package app.mfa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * A second-factor method's row (SwitchedComposableLambda case 28), written from its call while its first-commit body,
 * MapRenderHelpers.renderDateRow, is out: its title and date, dimmed and not tappable while disabled; a tap hands the
 * row to [onClick]; while expanded its details.
 */
object MfaRows {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun methodRow(row: ListSystemPromptsRequestLambda, modifier: Modifier, onClick: (Any?) -> Any?, onAction: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        (@Composable {
            Column((if (row.isDisabled) modifier.alpha(0.4f) else modifier).clickable(enabled = !row.isDisabled) { onClick(row) }) {
                Text(row.title)
                row.date?.let { Text(it) }
                if (row.isExpanded) Text(row.details)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
