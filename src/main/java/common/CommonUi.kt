package common

import androidx.compose.runtime.Composer
import app.navstack.ComposeHelpers

/** The string and spacer helpers the decompiled screens call with their composer (ComposeHelpers' own). */
object CommonUi {
    @JvmStatic fun string(composer: Composer, id: Int): String = ComposeHelpers.stringResource(composer, id)

    /** Guess: the medium spacer (no file shows which of ComposeHelpers' spacers this is). */
    @JvmStatic fun spacer(composer: Composer, changed: Int) = ComposeHelpers.mediumSpacer(composer, changed)
}
