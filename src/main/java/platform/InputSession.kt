package platform

import android.view.View
import app.core.InputRequest

/**
 * A platform text-input session over a View (Compose's PlatformTextInputSession): the host hands it in; the session
 * runs until it is cancelled.
 */
interface InputSession {
    val view: View

    suspend fun startInput(request: InputRequest): Nothing
}
