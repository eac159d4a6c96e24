package app.session2

import java.time.Instant
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The session message as the auth backend sends it. */
class SessionTest {

    private fun session(impersonation: String?) = Session(
        sessionId = "s1", userId = "u1", createTime = Instant.ofEpochSecond(1_700_000_000), expirationTime = null,
        status = SessionStatus.INVALID_STATUS, multiFactorDeviceId = "", startVerificationTime = null,
        verificationTime = null, cfMetadata = null, userAgent = "app", elevationTime = null,
        impersonationUserId = impersonation, lastAuthTime = null, isIntegration = true,
        signInMethod = SignInMethod.UNSPECIFIED, unknownFields = ByteString.EMPTY,
    )

    @Test
    fun roundTripsAndKeepsAnEmptyImpersonationId() {
        val sent = session("")
        val bytes = Session.ADAPTER.encode(sent)
        assertEquals(bytes.size, Session.ADAPTER.encodedSize(sent))
        val back = Session.ADAPTER.decode(bytes)
        assertEquals(sent, back)
        assertEquals("", back.impersonationUserId)
    }

    @Test
    fun anUnknownStatusNumberSurvivesDecodeAndEncode() {
        // Field 5 (status), varint 3: a status this build does not know.
        val bytes = Session.ADAPTER.encode(session(null)) + byteArrayOf(0x28, 0x03)
        val back = Session.ADAPTER.decode(bytes)
        assertEquals(SessionStatus.INVALID_STATUS, back.status)
        assertEquals(Session.ADAPTER.decode(Session.ADAPTER.encode(back)), back)
        assertEquals(2, back.unknownFields.size)
    }
}
