/*
 * Serializable card with an id, a type and an optional image chunk that defaults to null.
 */
package app.ui.serialization

import kotlinx.serialization.Serializable

@Serializable
internal data class RawImageGenerationCard(
  val id: String,
  val cardType: String,
  val imageChunk: PinnedConversationControllerFactory? = null,
)
