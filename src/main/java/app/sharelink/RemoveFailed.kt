/*
 * Carries the CardModel of a share link removal that failed; as a data class, it compares equal by
 * that card.
 */
package app.sharelink

internal data class RemoveFailed(val shareLinkId: CardModel)
