/*
 * Converts Session to and from protobuf wire bytes, and computes its encoded size and a redacted
 * copy. Each field is tied to a fixed tag, and a field equal to its proto3 default is skipped on
 * write. The decoder starts every variable at that same default, so an omitted field comes back
 * unchanged. Both encoders and encodedSize must apply the same skip conditions, or the computed
 * size would disagree with the written bytes. Bytes for unrecognised tags travel through
 * unknownFields and are re-emitted after the known fields.
 */
package app.session2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.time.Instant
import kotlin.reflect.KClass
import okio.ByteString
import v7.CfMetadata

class SessionAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String,
  syntax: Syntax,
  identity: Session?,
  sourceFile: String
) : ProtoAdapter<Session>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Writes fields in ascending tag order, each only when it differs from its default: empty
   * string, null Instant or metadata, false, INVALID_STATUS or UNSPECIFIED.
   */
  override fun encode(writer: ProtoWriter, value: Session) {
    if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
    if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
    if (value.createTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.createTime)
    if (value.expirationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
        value.expirationTime)
    if (value.status !== SessionStatus.INVALID_STATUS) SessionStatus.ADAPTER.encodeWithTag(writer, 5,
        value.status)
    if (value.multiFactorDeviceId != "")
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.multiFactorDeviceId)
    if (value.startVerificationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
        value.startVerificationTime)
    if (value.verificationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9,
        value.verificationTime)
    if (value.cfMetadata != null) CfMetadata.ADAPTER.encodeWithTag(writer, 10, value.cfMetadata)
    if (value.userAgent != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userAgent)
    if (value.elevationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 12,
        value.elevationTime)
    // No empty-string check here, so an empty but non-null impersonation id is still written,
    // while an absent id decodes back as null.
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.impersonationUserId)
    if (value.lastAuthTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 14, value.lastAuthTime)
    // Only true is written, since false is the default.
    if (value.isIntegration) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isIntegration)
    if (value.signInMethod !== SignInMethod.UNSPECIFIED)
        SignInMethod.ADAPTER.encodeWithTag(writer, 16, value.signInMethod)
    // Unrecognised fields, including enum numbers the decoder could not map, go out after all
    // known fields, byte for byte.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds output back to front, so each write lands before the earlier ones.
   * Writing unknownFields first and then tags 16 down to 1 yields the same byte order as the
   * forward encoder; for example, writing 16 and then 1 leaves field 1 at the front.
   */
  override fun encode(writer: ReverseProtoWriter, value: Session) {
    writer.writeBytes(value.unknownFields)
    if (value.signInMethod !== SignInMethod.UNSPECIFIED)
        SignInMethod.ADAPTER.encodeWithTag(writer, 16, value.signInMethod)
    if (value.isIntegration) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isIntegration)
    if (value.lastAuthTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 14, value.lastAuthTime)
    // Same unconditional tag 13 write as in the forward encoder.
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.impersonationUserId)
    if (value.elevationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 12,
        value.elevationTime)
    if (value.userAgent != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userAgent)
    if (value.cfMetadata != null) CfMetadata.ADAPTER.encodeWithTag(writer, 10, value.cfMetadata)
    if (value.verificationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9,
        value.verificationTime)
    if (value.startVerificationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
        value.startVerificationTime)
    if (value.multiFactorDeviceId != "")
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.multiFactorDeviceId)
    if (value.status !== SessionStatus.INVALID_STATUS) SessionStatus.ADAPTER.encodeWithTag(writer, 5,
        value.status)
    if (value.expirationTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
        value.expirationTime)
    if (value.createTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.createTime)
    if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
    if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
  }

  /**
   * Each local starts at the value encode skips, so a missing tag reproduces it: with no tag 5 in
   * the input, status stays INVALID_STATUS. A tag that appears twice overwrites the earlier value,
   * so the last occurrence wins.
   */
  override fun decode(reader: ProtoReader): Session {
    var sessionId: String = ""
    var userId: String = ""
    var createTime: Instant? = null
    var expirationTime: Instant? = null
    var status: SessionStatus = SessionStatus.INVALID_STATUS
    var multiFactorDeviceId: String = ""
    var startVerificationTime: Instant? = null
    var verificationTime: Instant? = null
    var cfMetadata: CfMetadata? = null
    var userAgent: String = ""
    var elevationTime: Instant? = null
    var impersonationUserId: String? = null
    var lastAuthTime: Instant? = null
    var isIntegration: Boolean = false
    var signInMethod: SignInMethod = SignInMethod.UNSPECIFIED
    // forEachTag runs the lambda once per field read and returns the bytes gathered for unknown
    // tags; any tag without a case, 7 among them, goes to readUnknownField and is kept.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> sessionId = ProtoAdapter.STRING.decode(reader)
        2 -> userId = ProtoAdapter.STRING.decode(reader)
        3 -> createTime = ProtoAdapter.INSTANT.decode(reader)
        4 -> expirationTime = ProtoAdapter.INSTANT.decode(reader)
        // A number with no SessionStatus constant throws EnumConstantNotFoundException. status
        // keeps its prior value, and the raw number is stored as a varint unknown field under tag
        // 5, so re-encoding writes it back.
        5 -> try {
          status = SessionStatus.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        6 -> multiFactorDeviceId = ProtoAdapter.STRING.decode(reader)
        8 -> startVerificationTime = ProtoAdapter.INSTANT.decode(reader)
        9 -> verificationTime = ProtoAdapter.INSTANT.decode(reader)
        10 -> cfMetadata = CfMetadata.ADAPTER.decode(reader)
        11 -> userAgent = ProtoAdapter.STRING.decode(reader)
        12 -> elevationTime = ProtoAdapter.INSTANT.decode(reader)
        13 -> impersonationUserId = ProtoAdapter.STRING.decode(reader)
        14 -> lastAuthTime = ProtoAdapter.INSTANT.decode(reader)
        15 -> isIntegration = ProtoAdapter.BOOL.decode(reader)
        // Same recovery for sign-in method numbers, stored under tag 16.
        16 -> try {
          signInMethod = SignInMethod.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return Session(
      sessionId = sessionId,
      userId = userId,
      createTime = createTime,
      expirationTime = expirationTime,
      status = status,
      multiFactorDeviceId = multiFactorDeviceId,
      startVerificationTime = startVerificationTime,
      verificationTime = verificationTime,
      cfMetadata = cfMetadata,
      userAgent = userAgent,
      elevationTime = elevationTime,
      impersonationUserId = impersonationUserId,
      lastAuthTime = lastAuthTime,
      isIntegration = isIntegration,
      signInMethod = signInMethod,
      unknownFields = unknownFields
    )
  }

  /**
   * Starts from the unknown-field byte count and adds each field's tagged size under exactly the
   * conditions encode uses. For example, with only sessionId "ab" set and no unknown fields: one
   * key byte, one length byte and two data bytes give 4.
   */
  override fun encodedSize(value: Session): Int {
    var size = value.unknownFields.size
    if (value.sessionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
    if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
    if (value.createTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
        value.createTime)
    if (value.expirationTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
        value.expirationTime)
    if (value.status !== SessionStatus.INVALID_STATUS) size += SessionStatus.ADAPTER.encodedSizeWithTag(5,
        value.status)
    if (value.multiFactorDeviceId != "")
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.multiFactorDeviceId)
    if (value.startVerificationTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(8,
        value.startVerificationTime)
    if (value.verificationTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(9,
        value.verificationTime)
    if (value.cfMetadata != null) size += CfMetadata.ADAPTER.encodedSizeWithTag(10,
        value.cfMetadata)
    if (value.userAgent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.userAgent)
    if (value.elevationTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(12,
        value.elevationTime)
    // Counted without a condition, matching the tag 13 write in both encoders.
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.impersonationUserId)
    if (value.lastAuthTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(14,
        value.lastAuthTime)
    if (value.isIntegration) size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isIntegration)
    if (value.signInMethod !== SignInMethod.UNSPECIFIED)
        size += SignInMethod.ADAPTER.encodedSizeWithTag(16, value.signInMethod)
    return size
  }

  /**
   * Keeps strings, enums and the boolean as they are, and passes each Instant and cfMetadata
   * through its own adapter's redact, with null staying null. unknownFields is emptied, so
   * unrecognised bytes are not carried into the copy.
   */
  override fun redact(value: Session): Session = Session(
    sessionId = value.sessionId,
    userId = value.userId,
    createTime = value.createTime?.let(ProtoAdapter.INSTANT::redact),
    expirationTime = value.expirationTime?.let(ProtoAdapter.INSTANT::redact),
    status = value.status,
    multiFactorDeviceId = value.multiFactorDeviceId,
    startVerificationTime = value.startVerificationTime?.let(ProtoAdapter.INSTANT::redact),
    verificationTime = value.verificationTime?.let(ProtoAdapter.INSTANT::redact),
    cfMetadata = value.cfMetadata?.let(CfMetadata.ADAPTER::redact),
    userAgent = value.userAgent,
    elevationTime = value.elevationTime?.let(ProtoAdapter.INSTANT::redact),
    impersonationUserId = value.impersonationUserId,
    lastAuthTime = value.lastAuthTime?.let(ProtoAdapter.INSTANT::redact),
    isIntegration = value.isIntegration,
    signInMethod = value.signInMethod,
    unknownFields = ByteString.EMPTY
  )
}
