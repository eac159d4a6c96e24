/*
 * Holds a sports schedule card with scheduled and completed item lists, read and written by
 * SportsScheduleCardSerializer. The mask constructor turns raw decoded values into the primary
 * constructor's defaults, and the companion supplies lazily built list serializers.
 */
package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * In the mask constructor, 0x5 names id (bit 0) and sport (bit 2) for requireFields, and a clear
 * bit 0x2, 0x20 or 0x40 brings back "sports_card" or an empty list; for example, seen = 5 gives
 * type "sports_card" with both lists empty, whatever values were passed.
 */
@Serializable(with = SportsScheduleCardSerializer::class)
public data class SportsScheduleCard(
  override val id: CardAttachmentId,
  override val type: String = "sports_card",
  public val sport: String,
  public val primaryColorHex: String? = null,
  public val secondaryColorHex: String? = null,
  public val scheduled: List<ScheduleItem> = emptyList(),
  public val completed: List<ScheduleItem> = emptyList(),
) : CardAttachment.SportsCardAttachment {

  /**
   * The id prints through CardAttachmentId's own formatting, and the other
   * fields print as they are.
   */
  override fun toString(): String {
    return "SportsScheduleCard(id=" + this.id + ", type=" + this.type + ", sport=" + this.sport + ", primaryColorHex=" + this.primaryColorHex + ", secondaryColorHex=" + this.secondaryColorHex + ", scheduled=" + this.scheduled + ", completed=" + this.completed + ")"
  }

  /** Built by the serializer: bit n of [seen] tells that element n was read. */
  constructor(
    seen: Int, id: String?, type: String?, sport: String?, primaryColorHex: String?,
    secondaryColorHex: String?, scheduled: List<ScheduleItem>?, completed: List<ScheduleItem>?,
  ) : this(
    CardAttachmentId(id.requireFields(seen, 0x5, SportsScheduleCardSerializer.descriptor)!!),
    if (seen and 0x2 == 0) "sports_card" else type!!,
    sport!!, primaryColorHex, secondaryColorHex,
    if (seen and 0x20 == 0) emptyList() else scheduled!!,
    if (seen and 0x40 == 0) emptyList() else completed!!,
  )

  /**
   * Seven lazy slots, one per element index, each building a ListSerializer of
   * SportsScheduleItemSerializer the first time its value is read.
   */
  public companion object {
    public val childSerializers: Array<Lazy<KSerializer<*>>> =
      Array(7) { lazy { ListSerializer(SportsScheduleItemSerializer) } }
  }
}
