package app.ui.serialization

import verification.AgeVerificationRequirement as AgeCheck
import agestatus.AgeVerificationStatus
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.char
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.serialization.builtins.serializer
import modelselector.PromptType
import Q4.d
import coil3.network.okhttp.asNetworkClient
import chat.card.SportsScheduleItemSerializer as ListItemSerializer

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
        1 -> ig.e_2(chat.card.Table.serializer())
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
        // kotlinx-datetime's ISO formats (the library builds them lazily from these steps).
        12 -> LocalDate.Formats.ISO
        // Same steps as index 12 but without the '-' separators between the three parts.
        13 -> LocalDate.Formats.ISO_BASIC
        // The ISO date, 'T' (or 't' when parsing), the ISO time.
        14 -> LocalDateTime.Formats.ISO
        // Hours and minutes zero-padded with ':', seconds and fraction optional.
        15 -> LocalTime.Formats.ISO
        16 -> UtcOffset.Formats.ISO
        17 -> UtcOffset.Formats.ISO_BASIC
        18 -> UtcOffset.Formats.FOUR_DIGITS
        // Year and month only.
        19 -> DateTimeComponents.Format { year(); char('-'); monthNumber() }
        20 -> okhttp3.OkHttpClient()
        21 -> okhttp3.OkHttpClient().asNetworkClient()
        22 -> {
            // The read value is discarded; this index always yields 0. (The shrunk bc.y_2 is a class
            // of compose-richtext's ui package, as bc.S_2 is its RichTextScope; which one no file
            // tells: the style's companion is a guess.)
            com.halilibo.richtext.ui.RichTextStyle.Companion
            0
        }
        23 -> Q4.n0_2.Default
        24 -> com.halilibo.richtext.ui.RichTextStyle.Default
        25 -> com.halilibo.richtext.ui.RichTextThemeConfiguration()
        26 -> {
            // The read value is discarded; this index always yields false. (cc.d_2: a class of
            // compose-richtext's string package; the string style's companion is a guess.)
            com.halilibo.richtext.ui.string.RichTextStringStyle.Companion
            false
        }
        27 -> AgeCheck(setOf(AgeVerificationStatus.OVER_AGE))
        28 -> AgeCheck(setOf(AgeVerificationStatus.OVER_AGE, AgeVerificationStatus.UNDER_AGE))
        else -> {
            com.halilibo.richtext.ui.string.RichTextRenderOptions.Companion
            Unit
        }
    }
}
