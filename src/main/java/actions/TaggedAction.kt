package actions

import androidx.compose.ui.layout.Placeable
import back.BackCallback

/** kind 4: detaches a back callback from the activity and from its dispatcher; kind 9: places its items at the origin. */
class TaggedAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as BackCallback).dispose()
    }

    operator fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        for (item in target as List<*>) (item as Placeable).place(0, 0)
    }
}
