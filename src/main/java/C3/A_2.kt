package C3

import android.app.ActivityOptions

/** androidx.core's ActivityOptionsCompat step under its shrunk name: e = the options with a pending intent's background activity start allowed (API 34). */
object A_2 {
    @JvmStatic
    fun e(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
