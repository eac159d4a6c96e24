/*
 * Holds one CollapsingHeaderState in a read-only property.
 */
package app.collapsingheader

class HeaderStateHolder(
    val headerState: CollapsingHeaderState
)
