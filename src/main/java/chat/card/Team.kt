package chat.card

import kotlinx.serialization.Serializable

/**
 * Only name is required; logoUrl and score default to null when absent.
 */
@Serializable(with = TeamSerializer::class)
data class Team(val name: String, val logoUrl: String? = null, val score: Int? = null) {
    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    constructor(seen: Int, name: String?, logoUrl: String?, score: Int?) :
        this(name.requireFields(seen, 0x1, TeamSerializer.descriptor)!!, logoUrl, score)
}
