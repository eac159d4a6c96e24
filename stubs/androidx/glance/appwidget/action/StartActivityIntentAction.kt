// Stand-in for androidx.glance.appwidget.action (see androidx/glance/Glance.kt): starting an activity from a widget click.
package androidx.glance.appwidget.action

import android.content.Context
import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters

/** Starts the activity [intent] names; the parameters travel as its extras (their names and string values). */
class StartActivityIntentAction(val intent: Intent, val parameters: ActionParameters) : Action {
    override fun run(context: Context) {
        val launch = Intent(intent)
        parameters.asMap().forEach { (key, value) -> launch.putExtra(key.name, value.toString()) }
        context.startActivity(launch)
    }
}
