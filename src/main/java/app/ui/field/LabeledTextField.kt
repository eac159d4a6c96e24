/*
 * Builds a three-argument lambda that receives an inner text field, a composer and a flag word. It
 * forwards its stored settings, plus a ContentSlot(1) around decoration and a FieldContainer slot,
 * to P3_2.a.b.
 */
package app.ui.field
import T3.*

import P3.P3_2
import P3.w5_2
import T3.o_2
import T3.t_2
import V4.O_2
import l3.l_2

class LabeledTextField(
    val label: String,
    val enabled: Boolean,
    val singleLine: Boolean,
    val colors: O_2,
    val transformation: l_2,
    val placeholder: ((Any?, Any?) -> Any?)?,
    val selection: w5_2,
    val decoration: ((Any?, Any?) -> Any?)?,
    val onFocus: () -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val innerTextField = p1 as (Any?, Any?) -> Any?
        val composer = p2 as o_2
        var flags = (p3 as Number).toInt()
        // When bits 1 and 2 are both clear, they are filled from i(innerTextField): 4 if true,
        // else 2. For example, p3 = 16 becomes 20 or 18.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as t_2).i(innerTextField)) 4 else 2)
        }

        // 18 and 19 = 18, while 20 and 19 = 16, so only the value-2 case can reach B() and S().
        if ((flags and 19) == 18 && (composer as t_2).B()) {
            composer.S()
        } else {
            // ContentSlot(1) nests index 0, so a null decoration renders nothing.
            val placeholderSlot = b4.e_2.e(-2019305960, ContentSlot(1, decoration), composer)
            val containerSlot = b4.e_2.e(
                -1486957523,
                FieldContainer(enabled, onFocus, transformation, selection),
                composer
            )
            // The first int flag shifts flags left by 3 and keeps mask 112, then ORs in 0x6000000.
            // For example, flags 20 gives 160 and 112 = 32, and flags 18 gives 16.
            P3_2.a.b(
                label,
                innerTextField,
                enabled,
                singleLine,
                colors,
                transformation,
                false,
                placeholder,
                placeholderSlot,
                null,
                null,
                null,
                null,
                null,
                selection,
                null,
                containerSlot,
                composer,
                ((flags shl 3) and 112) or 0x6000000,
                14155776,
                48704
            )
        }
        return Unit
    }
}
