package chat.card

import kotlinx.serialization.Serializable

/**
 * Only name is required; logoUrl and score default to null when absent.
 */
@Serializable
data class Team(val name: String, val logoUrl: String? = null, val score: Int? = null)
