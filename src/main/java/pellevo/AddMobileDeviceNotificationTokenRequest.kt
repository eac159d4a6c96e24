/*
 * Carries a notification token string and a device platform enum as a proto3 message, with a Wire
 * ProtoAdapter that measures, encodes and decodes it. The nested DeviceType enum maps wire numbers
 * 0–2 to constants and has its own adapter, which the message adapter calls for tag 2. An empty
 * token and UNKNOWN device type are defaults and are never written. Decode starts from those
 * defaults, overwrites them as tags arrive and keeps unrecognised tags in unknownFields for
 * re-encoding. toString passes the token through Wire's sanitize before printing it.
 */
package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AddMobileDeviceNotificationTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "pellevo.AddMobileDeviceNotificationTokenRequest\$DeviceType#ADAPTER",
    jsonName = "deviceType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val device_type: DeviceType = DeviceType.UNKNOWN,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddMobileDeviceNotificationTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so callers must derive modified requests with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    token: String = this.token,
    device_type: DeviceType = this.device_type,
    unknownFields: ByteString = this.unknownFields,
  ): AddMobileDeviceNotificationTokenRequest =
      AddMobileDeviceNotificationTokenRequest(token, device_type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddMobileDeviceNotificationTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (device_type != other.device_type) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 marks it as uncomputed, so a true hash of 0 is
   * recalculated on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + device_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the token goes through sanitize, while device_type prints as its enum constant name.
    result += """token=${sanitize(token)}"""
    result += """device_type=$device_type"""
    return result.joinToString(prefix =
        "AddMobileDeviceNotificationTokenRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant stores its proto number in value. UNKNOWN(0) is the proto3 default, which the
   * adapter below also uses as its identity value.
   */
  enum class DeviceType(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN(0),
    IOS(1),
    ANDROID(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(
        DeviceType::class,
        PROTO_3,
        DeviceType.UNKNOWN
      ) {
        // Returning null here makes EnumAdapter throw EnumConstantNotFoundException, which the
        // message decoder catches for tag 2.
        override fun fromValue(value: Int): DeviceType? = DeviceType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): DeviceType? = when (value) {
        0 -> UNKNOWN
        1 -> IOS
        2 -> ANDROID
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AddMobileDeviceNotificationTokenRequest> = object :
        ProtoAdapter<AddMobileDeviceNotificationTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddMobileDeviceNotificationTokenRequest::class, 
      "type.googleapis.com/pellevo.AddMobileDeviceNotificationTokenRequest", 
      PROTO_3, 
      null, 
      "settings.proto"
    ) {
      override fun encodedSize(value: AddMobileDeviceNotificationTokenRequest): Int {
        // The size begins with the unknown-field bytes and counts each known field only when
        // encode would write it, so a request with an empty token and UNKNOWN type has just the
        // unknown-field size.
        var size = value.unknownFields.size
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        if (value.device_type != DeviceType.UNKNOWN) size +=
            DeviceType.ADAPTER.encodedSizeWithTag(2, value.device_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddMobileDeviceNotificationTokenRequest) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        if (value.device_type != DeviceType.UNKNOWN) DeviceType.ADAPTER.encodeWithTag(writer, 2,
            value.device_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: AddMobileDeviceNotificationTokenRequest) {
        // The reverse writer builds output back to front, so unknown fields, then tag 2, then tag
        // 1 are written here to match the forward layout.
        writer.writeBytes(value.unknownFields)
        if (value.device_type != DeviceType.UNKNOWN) DeviceType.ADAPTER.encodeWithTag(writer, 2,
            value.device_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): AddMobileDeviceNotificationTokenRequest {
        var token: String = ""
        var device_type: DeviceType = DeviceType.UNKNOWN
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            // An unlisted device number, such as 3, leaves device_type as UNKNOWN, and the number
            // is stored as a varint unknown field under tag 2 so it is re-encoded unchanged.
            2 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AddMobileDeviceNotificationTokenRequest(
          token = token,
          device_type = device_type,
          unknownFields = unknownFields
        )
      }

      // The token is kept as it is, and only unknownFields is emptied.
      override fun redact(value: AddMobileDeviceNotificationTokenRequest):
          AddMobileDeviceNotificationTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
