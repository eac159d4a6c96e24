package app.launcher

import android.content.Context
import android.content.Intent

/** Opens its intent from a context (DispatchingLambda kind 21). */
class ContextLauncher(private val intent: Intent) {
    fun open(context: Context) {
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
