/*
 * The data-controls screen's contract with its UI: a state to render, a flow of one-shot events,
 * and one call for each tap. The screen calls each delete method with confirmed = false when its
 * row is tapped, and with true from the confirm button of the matching dialog.
 */
package app.brivevel

import app.privacy.PrivacySettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

/** The data-controls screen's logic, as its UI sees it. */
internal interface BriveVel {
    val state: StateFlow<State>
    val events: Flow<Event>

    fun onBack()
    fun onSignOutTapped()
    fun onToggleDataSharingTapped()
    fun onDeleteAccountTapped(confirmed: Boolean)
    fun onToggleMemoryTapped()
    fun onToggleImproveModelTapped()
    fun onDeleteAllConversationsTapped(confirmed: Boolean)

    /** Every control shows off until the user's settings have loaded. */
    @Serializable(with = StateSerializer::class)
    data class State(
        val isMemorySettingsEnabled: Boolean = false,
        val userSettings: PrivacySettings = PrivacySettings(memoryEnabled = false, trainingAllowed = false, personalizationAllowed = false),
    )

    /**
     * Signals that carry no data. The screen passes them to observeSettings together with its
     * dialog, failure and message states.
     */
    sealed interface Event {
        data object ShowDeleteAccountConfirmation : Event
        data object ShowDeleteAllConversationsConfirmation : Event
        data object ErrorEvent : Event
        data object UserDeletedEvent : Event
        data object ConversationsDeletedEvent : Event
    }
}
