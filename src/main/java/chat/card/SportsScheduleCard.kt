package chat.card

import kotlinx.serialization.Serializable

@Serializable
public data class SportsScheduleCard(
  override val id: String,
  public val type: String = "sports_card",
  public val sport: String,
  public val primaryColorHex: String? = null,
  public val secondaryColorHex: String? = null,
  public val scheduled: List<SportsGame> = emptyList(),
  public val completed: List<SportsGame> = emptyList(),
) : SuggestionsRepoProviderCompanion {

  /**
   * Wraps id in CardAttachmentId so the printed id uses that type's formatting, and the other
   * fields print as they are.
   */
  override fun toString(): String {
    return "SportsScheduleCard(id=" + CardAttachmentId(this.id) + ", type=" + this.type + ", sport=" + this.sport + ", primaryColorHex=" + this.primaryColorHex + ", secondaryColorHex=" + this.secondaryColorHex + ", scheduled=" + this.scheduled + ", completed=" + this.completed + ")"
  }
}
