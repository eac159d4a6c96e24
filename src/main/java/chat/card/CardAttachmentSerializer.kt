/*
 * Exposes the sports card attachment's generated serializer as a singleton object by delegation.
 */
package chat.card

import kotlinx.serialization.KSerializer

object CardAttachmentSerializer :
  KSerializer<CardAttachment.SportsCardAttachment> by CardAttachment.SportsCardAttachment.serializer()
