/*
 * Holds one numeric reading of type pellevo.FinancialValue from finance.proto and converts it to
 * and from protobuf bytes through the shared ADAPTER, which is also handed to the Message base
 * class. A number and four optional fields travel as tags 1 to 5, and bytes under any other tag
 * are kept in unknownFields so they survive a decode and re-encode. Both encoders must produce the
 * same bytes, and encodedSize must match them field for field, so a change to one of these three
 * methods has to be repeated in the other two.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * value_ can't tell an unset number from zero, because 0.0 counts as the default and is left off
 * the wire. The other four fields are nullable, so null marks a field that was never sent, while a
 * sent 0.0 stays distinguishable from it.
 */
class FinancialValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val value_: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    schemaIndex = 1,
  )
  val change: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "changePercent",
    schemaIndex = 2,
  )
  val change_percent: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val unit: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FinancialValue, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two values with the same known fields but different unknown bytes compare unequal, because
   * unknownFields is checked first.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FinancialValue) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (change != other.change) return false
    if (change_percent != other.change_percent) return false
    if (unit != other.unit) return false
    if (label != other.label) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A 0 in the cached super.hashCode means the hash has not been computed yet. A hash that
    // happens to be 0 is therefore recomputed on every call, and the result stays stable because
    // every field is a val.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + (change?.hashCode() ?: 0)
      result = result * 37 + (change_percent?.hashCode() ?: 0)
      result = result * 37 + (unit?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * value_ always appears, even at 0.0, while null optional fields are skipped, so an empty
   * message prints FinancialValue{value_=0.0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    if (change != null) result += """change=$change"""
    if (change_percent != null) result += """change_percent=$change_percent"""
    if (unit != null) result += """unit=${sanitize(unit)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "FinancialValue{", separator = ", ", postfix = "}")
  }

  public fun copy(
    value_: Double = this.value_,
    change: Double? = this.change,
    change_percent: Double? = this.change_percent,
    unit: String? = this.unit,
    label: String? = this.label,
    unknownFields: ByteString = this.unknownFields,
  ): FinancialValue = FinancialValue(value_, change, change_percent, unit, label, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FinancialValue> = object : ProtoAdapter<FinancialValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      FinancialValue::class, 
      "type.googleapis.com/pellevo.FinancialValue", 
      PROTO_3, 
      null, 
      "finance.proto"
    ) {
      override fun encodedSize(`value`: FinancialValue): Int {
        var size = value.unknownFields.size
        // The size test uses the same condition as both encoders. A non-null change,
        // change_percent, unit or label is counted, and a null one adds 0.
        if (!value.value_.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.value_)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.change)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.change_percent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FinancialValue) {
        // Double.equals here follows java.lang.Double.equals, so -0.0 and NaN are still written
        // even though 0.0 is not.
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.change)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.change_percent)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards, with unknown
      // bytes first and tag 1 last. This yields the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: FinancialValue) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.change_percent)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.change)
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): FinancialValue {
        var value_: Double = 0.0
        var change: Double? = null
        var change_percent: Double? = null
        var unit: String? = null
        var label: String? = null
        // If a tag repeats, the later value overwrites the earlier one. forEachTag returns the
        // bytes that readUnknownField gathered for every tag other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
            2 -> change = ProtoAdapter.DOUBLE.decode(reader)
            3 -> change_percent = ProtoAdapter.DOUBLE.decode(reader)
            4 -> unit = ProtoAdapter.STRING.decode(reader)
            5 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FinancialValue(
          value_ = value_,
          change = change,
          change_percent = change_percent,
          unit = unit,
          label = label,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and the five known
      // fields pass through unchanged.
      override fun redact(`value`: FinancialValue): FinancialValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
