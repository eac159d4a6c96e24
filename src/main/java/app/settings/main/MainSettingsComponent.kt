package app.settings.main

import app.feedback.SatisfactionReporter
import app.lambdas.MainSettingsCallbacks
import app.settings2.InternalSettingsState
import app.settings2.loadData
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.BooleanPreferenceDataStore

/** The first page of the settings stack; it opens the others through [navigation]. */
class MainSettingsComponent(
    componentContext: ComponentContext,
    val navigation: MainSettingsCallbacks,
    val preferenceStore: Any?,
    val analytics: SatisfactionReporter,
    analyticsTracker: Any?, accountRepository: Any?, taskScheduler: Any?,
    private val featureFlags: Any?, dispatcher: Any?, chatHistoryRepository: Any?, modelCatalog: Any?,
) : ComponentContext by componentContext {
    val reporter: SatisfactionReporter get() = analytics

    /** The user's yes/no settings by key (the page's featureFlags). */
    val flagStore: BooleanPreferenceDataStore get() = featureFlags as BooleanPreferenceDataStore

    /** What the page shows of the preferences (app.settings2 sets it after each save). */
    val uiState = MutableStateFlow(InternalSettingsState())

    init {
        // The page shows the stored preferences from the start, and follows them while it lives.
        coroutineScope(dispatcher as CoroutineContext).launch { loadData() }
    }
}
