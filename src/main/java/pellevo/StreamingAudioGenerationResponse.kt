/*
 * Carries a video_id string and an ordered list of audio_urls as a protobuf message. A companion
 * ADAPTER sizes, writes and reads it using tags 1 and 2 and keeps unrecognised tags in
 * unknownFields. video_id follows the proto3 rule of leaving an empty string off the wire, while
 * each audio URL is written as its own tag 2 entry and read back in arrival order. copy, decode
 * and redact all rebuild the message through the constructor, and equals, hashCode and toString
 * cover both fields plus unknownFields.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class StreamingAudioGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val video_id: String = "",
  audio_urls: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamingAudioGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field: the constructor parameter of the same name is passed through immutableCopyOf
   * along with the field name, and its result is what this property exposes.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "audioUrls",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val audio_urls: List<String> = immutableCopyOf("audio_urls", audio_urls)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and calling it always throws AssertionError, so copy is the way to get a
   * changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    video_id: String = this.video_id,
    audio_urls: List<String> = this.audio_urls,
    unknownFields: ByteString = this.unknownFields,
  ): StreamingAudioGenerationResponse = StreamingAudioGenerationResponse(video_id, audio_urls,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamingAudioGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (video_id != other.video_id) return false
    if (audio_urls != other.audio_urls) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means not computed yet. Any other cached value is returned without walking
    // audio_urls again.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + video_id.hashCode()
      result = result * 37 + audio_urls.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // video_id is always printed, even when empty, while audio_urls appears only when the list has
    // entries. sanitize is applied to both values before they are joined.
    result += """video_id=${sanitize(video_id)}"""
    if (audio_urls.isNotEmpty()) result += """audio_urls=${sanitize(audio_urls)}"""
    return result.joinToString(prefix = "StreamingAudioGenerationResponse{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamingAudioGenerationResponse> = object :
        ProtoAdapter<StreamingAudioGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamingAudioGenerationResponse::class, 
      "type.googleapis.com/pellevo.StreamingAudioGenerationResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: StreamingAudioGenerationResponse): Int {
        var size = value.unknownFields.size
        // An empty video_id is the proto3 default and adds no bytes. Example: video_id "" with
        // audio_urls ["a"] counts only the single tag 2 entry plus any unknown bytes.
        if (value.video_id != "") size += STRING.encodedSizeWithTag(1, value.video_id)
        // The repeated adapter sizes each URL as a separate tagged string, so an empty list adds
        // 0.
        size += STRING.asRepeated().encodedSizeWithTag(2, value.audio_urls)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StreamingAudioGenerationResponse) {
        if (value.video_id != "") STRING.encodeWithTag(writer, 1, value.video_id)
        STRING.asRepeated().encodeWithTag(writer, 2, value.audio_urls)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: StreamingAudioGenerationResponse) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so writing the list before video_id places it
        // after video_id in the final bytes, and the unknown bytes end up last.
        STRING.asRepeated().encodeWithTag(writer, 2, value.audio_urls)
        if (value.video_id != "") STRING.encodeWithTag(writer, 1, value.video_id)
      }

      public override fun decode(reader: ProtoReader): StreamingAudioGenerationResponse {
        var video_id: String = ""
        val audio_urls = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read replaces earlier ones. An
            // absent tag leaves the default "".
            1 -> video_id = STRING.decode(reader)
            // Each tag 2 occurrence appends one URL, keeping wire order.
            2 -> audio_urls.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamingAudioGenerationResponse(
          video_id = video_id,
          audio_urls = audio_urls,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; video_id and audio_urls are kept as they are.
      public override fun redact(`value`: StreamingAudioGenerationResponse):
          StreamingAudioGenerationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
