package app.session2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * prod_auth.SignInMethod. Only the zero constant is known here; other numbers decode as unknown
 * fields of the [Session] and are written back unchanged.
 */
enum class SignInMethod(override val value: Int) : WireEnum {
    UNSPECIFIED(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SignInMethod> = object : EnumAdapter<SignInMethod>(SignInMethod::class, Syntax.PROTO_3, UNSPECIFIED) {
            override fun fromValue(value: Int): SignInMethod? = SignInMethod.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SignInMethod? = entries.firstOrNull { it.value == value }
    }
}
