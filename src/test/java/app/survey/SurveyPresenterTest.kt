package app.survey

import app.di2.ReferenceDispatcher
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import customization.CustomizationViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.ChunkResult
import result.Failure
import result.Success

/** Customize the response style: pick the custom prompt, type it, save. */
class SurveyPresenterTest {

    private class Backend(var createFails: Boolean = false) : SystemPromptRepository {
        val calls = mutableListOf<String>()

        override suspend fun resolveSelectedPrompt(): ChunkResult<Settings> = Success(
            Settings(
                GrokCustomizationPresetId.CONCISE,
                listOf(PredefinedPreset(GrokCustomizationPresetId.CONCISE, "Concise", "Short", "Be brief.")),
                null,
            ),
        )

        override suspend fun createCustomPrompt(prompt: String): ChunkResult<CustomPreset> {
            calls += "create:$prompt"
            return if (createFails) Failure(IllegalStateException("offline")) else Success(CustomPreset(GrokCustomizationPresetId("c1"), prompt))
        }

        override suspend fun updateCustomPrompt(preset: CustomPreset): ChunkResult<*> {
            calls += "update:${preset.id.value}:${preset.prompt}"
            return Success(Unit)
        }

        override suspend fun commitSelection(id: GrokCustomizationPresetId?): ChunkResult<*> {
            calls += "commit:${id?.value}"
            return Success(Unit)
        }
    }

    private fun presenter(backend: Backend) = SurveyPresenter(
        DefaultComponentContext(LifecycleRegistry()),
        object : SurveyHost { override fun onBack() = Unit },
        backend,
        Dispatchers.Unconfined,
    )

    @Test
    fun savingANewCustomPromptCreatesItThenCommitsItsRealId() {
        val backend = Backend()
        val survey = presenter(backend)
        val loaded = survey.getState().value
        assertEquals(listOf(GrokCustomizationPresetId.CONCISE, GrokCustomizationPresetId.CUSTOM_DRAFT), loaded.items)
        assertEquals(ConcisePresetType, loaded.questions[GrokCustomizationPresetId.CONCISE])

        // The page's function references (ReferenceDispatcher kinds 8 and 10) reach the presenter.
        ReferenceDispatcher(1, survey, CustomizationViewModel::class.java, "onToggle", "onToggle(Z)V", 0, 8).invoke(true)
        ReferenceDispatcher(1, survey, CustomizationViewModel::class.java, "onTextChanged", "onTextChanged(Ljava/lang/String;)V", 0, 10)
            .invoke("Answer like a pirate.")
        survey.refresh()

        assertEquals(listOf("create:Answer like a pirate.", "update:c1:Answer like a pirate.", "commit:c1"), backend.calls)
        assertEquals(SurveyView.Event.AnswerSent("Answer like a pirate."), survey.getEvents().tryReceive().getOrNull())
        assertEquals(GrokCustomizationPresetId("c1"), survey.getState().value.selectedId)
    }

    @Test
    fun aFailedCreateReportsTheErrorCommitsNothingAndKeepsTheDraft() {
        val backend = Backend(createFails = true)
        val survey = presenter(backend)
        survey.setEnabled(true)
        survey.updateText("Be formal.")
        survey.refresh()

        assertEquals(listOf("create:Be formal."), backend.calls)
        val event = survey.getEvents().tryReceive().getOrNull()
        assertTrue(event is SurveyView.Event.Error)
        assertEquals(GrokCustomizationPresetId.CUSTOM_DRAFT, survey.getState().value.selectedId)
    }

    @Test
    fun aPresetSelectionIsCommittedWithoutTouchingTheCustomPrompt() {
        val backend = Backend()
        val survey = presenter(backend)
        ReferenceDispatcher(1, survey, CustomizationViewModel::class.java, "onPresetSelected", "onPresetSelected(Ljava/lang/Object;)V", 0, 9)
            .invoke(GrokCustomizationPresetId.CONCISE)
        survey.refresh()
        assertEquals(listOf("commit:concise"), backend.calls)
    }
}
