package C6

// androidx.glance.action's ActionParametersKt under its shrunk name: a_2.P = actionParametersOf.

import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf

object a_2 {
    @JvmStatic fun P(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)
}
