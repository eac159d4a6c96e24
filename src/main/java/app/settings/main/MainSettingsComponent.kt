package app.settings.main

import app.feedback.SatisfactionReporter
import app.lambdas.MainSettingsCallbacks
import com.arkivanov.decompose.ComponentContext

/** The first page of the settings stack; it opens the others through [navigation]. */
class MainSettingsComponent(
    componentContext: ComponentContext,
    val navigation: MainSettingsCallbacks,
    dataRepository: Any?,
    val analytics: SatisfactionReporter,
    analyticsTracker: Any?, accountRepository: Any?, taskScheduler: Any?,
    featureFlags: Any?, dispatcher: Any?, chatHistoryRepository: Any?, modelCatalog: Any?,
) : ComponentContext by componentContext
