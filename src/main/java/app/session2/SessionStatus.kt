package app.session2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * prod_auth.SessionStatus. Only the zero constant is known here; other numbers decode as unknown
 * fields of the [Session] and are written back unchanged.
 */
enum class SessionStatus(override val value: Int) : WireEnum {
    INVALID_STATUS(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionStatus> = object : EnumAdapter<SessionStatus>(SessionStatus::class, Syntax.PROTO_3, INVALID_STATUS) {
            override fun fromValue(value: Int): SessionStatus? = SessionStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SessionStatus? = entries.firstOrNull { it.value == value }
    }
}
