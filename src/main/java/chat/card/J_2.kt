package chat.card

/** An upload's row as helpers/ComposeUtils.toFontInfo makes it: id, name, label, percent and done (mask: Kotlin's
 *  default-argument mask, no default is read). */
@Suppress("UNUSED_PARAMETER")
class J_2(@JvmField val id: String, @JvmField val name: String?, @JvmField val label: String?, @JvmField val progress: Int?,
          @JvmField val done: Boolean, mask: Int)
