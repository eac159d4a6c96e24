// Stands in for the help-center SDK's sheet activity (not served) with the member app.runtime.MultiCallbackAdapter calls.
package io.intercom.android.sdk.activities

import android.app.Activity

open class IntercomSheetActivity : Activity() {
    companion object {
        /** The result of what the sheet opened: the sheet hands it on and closes. */
        @JvmStatic fun e(activity: IntercomSheetActivity, result: f2.b_2) {
            activity.setResult(result.a, result.b)
            activity.finish()
        }
    }
}
