package app.common

import app.modes.ModelMode

/** One model of the model list as a model's description gives it (ModelDescriptionMapper.fromDescription). */
data class Step(
    val id: String,
    val name: String,
    val description: String,
    val id1: String,
    val isPremium: Boolean,
    val isSelected: Boolean,
    val allTierTags: String,
    val mode: ModelMode,
    /** The list's order, highest first (ByFieldComparator); ModelDescription carries none, so fromDescription leaves 0. */
    @JvmField val rank: Int = 0,
)
