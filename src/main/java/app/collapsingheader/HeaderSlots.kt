package app.collapsingheader

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/** The layout ids of HeaderBodyMeasurePolicy's two children. */
enum class HeaderSlot { Header, Body }

/** How CollapsingHeaderMeasurePolicy lays the dynamic part against the static one: over it, or below it. */
enum class FieldFormatter { Overlap, Stack }

/** Parent data of the CollapsingHeader child that always stays shown (its height is the collapsed height). */
object StaticModifier : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = StaticModifier
}

/** Parent data of the CollapsingHeader child that scrolls away as the header collapses. */
object DynamicModifier : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = DynamicModifier
}
