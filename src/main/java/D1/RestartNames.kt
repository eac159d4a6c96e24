/*
 * Keeps a call's arguments so that invoking it with a composer calls
 * helpers.ComposeUtils.pointerInputContainer again with the same values.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D1

import kotlin.jvm.internal.Lambda

/** helpers/ComposeUtils.pointerInputContainer's restart lambda (composer, changed); kind 2. */
class s_2(
    @JvmField val isStart: Boolean,
    @JvmField val direction: androidx.compose.ui.text.style.ResolvedTextDirection,
    @JvmField val manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The stored changed flags go through T3.A_2.F with their lowest bit set, so 4 becomes 5.
        helpers.ComposeUtils.pointerInputContainer(isStart, direction, manager, p1 as T3.o_2, T3.A_2.F(changed or 1))
        return Unit
    }
}
