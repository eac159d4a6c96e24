/*
 * A card event carrying a link string to open.
 */
package chat.card

data class OpenLink(val link: String) : CardEvent
