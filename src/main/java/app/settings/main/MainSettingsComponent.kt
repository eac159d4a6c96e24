package app.settings.main

import app.feedback.SatisfactionReporter
import app.lambdas.MainSettingsCallbacks
import app.settings2.InternalSettingsState
import app.settings2.imagineAutoVideoToggle
import app.settings2.imagineFeedAutoPlay
import app.settings2.loadData
import app.settings2.themeChange
import app.settings2.updateState
import app.settings2.updateStateEnabled
import app.transition.ThemeVariant
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import app.settings2.SettingsActions
import app.settings2.SettingsFlowHolder
import app.settings2.SettingsRefresher
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.BooleanPreferenceDataStore

/** The first page of the settings stack; it opens the others through [navigation]. */
class MainSettingsComponent(
    componentContext: ComponentContext,
    val navigation: MainSettingsCallbacks,
    val preferenceStore: Any?,
    val analytics: SatisfactionReporter,
    analyticsTracker: Any?, val accountRepository: Any?, taskScheduler: Any?,
    private val featureFlags: Any?, dispatcher: Any?, chatHistoryRepository: Any?, modelCatalog: Any?,
) : ComponentContext by componentContext {
    val reporter: SatisfactionReporter get() = analytics

    /** The user's yes/no settings by key (the page's featureFlags). */
    val flagStore: BooleanPreferenceDataStore get() = featureFlags as BooleanPreferenceDataStore

    /** What the page shows of the preferences (app.settings2 sets it after each save). */
    val uiState = MutableStateFlow(InternalSettingsState())

    val scope = coroutineScope(dispatcher as CoroutineContext)

    // What app.settings2's runAction, clearAction, stateWait and collectFlow read.
    val refresher = SettingsRefresher(this)
    val actions = SettingsActions(navigation.onPrimary, navigation.onSecondary)
    /** Completed once the stored preferences are first shown. */
    val stateHolder = CompletableDeferred<Unit>()
    val flowHolder = SettingsFlowHolder(this)

    init {
        // The page shows the stored preferences from the start, and follows them while it lives.
        scope.launch { loadData() }
    }

    // What the page's screen (SettingsScreen and its sections) calls.
    // ComponentCallbackFunction kinds 8-10: each is tracked; the profile and upgrade open (manage is only tracked).
    fun openEditProfile() = app.settings.ComponentCallbackFunction(8, this).invoke()
    fun openCyriVel() = app.settings.ComponentCallbackFunction(9, this).invoke()
    fun manageCyriVel() = app.settings.ComponentCallbackFunction(10, this).invoke()
    fun setTheme(theme: ThemeVariant?) { scope.launch { themeChange(theme) } }
    fun setActive(enabled: Boolean) { scope.launch { updateState(enabled) } }
    fun setEnabled(enabled: Boolean) { scope.launch { updateStateEnabled(enabled) } }
    fun setImagineAutoGenerateVideo(enabled: Boolean) { scope.launch { imagineAutoVideoToggle(enabled) } }
    fun setImagineFeedAutoPlay(enabled: Boolean) { scope.launch { imagineFeedAutoPlay(enabled) } }
    /** The page's scope (app.settings2.SettingsLambda sends the feedback in it). */
    val coroutineScope: kotlinx.coroutines.CoroutineScope get() = scope
}
