/*
 * Presents a list of prompt presets plus one custom prompt, lets the user pick one or edit the
 * custom text, and saves the choice through SystemPromptRepository. The survey state lives in one
 * LoadState that fetchSurvey fills and updateState edits in place, and the public view state is
 * derived from it. Submitting runs three repository calls in a fixed order: create the draft if it
 * is new, update the custom prompt, then commit the selection. The outcome is reported on the
 * events channel.
 */
package app.survey

import app.ui.util2.createSerializedValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import flows.mapState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loadstate.Failed
import loadstate.LoadState
import loadstate.Loaded
import loadstate.Refreshing
import result.ChunkResult
import result.Failure
import result.Success
import results.asUnit

class SurveyPresenter(
    componentContext: ComponentContext,
    private val input: SurveyHost,
    private val repository: SystemPromptRepository,
    context: CoroutineContext,
) : SurveyView, customization.CustomizationViewModel, ComponentContext by componentContext {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the other coroutines in this
     * scope.
     */
    private val scope = coroutineScope(context + SupervisorJob())

    /**
     * A buffered channel, so a send suspends only once the buffer is full and no reader has taken
     * the events.
     */
    private val events = Channel<SurveyView.Event>(Channel.BUFFERED)

    /**
     * Starts as a Loaded empty survey, so the view has a value before the first fetch finishes.
     */
    private val internalState by createSerializedValue(
        initial = { Loaded(SurveyState(selectedId = null, items = emptyList())) },
        serializer = LoadState.serializer(SurveyState.serializer()),
        key = "internalState",
    ) {
        suspend { fetchSurvey() }
    }

    /**
     * On success the list holds the predefined presets in repository order, followed by exactly
     * one custom item. That item is either the saved custom preset or an empty CUSTOM_DRAFT. A
     * repository failure yields Failed with no survey value.
     */
    private suspend fun fetchSurvey(): LoadState<SurveyState> {
        return when (val selected = repository.resolveSelectedPrompt()) {
            is Success -> {
                val resolvedContent = selected.value
                val custom = resolvedContent.customPreset
                val draft = custom?.let {
                    QuestionItem(
                        id = it.id,
                        title = "",
                        description = "",
                        prompt = it.prompt,
                        isCustom = true,
                    )
                } ?: QuestionItem(
                    // No saved custom prompt yet: start from an empty draft
                    id = GrokCustomizationPresetId.CUSTOM_DRAFT,
                    title = "",
                    description = "",
                    prompt = "",
                    isCustom = true,
                )

                // Only PredefinedPreset entries are kept, and the draft is appended last, so the
                // custom item always ends the list.
                val items = resolvedContent.predefinedPresets.filterIsInstance<PredefinedPreset>().map {
                    QuestionItem(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        prompt = it.prompt,
                        isCustom = false,
                    )
                } + listOf(draft)

                Loaded(SurveyState(selectedId = resolvedContent.selectedPresetId, items = items))
            }

            is Failure -> Failed(error = selected.throwable, value = null)
        }
    }

    /**
     * A Failed or Refreshing state with no survey value maps to no selection and empty lists. With
     * associate, a repeated id keeps only its last item.
     */
    private val state = internalState.mapState(scope) { loadState ->
        val survey = loadState.value
        SurveyViewState(
            selectedId = survey?.selectedId,
            items = survey?.items.orEmpty().map { it.id },
            questions = survey?.items.orEmpty().associate { it.id to toItem(it) },
        )
    }

    init {
        scope.launch { internalState.value = fetchSurvey() }
    }

    override fun onBack() {
        input.onBack()
    }

    override fun getState(): StateFlow<SurveyViewState> = state

    override fun getEvents(): Channel<SurveyView.Event> = events

    override fun refresh() {
        scope.launch {
            // When nothing is selected the result value is null, and AnswerSent then carries an
            // empty string.
            when (val result = sendAnswer()) {
                is Success -> events.send(SurveyView.Event.AnswerSent(text = result.value?.prompt.orEmpty()))
                is Failure -> events.send(SurveyView.Event.Error(error = result.throwable))
            }
        }
    }

    // Saves a pending custom draft, stores the custom prompt, then commits the selection.
    private suspend fun sendAnswer(): ChunkResult<QuestionItem?> {
        val saved: ChunkResult<QuestionItem?> = when (val created = handleCurrent()) {
            is Failure -> created
            is Success -> {
                val currentItem = findCurrent()
                // A missing or predefined selection needs no prompt update and goes straight on to
                // the commit.
                if (currentItem == null || !currentItem.isCustom) {
                    Success(currentItem)
                } else {
                    when (
                        val updated = repository.updateCustomPrompt(
                            CustomPreset(id = currentItem.id, prompt = currentItem.prompt)
                        )
                    ) {
                        is Failure -> updated
                        is Success -> Success(currentItem)
                    }
                }
            }
        }
        return when (saved) {
            is Failure -> saved
            is Success -> {
                val currentItem = saved.value
                // The id may be null here, which commits an empty selection.
                when (val committed = repository.commitSelection(currentItem?.id)) {
                    is Failure -> committed
                    is Success -> Success(currentItem)
                }
            }
        }
    }

    override fun onOptionSelected(id: GrokCustomizationPresetId) {
        updateState { copy(selectedId = id) }
    }

    override fun setEnabled(enabled: Boolean) {
        updateState {
            // Enabling moves the selection to the first custom item, falling back to the current
            // selection when there is none. Disabling leaves the state unchanged.
            if (enabled) copy(selectedId = items.firstOrNull { it.isCustom }?.id ?: selectedId) else this
        }
    }

    override fun updateText(text: String) {
        // Every custom item gets the new text. A successful fetch produces exactly one custom
        // item.
        updateState { copy(items = items.map { if (it.isCustom) it.copy(prompt = text) else it }) }
    }

    // The page's function references (app.di2.ReferenceDispatcher kinds 8-10) name these three so.
    override fun onToggle(enabled: Boolean) = setEnabled(enabled)

    override fun onPresetSelected(id: GrokCustomizationPresetId) = onOptionSelected(id)

    override fun onTextChanged(text: String) = updateText(text)

    // Creates the custom prompt when the selected item is still the unsaved draft.
    private suspend fun handleCurrent(): ChunkResult<Unit> {
        val current = findCurrent()
        if (current == null || current.id != GrokCustomizationPresetId.CUSTOM_DRAFT) {
            return Success(Unit)
        }
        // The repository assigns the real id. The text comes back from the created preset, not
        // from the draft.
        val saved: ChunkResult<QuestionItem> = when (val created = repository.createCustomPrompt(current.prompt)) {
            is Failure -> created
            is Success -> Success(
                QuestionItem(
                    id = created.value.id,
                    title = "",
                    description = "",
                    prompt = created.value.prompt,
                    isCustom = true,
                )
            )
        }
        if (saved is Success) {
            val updated = saved.value
            // The draft is replaced in place and selected by its new id. This lets the findCurrent
            // call that sendAnswer makes next return the saved item instead of the draft.
            updateState {
                copy(
                    selectedId = updated.id,
                    items = items.map {
                        if (it.id == GrokCustomizationPresetId.CUSTOM_DRAFT) updated else it
                    }
                )
            }
        }
        return saved.asUnit()
    }

    private fun findCurrent(): QuestionItem? {
        // Returns null when no survey is loaded or when the selected id matches no item.
        val current = internalState.value.value ?: return null
        return current.items.firstOrNull { it.id == current.selectedId }
    }

    private fun updateState(action: SurveyState.() -> SurveyState) {
        // The edit applies inside any load state. A Refreshing or Failed state without a value
        // stays null, so edits made before data arrives are dropped.
        internalState.update { state ->
            when (state) {
                is Loaded -> Loaded(state.value.action())
                is Refreshing -> state.copy(value = state.value?.action())
                is Failed -> state.copy(value = state.value?.action())
            }
        }
    }
}
