// Stand-in for Play services measurement's current-step holder (play-services-measurement, not served).
package scopes

import app.capture.Step

object StepRegistry {
    @JvmField var current: Step? = null

    @JvmStatic fun setCurrent(step: Step?) {
        current = step
    }
}
