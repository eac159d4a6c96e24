package modelselection

import app.common.ModelEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** The model the user has picked; null until the models are in. */
class ModelSelectionState {
    val selected = MutableStateFlow<ModelEntry?>(null)
}
