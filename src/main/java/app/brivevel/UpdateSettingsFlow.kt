/*
 * Combines the component's state flow, wrapped in FailedStep, with a DispatchFunction that holds a
 * shared flag. It then hands updateSettings to z.
 */
package app.brivevel

import Pf.z
import text.regex.DispatchFunction

internal suspend fun updateSettingsFlow(
    viewModel: BriveVelComponent
) {
    // The Ref makes the flag start true and be shared by reference rather than copied.
    val lastState = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }

    val stateFlow = viewModel.stateFlow

    val filteredFlow = Pf.u(
        DispatchFunction(
            24,
            L3.n0_2(
                lastState,
                1
            )
        ),
        FailedStep(
            stateFlow,
            0
        ),
        null
    )

    Pf.w0_2(filteredFlow).z(viewModel::updateSettings)
}
