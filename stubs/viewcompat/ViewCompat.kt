// Stand-in for androidx.core's ViewCompat (not served) with what app/core/ComponentHost.kt calls.
package viewcompat

import android.view.View
import android.view.ViewPropertyAnimator

object ViewInsets {
    @JvmStatic
    fun requestApply(view: View?) {
        view?.requestApplyInsets()
    }
}

object ViewMotion {
    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimator = view!!.animate()
}
