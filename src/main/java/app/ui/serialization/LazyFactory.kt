package app.ui.serialization

import agecheck.AgeCheck
import agecheck.AgeVerificationStatus
import android.javax.sip.j_2
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.serialization.builtins.serializer
import modelselector.PromptType
import Q4.d

/**
 * Indexed initializers for lazily created serializers, date-time formats and default values.
 */
internal class LazyFactory(private val initializer: Int) : () -> Any {
    /**
     * Each index yields exactly one value; any index above 28 falls to the last branch and yields
     * Unit.
     */
    override fun invoke(): Any = when (initializer) {
        // Indices 0, 2 and 5 pass the same serializer, as do 3 and 4.
        0 -> ig.e_2(String.serializer())
        1 -> ig.e_2(ListEntrySerializer)
        2 -> ig.e_2(String.serializer())
        3 -> ig.e_2(ListItemSerializer)
        4 -> ig.e_2(ListItemSerializer)
        5 -> ig.e_2(String.serializer())
        6 -> Unit
        7 -> ig.a0_2.b("ai.x.grok.conversation.modelselector.PromptType", PromptType.values())
        8 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
        // Offset without colons, minutes and seconds only when non-zero, e.g. +01, +0530; a zero
        // offset prints "Z".
        9 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
        // Offset always as hours and minutes, e.g. +0530; a zero offset prints "+0000" instead of
        // "Z".
        10 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter()
        // Year takes 4 to 10 digits and gets a sign only past 4, e.g. "2024-03" but "+12345-03".
        11 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
        12 -> {
            val builder = Yf.A_2(j_2(23))
            Yf.p.j(builder)
            r8.c_2.C(builder, '-')
            Yf.p.g(builder)
            r8.c_2.C(builder, '-')
            Yf.n_2.i(builder)
            Yf.C_2(builder.b())
        }
        // Same steps as index 12 but without the '-' separators between the three parts.
        13 -> {
            val builder = Yf.A_2(j_2(23))
            Yf.p.j(builder)
            Yf.p.g(builder)
            Yf.n_2.i(builder)
            Yf.C_2(builder.b())
        }
        14 -> {
            val partial = j_2(23)
            val dateBuilder = Yf.E_2(partial)
            val dateFormat = Yf.D_2.a()
            // partial receives dateFormat.a only when the result is a Yf.C_2; otherwise this step
            // is skipped.
            if (dateFormat is Yf.C_2) {
                partial.o(dateFormat.a)
            }
            r8.c_2.v(dateBuilder, arrayOf(U0.i_2(11)), U0.i_2(12))
            // This cast throws ClassCastException if the lazy value is not a Yf.K_2.
            val timeFormat = Yf.L_2.a.value as Yf.K_2
            partial.o(timeFormat.a)
            Yf.G_2(dateBuilder.b())
        }
        15 -> {
            val partial = j_2(23)
            val timeBuilder = Yf.I_2(partial)
            val zeroPad = Yf.V.ZERO
            partial.o(ag.c_2(Yf.u(zeroPad)))
            r8.c_2.C(timeBuilder, ':')
            partial.o(ag.c_2(Yf.M_2(zeroPad)))
            r8.c_2.v(timeBuilder, arrayOf(U0.i_2(14)), U0.i_2(15))
            Yf.K_2(timeBuilder.b())
        }
        16 -> {
            val builder = Yf.f0_2(j_2(23))
            r8.c_2.v(builder, arrayOf(U0.i_2(19)), U0.i_2(20))
            Yf.h0_2(builder.b())
        }
        17 -> {
            val builder = Yf.f0_2(j_2(23))
            r8.c_2.v(builder, arrayOf(U0.i_2(21)), U0.i_2(22))
            Yf.h0_2(builder.b())
        }
        18 -> {
            val builder = Yf.f0_2(j_2(23))
            Yf.f0_2.k(builder)
            Yf.f0_2.l(builder)
            Yf.h0_2(builder.b())
        }
        19 -> {
            val builder = Yf.r0_2(j_2(23))
            Yf.p.j(builder)
            r8.c_2.C(builder, '-')
            Yf.p.g(builder)
            Yf.t0_2(builder.b())
        }
        20 -> vg.Z_2()
        21 -> c8.b_2(vg.Z_2())
        22 -> {
            // The read value is discarded; this index always yields 0.
            bc.y_2.d
            0
        }
        23 -> Q4.n0_2.d
        24 -> bc.U_2.j
        25 -> bc.Y_2()
        26 -> {
            // The read value is discarded; this index always yields false.
            cc.d_2.a
            false
        }
        27 -> AgeCheck(AgeVerificationStatus.OVER_AGE)
        28 -> AgeCheck(AgeVerificationStatus.OVER_AGE, AgeVerificationStatus.UNDER_AGE)
        else -> {
            dc.e_2.Companion
            Unit
        }
    }
}
