/*
 * Collects the settings flow through a single object built by L0.p from the context, all four i0_2
 * parameters and the constant 2.
 */
package app.brivevel
import T3.*

import android.content.Context

suspend fun observeSettings(
    getSettingsFlow: Pf.j_2,
    context: Context,
    component: T3.i0_2<Any?>,
    updateSettings: T3.i0_2<Any?>,
    updateSettingsStatus: T3.i0_2<Any?>,
    onNavigationEffect: T3.i0_2<Any?>
) = getSettingsFlow.collect(
    L0.p(context, component, updateSettings, updateSettingsStatus, onNavigationEffect, 2 )
)
