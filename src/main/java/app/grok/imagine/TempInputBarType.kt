package app.grok.imagine

import kotlinx.serialization.Serializable

/** An input bar shown for a while in place of the one the state would give. */
@Serializable
enum class TempInputBarType { MODERATION_INPUT_BLOCK, DISABLED_INPUT }
