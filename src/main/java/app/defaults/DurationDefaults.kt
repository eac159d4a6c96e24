package app.defaults

import app.units.DelayDuration

/** Default durations: ZERO, the value taken when no other is given. */
object DurationDefaults {
    @JvmField val ZERO = DelayDuration(0L)
}
