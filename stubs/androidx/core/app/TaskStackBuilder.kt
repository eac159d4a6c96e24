// Stand-in for androidx.core's TaskStackBuilder (androidx.core is not served): the intents of a task's back stack,
// the last on top; an intent's parent stack is taken as just the intent (no manifest parents are read).
package androidx.core.app

import android.content.Context
import android.content.Intent

class TaskStackBuilder private constructor(val context: Context) {
    private val intents = ArrayList<Intent>()

    val intentCount: Int get() = intents.size

    fun addNextIntentWithParentStack(intent: Intent): TaskStackBuilder {
        intents.add(intent)
        return this
    }

    fun editIntentAt(index: Int): Intent? = intents.getOrNull(index)

    companion object {
        @JvmStatic fun create(context: Context): TaskStackBuilder = TaskStackBuilder(context)
    }
}
