package numbers

/** The signs a number may start with (app/pager/ListMarkerFunction.kt kind 19). */
object NumberSigns {
    val values: Set<Char> = setOf('-', '+')
}
