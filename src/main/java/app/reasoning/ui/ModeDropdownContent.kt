package app.reasoning.ui
import T3.*

import app.maps.ui.MapsComposeHelpers
import app.navstack.ComposeHelpers
import app.ui.divider.DividerColors
import app.ui.effects.EffectIcons
import app.ui.util.ComposeUtilsKt
import app.video.mode.VideoGenMode
import app.video.model.VideoGenConfig
import com.google.android.gms.internal.play_billing.q0_2
import icons.ImageIconResource

/**
 * Renders the contents shown inside the mode picker dropdown.
 *
 * The menu lists the available generation modes plus optional actions for
 * upscaling, remix and extension depending on the current screen state.
 *
 * @property modeFilter Mode-specific filtering logic.
 * @property modesState Backing state containing the available generation modes.
 * @property onModeSelected Callback when a base mode is selected.
 * @property modeRenderer Renderer for individual mode entries.
 * @property showUpscale Whether to show the upscale action.
 * @property showRemix Whether to show the remix action.
 * @property showExtend Whether to show the extend action.
 * @property onUpscale Callback for the upscale action.
 * @property onRemix Callback for the remix action.
 * @property onExtend Callback for the extend action.
 */
class ModeDropdownContent(
    val modeFilter: ModePredicateAnd,
    val modesState: VideoGenConfig,
    val onModeSelected: () -> Unit,
    val modeRenderer: (VideoGenMode) -> Unit,
    val showUpscale: Boolean,
    val showRemix: Boolean,
    val showExtend: Boolean,
    val onUpscale: () -> Unit,
    val onRemix: () -> Unit,
    val onExtend: () -> Unit
) : Function3<n3.A_2, T3.o_2, Int, Unit> {

    /**
     * Composes the mode picker dropdown menu.
     *
     * @param columnScope Scope used for column layout.
     * @param composer Composer receiving UI emissions.
     * @param changedFlags Composition flags.
     */
    override fun invoke(
        columnScope: n3.A_2,
        composer: T3.o_2,
        changedFlags: Int,
    ) {
        // The 0x11 mask keeps bits 0 and 4, and the test needs bit 4 set with bit 0 clear. For
        // example, flags 0x10 pass, while 0x11 and 0x01 fall through to the full body.
        if ((changedFlags and 0x11) == 16 && (composer as T3.t_2).B()) {
            composer.S()
            return
        }

        val composerImpl = composer as T3.t_2
        composerImpl.Z(1423415598)

        // Filtering happens before the emptiness check, so when every mode is rejected both the
        // mode list and the divider are left out and only the actions remain.
        val modes = modesState.availableModes
            .filter { mode -> modeFilter.accepts(mode) }

        // Section 1: Mode options
        if (!modes.isEmpty()) {
            ComposeUtilsKt.modeOptionList(
                items = modes,
                onItemClick = onModeSelected,
                itemRenderer = modeRenderer,
                composer = composerImpl,
                changedFlags = 0
            )

            // The divider only separates modes from actions, so it is drawn only when the mode
            // list is present and at least one action follows it.
            if (showUpscale || showRemix || showExtend) {
                MapsComposeHelpers.divider(
                    0.0f,
                    6,
                    2,
                    DividerColors.color(composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier, 12f, 0.0f, 2)
                )
            }
        }

        // This runs outside the mode branch, so the Z(1423415598) call above is matched even when
        // no modes are shown. Keep every Z call in this method paired with one q(false).
        composerImpl.q(false)
        composerImpl.Z(1423431682)

        // Section 2: Action options
        val emptyValue = T3.n_2.b

        // The action entries do not depend on the mode list and are shown even when no mode passes
        // the filter.
        if (showUpscale) {
            val title = ComposeHelpers.getStringResource(
                res = 2131820908,
                composer = composerImpl
            )
            val subtitle = ComposeHelpers.getStringResource(
                res = 2131820909,
                composer = composerImpl
            )
            val icon = EffectIcons.upscaleIcon
            composerImpl.Z(-1633490746)
            // Reuse the remembered click action unless one of its callbacks changed
            val callbacksChanged = composerImpl.g(onUpscale) or composerImpl.g(onModeSelected)
            var onClick = composerImpl.M()
            // Besides changed callbacks, the action is also built when M() returns emptyValue.
            if (callbacksChanged || onClick === emptyValue) {
                // Upscale passes onUpscale as first and onModeSelected as second, which is the
                // reverse of remix and extend. Keep this order when editing.
                onClick = SequencedAction(onUpscale, onModeSelected, 1)
                composerImpl.k0(onClick)
            }
            val upscaleAction = onClick as () -> Unit
            composerImpl.q(false)
            // All three actions use the same call shape: a null fifth argument and 0 as the last
            // argument.
            q0_2.u(title, subtitle, icon, upscaleAction, null, composerImpl, 0)
        }

        composerImpl.q(false)
        composerImpl.Z(1423446428)

        if (showRemix) {
            val title = ComposeHelpers.getStringResource(
                res = 2131820921,
                composer = composerImpl
            )
            val subtitle = ComposeHelpers.getStringResource(
                res = 2131820922,
                composer = composerImpl
            )
            // The remix and extend icons are built from resource ids with loadAsCached = false,
            // while the upscale icon comes from EffectIcons.
            val icon = ImageIconResource(2131231420, false)
            composerImpl.Z(-1633490746)
            val callbacksChanged = composerImpl.g(onModeSelected) or composerImpl.g(onRemix)
            var onClick = composerImpl.M()
            if (callbacksChanged || onClick === emptyValue) {
                onClick = SequencedAction(onModeSelected, onRemix, 2)
                composerImpl.k0(onClick)
            }
            val remixAction = onClick as () -> Unit
            composerImpl.q(false)
            q0_2.u(title, subtitle, icon, remixAction, null, composerImpl, 0)
        }

        composerImpl.q(false)

        if (showExtend) {
            val title = ComposeHelpers.getStringResource(
                res = 2131820916,
                composer = composerImpl
            )
            val subtitle = ComposeHelpers.getStringResource(
                res = 2131820917,
                composer = composerImpl
            )
            val icon = ImageIconResource(2131231418, false)
            composerImpl.Z(-1633490746)
            val callbacksChanged = composerImpl.g(onModeSelected) or composerImpl.g(onExtend)
            var onClick = composerImpl.M()
            if (callbacksChanged || onClick === emptyValue) {
                onClick = SequencedAction(onModeSelected, onExtend, 3)
                composerImpl.k0(onClick)
            }
            val extendAction = onClick as () -> Unit
            composerImpl.q(false)
            q0_2.u(title, subtitle, icon, extendAction, null, composerImpl, 0)
        }
    }
}
