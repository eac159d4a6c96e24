package app.models

import pellevo.ModelMode

/** One row of the model picker's list. */
sealed interface ModelSectionItem

/** A model the user can pick; a [locked] one needs an upgrade first. */
data class ModelItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val mode: ModelMode,
    val selected: Boolean,
    val locked: Boolean,
) : ModelSectionItem

/** A line between groups of models. */
object ModelDivider : ModelSectionItem

/** The row offering the upgrade that unlocks the locked models. */
object PremiumUpsell : ModelSectionItem

data class ModelSection(val items: List<ModelSectionItem>)

data class ModelPickerState(val section: ModelSection)

data class ModelMenuState(val expanded: Boolean, val section: ModelSection)

sealed interface ModelMenuEvent {
    object Dismiss : ModelMenuEvent
    data class ModelClicked(val item: ModelItem) : ModelMenuEvent
    /** The upsell was asked for, from a locked model or from the upsell row (null). */
    data class PremiumUpsellClicked(val item: ModelItem?) : ModelMenuEvent
}

/** A model's title may end in a bracketed badge, e.g. "Expert [Beta]": group 1 is the badge's text. */
object ModelTitlePattern {
    val badgeRegex = Regex("""\s*\[([^\]]+)]""")
}
