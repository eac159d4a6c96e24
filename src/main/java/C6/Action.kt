package C6

// androidx.glance.action's ActionParametersKt under its shrunk name: a_2.P = actionParametersOf; v: the screen top bar.

import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.compose.foundation.layout.fillMaxWidth

object a_2 {
    @JvmStatic fun P(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)

    /** A screen under its bar: [navigationIcon] and [actions] in a row, then [title], the last slot, under them (each a
     *  composable lambda; the recently deleted page hands its body there); the other slots are the defaults; a null
     *  [actions] draws none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(modifier: androidx.compose.ui.Modifier, navigationIcon: Any, actions: Any?, a3: Any?, a4: Any?, a5: Int, a6: Boolean,
        a7: Any?, a8: Any?, a9: Any?, a10: Boolean, a11: Boolean, a12: Any?, title: Any, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int) {
        val nav = navigationIcon as (androidx.compose.runtime.Composer, Int) -> Unit
        val act = actions as ((androidx.compose.runtime.Composer, Int) -> Unit)?
        val ttl = title as (androidx.compose.runtime.Composer, Int) -> Unit
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier.then(androidx.compose.ui.Modifier.fillMaxWidth())) {
                androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth(),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    nav(androidx.compose.runtime.currentComposer, 0)
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                    act?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
                ttl(androidx.compose.runtime.currentComposer, 0)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
