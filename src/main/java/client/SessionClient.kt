package client

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * A session client built in the application's scope (TaskDispatcher kind 21): its two factories, its handler, the
 * context and application, and the scope its work runs in. Guess: it only holds them; no file shows its calls.
 */
class SessionClient(
    @JvmField val firstFactory: () -> Any?,
    @JvmField val secondFactory: () -> Any?,
    @JvmField val handler: (Any?) -> Any?,
    @JvmField val context: Context,
    @JvmField val application: Application,
    @JvmField val scope: CoroutineScope,
)
