package I

import kotlin.jvm.internal.Lambda

/** A fixed progress for previews (helpers/ComposeUtils.showProgressIndicator, while LocalInspectionMode is on), kind 2:
 *  guess: 0.7, no file shows the value. */
class a_2(@JvmField val kind: Int) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float = 0.7f
}
