package app.voice2

/**
 * Matching is exact and case-sensitive, over every value on each call.
 */
object PersonalityLookup {

    /**
     * Returns the [Personality] whose id equals [personalityId], or `null` if there is none.
     */
    fun findPersonality(personalityId: String): Personality? =
        Personality.values().firstOrNull { it.id == personalityId }
}
