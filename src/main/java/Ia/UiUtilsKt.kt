package Ia

import android.content.SharedPreferences

/** UI settings read by the imagine page, under their shrunk name. */
object UiUtilsKt {
    /** Whether focus mode is on: the upgrade banner then stays hidden and a rate limit goes out as an effect. */
    @JvmStatic fun isFocusFlagSet(settings: SharedPreferences): Boolean = settings.getBoolean("focus_mode", false)
}
