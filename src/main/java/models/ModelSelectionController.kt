package models

import app.common.ModelEntry
import modelselection.ModelSelectionState

/** Picks the model the chat uses: the one the user chose while it is still offered, else the default, else the first. */
class ModelSelectionController(private val repo: GrokModelRepo, private val state: ModelSelectionState) {
    suspend fun load(): ModelEntry? {
        val models = repo.models()
        val current = state.selected.value
        val pick = models.firstOrNull { it.modelId == current?.modelId } ?: models.firstOrNull { it.isDefault } ?: models.firstOrNull()
        state.selected.value = pick
        return pick
    }

    fun select(model: ModelEntry) {
        state.selected.value = model
    }
}
