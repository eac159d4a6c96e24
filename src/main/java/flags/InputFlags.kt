package flags

import android.os.Build

/** The text-input session's switches. */
object InputFlags {
    /** Stylus handwriting is passed on to the input method where the platform has it (API 34 and later). */
    @JvmField
    val isCollectorEnabled: Boolean = Build.VERSION.SDK_INT >= 34
}
