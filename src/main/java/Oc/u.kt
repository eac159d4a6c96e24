package Oc

/** A screen as its top bar shows it: its title. */
class u(@JvmField val title: String) {
    /** A shared element's key (MapRenderHelpers.renderCardContent). */
    fun e(key: Any?): Any? = key

    /** The element shared under [key]: the page state holds no shared-transition scope, so the modifier is handed on as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun androidx.compose.ui.Modifier.h(key: Any?): androidx.compose.ui.Modifier = this
}
