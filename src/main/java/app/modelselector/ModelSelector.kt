package app.modelselector

import app.common.ModelEntry

/** The chat's model selector: the models offered, the chosen one, and whether the selector is open. */
typealias SearchRepo = models.ModelSelectionController

data class ModelSelectorState(val models: List<ModelEntry>, val selected: ModelEntry?, val isEnabled: Boolean)

/** What the model selector reports. */
sealed interface ModelSelectorEvent {
    data object Opened : ModelSelectorEvent
    data object Dismissed : ModelSelectorEvent
    data class ModelSelected(val model: ModelEntry) : ModelSelectorEvent
    /** A locked model was tapped: the upgrade opens. */
    data class UpgradeClicked(val modelName: String) : ModelSelectorEvent
    data object Refresh : ModelSelectorEvent
}
