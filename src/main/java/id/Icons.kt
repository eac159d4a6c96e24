package id

// The app's icons under the shrunk names the decompiled callers use.
// b_2: icons.ImageIconResource (a drawable id and whether it mirrors right to left).
// a_2: the app's icon set, app.icons.AppIcons: f the rising trend, b the falling trend (DeltaLabelContent), j0 settings,
// m the chat page, J the image feed page (the home pager's tabs).
// DrawableIcon: ImageIconResource under the name the main screen's content uses; Icons: the icons it names (close).

import app.icons.AppIcons
import icons.ImageIconResource

typealias b_2 = ImageIconResource

object a_2 {
    val f: ImageIconResource get() = AppIcons.TrendingUp
    val b: ImageIconResource get() = AppIcons.TrendingDown
    val j0: ImageIconResource get() = AppIcons.Settings
    val m: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.widget_chat_24dp, false)
    val J: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.widget_imagine_24dp, false)
    /** r8/FeedbackEvent's labelled action's icon. Guess: no file says which; the settings mark stands in. */
    val p0: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.settings_24dp, false)
}

typealias DrawableIcon = ImageIconResource

object Icons {
    val close: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.close_24dp, false)
}

/** The icons the video screen names; the art is the placeholder shape (settings_24dp). */
object IconResources {
    val buttonIcon: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.settings_24dp, false)

    /** The media picker snackbar's button icon (the placeholder shape). */
    @JvmField
    val snackbarIcon: ImageIconResource = ImageIconResource(ai.x.grok.R.drawable.settings_24dp, false)
}
