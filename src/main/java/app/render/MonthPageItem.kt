/*
 * Composes one item of a lazy month list. From the item scope and index it works out the month to
 * show: the base month for index 0 or below, otherwise that many months later. It then emits a
 * layout node whose modifier comes from the item scope and renders MonthGrid inside it. The
 * changed flags are folded into a dirty mask so that the body can be skipped when its inputs
 * report no change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.render
import T3.*
import f4.*
import Q3.a
import Q3.e
import Q3.w0

import java.time.Instant
import java.util.Locale

class MonthPageItem(
    val calendar: Q3.K_2,
    val month: Q3.O_2,
    val onDateClick: Function1<*, *>,
    val formatter: Q3.J_2,
    val selectedDateMillis: Long?,
    val colors: PickerColors,
    val dateFormatter: PickerDateFormatter,
    val style: PickerStyle
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as T3.o_2
        val changed = (p4 as Number).toInt()
        // When bits 0b110 of changed are clear, the composer's g result for the scope fills them:
        // 4 if true, 2 if false.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as T3.t_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index gets the same treatment in bits 0x30: 32 if the composer's e returns true,
        // otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as T3.t_2).e(index)) 32 else 16
        }
        val c = composer as T3.t_2
        // The second argument is false only when dirty's masked bits equal 146 (2 + 16 + 128). For
        // example, dirty 0x92 gives false, while dirty 0x94 gives true.
        if (c.P(dirty and 1, (dirty and 0x93) != 146)) {
            val calendarHelper = calendar as Q3.N
            // For a positive index the base month's epoch millis are converted in zone Q3.N.e and
            // index months are added. For example, index 3 from a January base gives April.
            val offsetMonth = if (index <= 0) {
                month
            } else {
                calendarHelper.e(
                    Instant.ofEpochMilli(month.e)
                        .atZone(Q3.N.e)
                        .toLocalDate()
                        .plusMonths(index.toLong())
                )
            }

            val modifier = androidx.compose.foundation.lazy.a_2_b(itemScope, androidx.compose.ui.Modifier)
            val policy = n3.s_2.d(f4.c_2.b, false)
            val hash = c.T.hashCode()
            val map = c.m()
            val composedModifier = Ia.u0_2.N(c, modifier)
            val constructor = F4.j_2.b
            c.d0()
            if (c.S) {
                c.l(constructor)
            } else {
                c.n0()
            }
            T3.A_2.B(c, policy, F4.j_2.f)
            T3.A_2.B(c, map, F4.j_2.e)
            val setCompositeKeyHash = F4.j_2.g
            // The composite key hash is written on the c.S path or when the stored value from
            // c.M() differs from the current hash.
            if (c.S || c.M() != hash) {
                B.B_2.B(hash, c, hash, setCompositeKeyHash)
            }
            T3.A_2.B(c, composedModifier, F4.j_2.d)

            val locale: Locale = calendar.a
            // The locale comes from calendar.a, and the fixed flag value 221184 is passed through
            // unchanged.
            MonthGrid.render(
                offsetMonth,
                onDateClick,
                formatter.w0,
                selectedDateMillis,
                colors,
                dateFormatter,
                style,
                locale,
                c,
                221184
            )
            // Comes after MonthGrid has rendered into the node opened at d0.
            c.q(true)
        } else {
            // Taken when the P check returns false, so nothing new is emitted for this item.
            c.S()
        }
        return Unit
    }
}
