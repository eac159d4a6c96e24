package models

import app.common.ModelEntry
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import modelselection.ModelSelectionState

/** Picks the model the chat uses: the one the user chose while it is still offered, else the default, else the first. */
class ModelSelectionController(private val repo: GrokModelRepo, private val state: ModelSelectionState, context: CoroutineContext = EmptyCoroutineContext) : app.common.ValueSink {
    /** A model chosen by its id is selected (LookupValueCoroutine). */
    override fun send(event: app.common.ValueEvent) = selectModel(event.modelId)

    private val scope = CoroutineScope(context)
    private val models = MutableStateFlow<List<ModelEntry>>(emptyList())
    private val enabled = MutableStateFlow(false)

    /** The chat's model selector: the models offered, the chosen one, whether it is open. */
    val stateFlow: StateFlow<ModelSelectorState> =
        combine(models, state.selected, enabled, ::ModelSelectorState).stateIn(scope, SharingStarted.Eagerly, ModelSelectorState(emptyList(), null, false))

    suspend fun load(): ModelEntry? {
        val models = repo.models()
        this.models.value = models
        val current = state.selected.value
        val pick = models.firstOrNull { it.modelId == current?.modelId } ?: models.firstOrNull { it.isDefault } ?: models.firstOrNull()
        state.selected.value = pick
        return pick
    }

    fun select(model: ModelEntry) {
        state.selected.value = model
    }

    fun refresh() {
        scope.launch { load() }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }

    fun onModelSelected(event: ModelSelectorEvent.ModelSelected) = select(event.model)

    /** Picks the offered model of that id; an id not offered changes nothing. */
    fun selectModel(modelId: String) {
        models.value.firstOrNull { it.modelId == modelId }?.let(::select)
    }
}
