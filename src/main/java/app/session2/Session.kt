/*
 * Holds one immutable proto3 session record as a Wire message and is paired with SessionAdapter
 * through the companion ADAPTER, which the Message constructor receives together with the raw
 * unknown-field bytes. Equality and hashing cover every declared property plus unknownFields, so
 * two sessions whose bytes differ only in unrecognised fields are not equal. toString builds a
 * readable dump, and all conversion to and from bytes goes through the adapter.
 */
package app.session2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString
import v7.CfMetadata

/**
 * Nullable Instants and cfMetadata mean the field is absent, while the plain strings, status,
 * isIntegration and signInMethod carry the proto3 defaults the adapter treats as absent;
 * impersonationUserId is the only nullable string.
 */
class Session(
	val sessionId: String,
	val userId: String,
	val createTime: Instant?,
	val expirationTime: Instant?,
	val status: SessionStatus,
	val multiFactorDeviceId: String,
	val startVerificationTime: Instant?,
	val verificationTime: Instant?,
	val cfMetadata: CfMetadata?,
	val userAgent: String,
	val elevationTime: Instant?,
	val impersonationUserId: String?,
	val lastAuthTime: Instant?,
	val isIntegration: Boolean,
	val signInMethod: SignInMethod,
	unknownFields: ByteString
) : Message<Session, Nothing>(
    ADAPTER,
unknownFields
) {

    /**
     * Always throws, so no builder exists; a changed copy has to be made by calling the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		return other is Session &&
			unknownFields == other.unknownFields &&
			sessionId == other.sessionId &&
			userId == other.userId &&
			createTime == other.createTime &&
			expirationTime == other.expirationTime &&
			status == other.status &&
			multiFactorDeviceId == other.multiFactorDeviceId &&
			startVerificationTime == other.startVerificationTime &&
			verificationTime == other.verificationTime &&
			cfMetadata == other.cfMetadata &&
			userAgent == other.userAgent &&
			elevationTime == other.elevationTime &&
			impersonationUserId == other.impersonationUserId &&
			lastAuthTime == other.lastAuthTime &&
			isIntegration == other.isIntegration &&
			signInMethod == other.signInMethod
	}

	override fun hashCode(): Int {
		// The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
		// Each step multiplies by 37 and adds the next property's hash, and a null adds 0. A sum
		// that lands on exactly 0 is recomputed on every call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + sessionId.hashCode()
			result = result * 37 + userId.hashCode()
			result = result * 37 + (createTime?.hashCode() ?: 0)
			result = result * 37 + (expirationTime?.hashCode() ?: 0)
			result = result * 37 + status.hashCode()
			result = result * 37 + multiFactorDeviceId.hashCode()
			result = result * 37 + (startVerificationTime?.hashCode() ?: 0)
			result = result * 37 + (verificationTime?.hashCode() ?: 0)
			result = result * 37 + (cfMetadata?.hashCode() ?: 0)
			result = result * 37 + userAgent.hashCode()
			result = result * 37 + (elevationTime?.hashCode() ?: 0)
			result = result * 37 + (impersonationUserId?.hashCode() ?: 0)
			result = result * 37 + (lastAuthTime?.hashCode() ?: 0)
			result = result * 37 + isIntegration.hashCode()
			result = result * 37 + signInMethod.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		// Optional fields that are null are left out, but strings appear even when empty, and each
		// string value passes through sanitize first.
		val result = mutableListOf<String>()
		result += """session_id=${sanitize(sessionId)}"""
		result += """user_id=${sanitize(userId)}"""
		if (createTime != null) result += """create_time=$createTime"""
		if (expirationTime != null) result += """expiration_time=$expirationTime"""
		result += """status=$status"""
		result += """multi_factor_device_id=${sanitize(multiFactorDeviceId)}"""
		if (startVerificationTime != null) result += """start_verification_time=$startVerificationTime"""
		if (verificationTime != null) result += """verification_time=$verificationTime"""
		if (cfMetadata != null) result += """cf_metadata=$cfMetadata"""
		result += """user_agent=${sanitize(userAgent)}"""
		if (elevationTime != null) result += """elevation_time=$elevationTime"""
		if (impersonationUserId != null) result += """impersonation_user_id=${sanitize(impersonationUserId)}"""
		if (lastAuthTime != null) result += """last_auth_time=$lastAuthTime"""
		result += """is_integration=$isIntegration"""
		result += """sign_in_method=$signInMethod"""
		return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<Session> = SessionAdapter(
			FieldEncoding.LENGTH_DELIMITED,
			Session::class,
			"type.googleapis.com/prod_auth.Session",
			Syntax.PROTO_3,
			null,
			"prod_auth.proto"
		)
	}
}
