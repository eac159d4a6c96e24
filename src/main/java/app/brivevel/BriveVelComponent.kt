/*
 * Backs a privacy-settings screen: it keeps a BriveVel.State flow that survives recreation, turns
 * taps into state changes, analytics events and repository calls, and exposes a buffered event
 * channel. When the lifecycle is created, it reads the memory-toggle feature flag and loads the
 * user's settings into the state, recording them as lastSaved. The toggle handlers only change the
 * in-memory state. updateSettings saves a given settings value against lastSaved and rolls the
 * state back when the repository reports failure. Confirmed and cancelled destructive actions are
 * passed, with this component, to functions launched in the component scope.
 */
package app.brivevel

import app.capture.Callbacks
import app.auth.CredentialsRepository
import app.feedback.AnalyticsEvent
import result.Failure
import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.feedback.SatisfactionReporter
import result.Success
import app.feedback.track
import app.navigation.Navigator
import app.privacy.PrivacySettings
import app.settings.SettingsSource
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.statekeeper.saveable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * featureConfig is a CredentialsRepository and is used here only for signOut, while repository
 * loads and saves the settings.
 */
internal class BriveVelComponent(
    componentContext: ComponentContext,
    private val callbacks: Callbacks,
    internal val navigator: Navigator,
    internal val repository: SettingsSource,
    internal val featureConfig: CredentialsRepository,
    private val analytics: SatisfactionReporter,
    private val featureFlags: FeatureFlags,
    mainDispatcher: CoroutineContext,
) : BriveVel, ComponentContext by componentContext {

    /**
     * The scope is tied to this component's lifecycle, so launched work is cancelled when the
     * component is destroyed; every handler launches into it on mainDispatcher.
     */
    private val scope = coroutineScope(mainDispatcher)

    /**
     * The value is restored from the state keeper under key "state" when the component is
     * recreated, otherwise it starts as a default State(); on save, the current value is written
     * out.
     */
    private val _state: MutableStateFlow<BriveVel.State> by saveable(
        serializer = BriveVel.State.serializer(),
        state = { it.value },
        key = "state",
        init = { MutableStateFlow(it ?: BriveVel.State()) },
    )

    override val state: StateFlow<BriveVel.State> = _state.asStateFlow()

    /**
     * BUFFERED lets sends queue events without waiting for a collector, up to the default buffer
     * size; receiveAsFlow hands each event to only one collector.
     */
    internal val eventChannel = Channel<BriveVel.Event>(Channel.BUFFERED)

    override val events: Flow<BriveVel.Event> = eventChannel.receiveAsFlow()

    init {
        // Loading starts when the lifecycle reaches created, not in the constructor.
        lifecycle.doOnCreate {
            scope.launch {
                loadSettings(this@BriveVelComponent)
                // Each change of the controls after a load is saved against the loaded settings (lastSaved); after a
                // failed load nothing is saved, so the defaults shown never overwrite the account's settings.
                if (lastSaved != null) updateSettingsFlow(this@BriveVelComponent)
            }
        }
    }

    override fun onBack() {
        callbacks.onBack()
    }

    override fun onSignOutTapped() {
        analytics.track(AnalyticsEvent.SIGN_OUT_TAPPED)
        // The event is tracked before the launch, so it is sent even if signOut then fails.
        scope.launch { featureConfig.signOut() }
    }

    override fun onToggleDataSharingTapped() {
        // This only flips the flag in state; nothing here writes it to the repository.
        _state.update {
            it.copy(userSettings = it.userSettings.copy(personalizationAllowed = !it.userSettings.personalizationAllowed))
        }
    }

    override fun onDeleteAccountTapped(confirmed: Boolean) {
        if (confirmed) {
            analytics.track(AnalyticsEvent.DELETE_ACCOUNT)
            scope.launch { processResult(this@BriveVelComponent) }
        } else {
            // With confirmed false, resetSettings is launched instead of the deletion.
            scope.launch { resetSettings(this@BriveVelComponent) }
        }
    }

    override fun onToggleMemoryTapped() {
        _state.update { state ->
            val memoryEnabled = !state.userSettings.memoryEnabled
            // The tracked value is the new one, so turning memory on sends "true".
            analytics.track(AnalyticsEvent.DATA_CONTROLS_MEMORY_TOGGLED, "value" to memoryEnabled.toString())
            state.copy(userSettings = state.userSettings.copy(memoryEnabled = memoryEnabled))
        }
    }

    override fun onToggleImproveModelTapped() {
        _state.update {
            it.copy(userSettings = it.userSettings.copy(trainingAllowed = !it.userSettings.trainingAllowed))
        }
    }

    override fun onDeleteAllConversationsTapped(confirmed: Boolean) {
        if (confirmed) {
            analytics.track(AnalyticsEvent.DELETE_ALL_CONVOS)
            scope.launch { handleStatus(this@BriveVelComponent) }
        } else {
            scope.launch { clearSettings(this@BriveVelComponent) }
        }
    }

    internal suspend fun loadSettings() {
        _state.update {
            // The flag is read before the load, so the memory toggle's visibility is set even when
            // loading fails.
            it.copy(isMemorySettingsEnabled = featureFlags.isEnabled(FeatureFlag.ENABLE_MEMORY_TOGGLE_ENABLED))
        }
        when (val result = repository.loadUserSettings()) {
            is Failure -> {
                // A failed load is only logged, to each registered logger whose minLevel is Error
                // or lower; userSettings keeps its current value and lastSaved stays null.
                val entry = LogEntry(LoggerRegistry.formatMessage(null, result.message), result.throwable)
                LoggerRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(null, entry, result.message) }
            }

            is Success -> {
                _state.update { it.copy(userSettings = result.value) }
                // This becomes the baseline that later saves compare against.
                lastSaved = result.value
            }
        }
    }

    /** The state as updateSettingsFlow reads it. */
    internal val stateFlow: StateFlow<BriveVel.State> get() = _state

    /** The settings last saved (or loaded); updateSettings saves a change against them. */
    private var lastSaved: PrivacySettings? = null

    internal suspend fun updateSettings(updated: Any?) {
        // When lastSaved is null, updated serves as its own baseline, so nothing is sent to the
        // repository and it is just stored as lastSaved; a value that is not PrivacySettings fails
        // the cast.
        lastSaved = saveUserSettings(lastSaved ?: (updated as PrivacySettings), updated as PrivacySettings)
    }

    // Falls back to the previous settings, and restores them in the state, when saving fails.
    private suspend fun saveUserSettings(previous: PrivacySettings, updated: PrivacySettings): PrivacySettings {
        // Equal settings skip the repository call entirely.
        if (previous == updated) return updated
        val saved = when (repository.saveUserSettings(updated)) {
            is Failure -> previous
            is Success -> updated
        }
        // saved equals previous only after a failed save, because equal values returned early. For
        // example, with lastSaved memoryEnabled true, the user turns memory off and the save
        // fails, so the state shows true again and lastSaved stays true.
        if (saved == previous) {
            _state.update { it.copy(userSettings = previous) }
        }
        return saved
    }
}
