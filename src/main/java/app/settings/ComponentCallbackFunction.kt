/*
 * Packs many UI callbacks into one class. Each instance pairs an integer switchId with a receiver,
 * and invoke() casts the receiver to the type that id expects, then calls one of its methods. A
 * receiver of the wrong type throws ClassCastException when the callback fires, not when it is
 * built, so the id and receiver must be paired consistently. Several ids record an analytics event
 * before navigating, and two ids launch suspend work on the receiver's own coroutine scope.
 */
package app.settings

import app.account.AccountActionsComponent
import app.common.DeferredAction
import app.dialogs.ConfirmationDialogComponent
import app.dialogs.InfoDialogComponent
import app.feedback.AnalyticsEvent
import app.feedback.track
import app.feedback.SatisfactionReporter
import app.screens.SettingsScreen
import app.settings.root.RootSettingsComponent
import app.settings.sharedlinks.SharedLinksComponent
import app.settings.sharedlinks.SharedLinksLoaded
import app.subscription.SubscriptionDialogComponent
import cyrivel.CyriVelComponent
import app.task.overlay.TaskFormComponent
import app.task.overlay.TaskOverlayComponent
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

// One no-argument callback; switchId selects which receiver method runs.
class ComponentCallbackFunction(
    val switchId: Int,
    private val receiver: Any,
) : () -> Unit {
    /**
     * Id 0 invokes the action as a plain Function0, so the DeferredAction must also be a Function0
     * at runtime.
     */
    constructor(action: DeferredAction) : this(switchId = 0, receiver = action)
    constructor(settingsScreen: SettingsScreen) : this(switchId = 5, receiver = settingsScreen)

    override fun invoke() {
        // Ids 1 to 4 all go through onBack. It pops one screen, or finishes the flow when only the
        // root is left.
        when (switchId) {
            0 -> (receiver as Function0<*>).invoke()
            1 -> (receiver as DefaultGrokSettingsStackComponent).onBack()
            2 -> (receiver as DefaultGrokSettingsStackComponent).onBack()
            3 -> (receiver as DefaultGrokSettingsStackComponent).onBack()
            4 -> (receiver as DefaultGrokSettingsStackComponent).onBack()
            5 -> (receiver as SettingsScreen).stop()
            6 -> (receiver as AccountActionsComponent).onConfirm()
            7 -> (receiver as AccountActionsComponent).onDismiss()
            8 -> {
                val component = receiver as RootSettingsComponent
                component.analytics.track(AnalyticsEvent.SETTINGS_EDIT_PROFILE_OPENED)
                component.navigation.onEditProfile()
            }

            9 -> {
                val component = receiver as RootSettingsComponent
                component.analytics.track(AnalyticsEvent.UPGRADE_TO_CYRIVEL)
                component.navigation.onUpgrade("settings")
            }

            // Id 10 records the event and starts no navigation here.
            10 -> {
                val component = receiver as RootSettingsComponent
                component.analytics.track(AnalyticsEvent.MANAGE_SUBSCRIPTION)
            }

            11 -> (receiver as SubscriptionDialogComponent).onConfirm()
            12 -> (receiver as SubscriptionDialogComponent).onDismiss()
            13 -> (receiver as SubscriptionDialogComponent).onRestore()
            // Loads more only when the state is SharedLinksLoaded, a next page token exists and no
            // load is already running. This keeps repeated taps during a load from starting
            // duplicate loads.
            14 -> {
                val controller = (receiver as SharedLinksComponent).controller
                val loaded = controller.state.value as? SharedLinksLoaded
                if (loaded != null && loaded.nextPageToken != null && !controller.isLoadingMore) {
                    controller.scope.launch { controller.loadMore(loaded) }
                }
            }

            15 -> {
                val component = receiver as CyriVelComponent
                component.trackEvent(AnalyticsEvent.SUBSCRIBE_DISMISSED, null)
                component.navigation.onClose()
            }

            16 -> (receiver as TaskOverlayComponent).onCloseClicked()
            17 -> (receiver as TaskFormComponent).onToggle(true)
            18 -> (receiver as TaskFormComponent).onToggle(false)
            // updateAndGet with the identity lambda returns the current form state unchanged. That
            // snapshot is what submit receives, even if the state changes before the launched
            // coroutine runs.
            19 -> {
                val component = receiver as TaskFormComponent
                val state = component.state.updateAndGet { it }
                component.scope.launch { component.submit(state) }
            }

            20 -> (receiver as SatisfactionReporter).onPositiveFeedback()
            21 -> (receiver as SatisfactionReporter).onNegativeFeedback()
            // Any id below 0 or above 22 falls through to dismissing an InfoDialogComponent, so
            // such an id paired with any other receiver type throws on the cast.
            22 -> (receiver as ConfirmationDialogComponent).onConfirm()
            else -> (receiver as InfoDialogComponent).onDismiss()
        }
    }
}
