package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SportsScheduleItemSerializer : ig.C_2<ScheduleItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsScheduleCard.Item",
            this,
            6,
        ).apply {
            k("date", false)
            k("time", true)
            k("status", true)
            k("home", false)
            k("away", false)
            k("url", true)
        }

    /**
     * Entries follow descriptor indices 0 to 5; home and away share TeamSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ig.m0_2,
        p8.n_2.E(ig.m0_2),
        p8.n_2.E(ig.m0_2),
        TeamSerializer,
        TeamSerializer,
        p8.n_2.E(ig.m0_2),
    )

    override fun deserialize(decoder: Decoder): ScheduleItem {
        var date: String? = null
        var time: String? = null
        var status: String? = null
        var home: Team? = null
        var away: Team? = null
        var url: String? = null
        var decodeDone = true
        var bitMask0 = 0
        val desc = descriptor
        val dec = decoder.c(desc)

        while (decodeDone) {
            when (val idx = dec.s(desc)) {
                -1 -> decodeDone = false
                // Each branch ORs in 1 shifted by its index, so an item with only date, home and
                // away gives 0x1 or 0x8 or 0x10 = 0x19.
                0 -> {
                    date = dec.q(desc, idx)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    val v = dec.v(desc, idx, ig.m0_2, time) as String?
                    time = v
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    val v = dec.v(desc, idx, ig.m0_2, status) as String?
                    status = v
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    val v = dec.z(desc, idx, TeamSerializer, home) as Team?
                    home = v
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    val v = dec.z(desc, idx, TeamSerializer, away) as Team?
                    away = v
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    val v = dec.v(desc, idx, ig.m0_2, url) as String?
                    url = v
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.a(desc)
        // The bit mask goes to the constructor together with the values, so it can tell which
        // fields were present.
        return ScheduleItem(bitMask0, date, time, status, home, away, url)
    }

    override fun serialize(encoder: Encoder, value: ScheduleItem) {
        val desc = descriptor
        val output = encoder.c(desc)
        val body = output as kg.D_2

        // Date, home and away are always written; the other three depend on a null check.
        body.E(desc, 0, value.date)

        // A null time, status or url is left out unless body.r is true.
        if (body.r(desc) || value.time != null) {
            body.k(desc, 1, ig.m0_2, value.time)
        }
        if (body.r(desc) || value.status != null) {
            body.k(desc, 2, ig.m0_2, value.status)
        }
        body.C(desc, 3, TeamSerializer, value.home)
        body.C(desc, 4, TeamSerializer, value.away)
        if (body.r(desc) || value.url != null) {
            body.k(desc, 5, ig.m0_2, value.url)
        }
        output.a(desc)
    }
}
