/*
 * Holds one streamed suggestion as a protobuf message. Its four fields form a single choice named
 * suggestion: a search completion, a stock, a quick answer or a grok completion, with at most one
 * set. The companion ADAPTER converts between the message and protobuf bytes. It sizes, writes and
 * reads each field by its tag (1 through 4) and carries unrecognised tags along in unknownFields.
 * copy, redact and decode all build new instances through the constructor, so every one of them
 * passes the same one-field check.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class StreamSuggestionsResponse(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.SearchCompletionSuggestion#ADAPTER",
    jsonName = "searchCompletion",
    oneofName = "suggestion",
    schemaIndex = 0,
  )
  val search_completion: SearchCompletionSuggestion? = null,
  @field:WireField(
    tag = 2,
    adapter = "pellevo.StockSuggestion#ADAPTER",
    oneofName = "suggestion",
    schemaIndex = 1,
  )
  val stock: StockSuggestion? = null,
  @field:WireField(
    tag = 3,
    adapter = "pellevo.QuickAnswerSuggestion#ADAPTER",
    jsonName = "quickAnswer",
    oneofName = "suggestion",
    schemaIndex = 2,
  )
  val quick_answer: QuickAnswerSuggestion? = null,
  @field:WireField(
    tag = 4,
    adapter = "pellevo.GrokCompletionSuggestion#ADAPTER",
    jsonName = "grokCompletion",
    oneofName = "suggestion",
    schemaIndex = 3,
  )
  val grok_completion: GrokCompletionSuggestion? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamSuggestionsResponse, Nothing>(ADAPTER, unknownFields) {
  init {
    // The four properties share the oneof named suggestion, so the constructor throws
    // IllegalArgumentException for any instance with two or more set. All null is allowed and
    // means no suggestion. Example: stock and quick_answer both non-null give a count of 2, and
    // the check fails.
    require(countNonNull(search_completion, stock, quick_answer, grok_completion) <= 1) {
      "At most one of search_completion, stock, quick_answer, grok_completion may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, and any call throws AssertionError, so use copy to derive a
   * changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance with the given fields replaced. Because it goes through the
   * constructor, setting a second suggestion without clearing the first fails the one-field check.
   */
  public fun copy(
    search_completion: SearchCompletionSuggestion? = this.search_completion,
    stock: StockSuggestion? = this.stock,
    quick_answer: QuickAnswerSuggestion? = this.quick_answer,
    grok_completion: GrokCompletionSuggestion? = this.grok_completion,
    unknownFields: ByteString = this.unknownFields,
  ): StreamSuggestionsResponse = StreamSuggestionsResponse(search_completion, stock,
      quick_answer, grok_completion, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamSuggestionsResponse) return false
    // unknownFields takes part in equality, so two messages with the same suggestion but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (search_completion != other.search_completion) return false
    if (stock != other.stock) return false
    if (quick_answer != other.quick_answer) return false
    if (grok_completion != other.grok_completion) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, and null fields
      // add 0, so the order of the fields changes the result.
      result = result * 37 + (search_completion?.hashCode() ?: 0)
      result = result * 37 + (stock?.hashCode() ?: 0)
      result = result * 37 + (quick_answer?.hashCode() ?: 0)
      result = result * 37 + (grok_completion?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with no suggestion prints as
    // StreamSuggestionsResponse{}.
    if (search_completion != null) result += """search_completion=$search_completion"""
    if (stock != null) result += """stock=$stock"""
    if (quick_answer != null) result += """quick_answer=$quick_answer"""
    if (grok_completion != null) result += """grok_completion=$grok_completion"""
    return result.joinToString(prefix = "StreamSuggestionsResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamSuggestionsResponse> = object :
        ProtoAdapter<StreamSuggestionsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamSuggestionsResponse::class, 
      "type.googleapis.com/pellevo.StreamSuggestionsResponse", 
      Syntax.PROTO_3, 
      null, 
      "suggestions.proto"
    ) {
      public override fun encodedSize(`value`: StreamSuggestionsResponse): Int {
        // Starts from the raw unknown bytes. encodedSizeWithTag gives 0 for a null field, so only
        // the set suggestion adds its tag and length-prefixed body.
        var size = value.unknownFields.size
        size += SearchCompletionSuggestion.ADAPTER.encodedSizeWithTag(1, value.search_completion)
        size += StockSuggestion.ADAPTER.encodedSizeWithTag(2, value.stock)
        size += QuickAnswerSuggestion.ADAPTER.encodedSizeWithTag(3, value.quick_answer)
        size += GrokCompletionSuggestion.ADAPTER.encodedSizeWithTag(4, value.grok_completion)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StreamSuggestionsResponse) {
        // Fields are written in tag order, and the unknown bytes are then appended unchanged after
        // them.
        SearchCompletionSuggestion.ADAPTER.encodeWithTag(writer, 1, value.search_completion)
        StockSuggestion.ADAPTER.encodeWithTag(writer, 2, value.stock)
        QuickAnswerSuggestion.ADAPTER.encodeWithTag(writer, 3, value.quick_answer)
        GrokCompletionSuggestion.ADAPTER.encodeWithTag(writer, 4, value.grok_completion)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StreamSuggestionsResponse) {
        // A reverse writer fills its buffer from the end, so the calls run opposite to the forward
        // encode: unknown bytes first and tag 1 last. This gives the same byte order as the
        // forward path.
        writer.writeBytes(value.unknownFields)
        GrokCompletionSuggestion.ADAPTER.encodeWithTag(writer, 4, value.grok_completion)
        QuickAnswerSuggestion.ADAPTER.encodeWithTag(writer, 3, value.quick_answer)
        StockSuggestion.ADAPTER.encodeWithTag(writer, 2, value.stock)
        SearchCompletionSuggestion.ADAPTER.encodeWithTag(writer, 1, value.search_completion)
      }

      public override fun decode(reader: ProtoReader): StreamSuggestionsResponse {
        var search_completion: SearchCompletionSuggestion? = null
        var stock: StockSuggestion? = null
        var quick_answer: QuickAnswerSuggestion? = null
        var grok_completion: GrokCompletionSuggestion? = null
        // forEachTag calls the block once per field in the input and returns the bytes of the tags
        // passed to readUnknownField. If one tag repeats, the last value wins. If two different
        // suggestion tags appear, both locals end up set and the constructor below rejects the
        // message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> search_completion = SearchCompletionSuggestion.ADAPTER.decode(reader)
            2 -> stock = StockSuggestion.ADAPTER.decode(reader)
            3 -> quick_answer = QuickAnswerSuggestion.ADAPTER.decode(reader)
            4 -> grok_completion = GrokCompletionSuggestion.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamSuggestionsResponse(
          search_completion = search_completion,
          stock = stock,
          quick_answer = quick_answer,
          grok_completion = grok_completion,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever suggestion is present through its own adapter and drops unknownFields;
      // null fields stay null.
      public override fun redact(`value`: StreamSuggestionsResponse): StreamSuggestionsResponse =
          value.copy(
        search_completion = value.search_completion?.let(SearchCompletionSuggestion.ADAPTER::redact),
        stock = value.stock?.let(StockSuggestion.ADAPTER::redact),
        quick_answer = value.quick_answer?.let(QuickAnswerSuggestion.ADAPTER::redact),
        grok_completion = value.grok_completion?.let(GrokCompletionSuggestion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
