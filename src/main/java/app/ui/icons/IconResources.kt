/*
 * All seven fields wrap the same drawable with the same false flag, so they differ only by name;
 * giving one row its own art means changing that field's resource id.
 */
package app.ui.icons

import ai.x.grok.R
import icons.ImageIconResource

/** The settings rows' icons; the art is the placeholder shape (settings_24dp). */
object IconResources {
    @JvmField val theme = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val notifications = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val help = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val videoSettings = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val presets = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val clear = ImageIconResource(R.drawable.settings_24dp, false)
    @JvmField val apps = ImageIconResource(R.drawable.settings_24dp, false)
}
