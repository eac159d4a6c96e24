/*
 * Supplies the two dialog button labels as objects that are called like composable functions with
 * the button's RowScope.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource

sealed class TextButtonLabel {
    /**
     * A fun interface, so each label object is invoked directly with call syntax.
     */
    fun interface TextBlock {
        @Composable
        operator fun invoke(scope: RowScope)
    }

    object PrimaryButton : TextButtonLabel(), TextBlock {
        @Composable
        override fun invoke(scope: RowScope) {
            Text(getStringResource(2131820772))
        }
    }

    object SecondaryButton : TextButtonLabel(), TextBlock {
        @Composable
        override fun invoke(scope: RowScope) {
            Text(getStringResource(2131820986))
        }
    }
}
