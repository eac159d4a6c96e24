/*
 * Runs one of four composable bodies, chosen by kind and fixed by whichever constructor built the
 * object. The untyped first, second and third slots are cast to the types each branch needs. Kind
 * 0 emits the video menu entries, 1 returns a clickable Modifier, 2 draws the styled icon button
 * and any other kind emits a message action row. Most Z calls are matched by a later q(false). A
 * cached value is read with M() and rebuilt and stored with k0 only when its keys changed or it
 * still equals the T3.n_2.b marker.
 */
package app.reasoning.ui
import T3.*
import m4.*

import app.navstack.ComposeHelpers
import app.ui.action.ScopedClickAction
import app.ui.callback.MenuClickHandler
import app.ui.icon.IconViews
import app.ui.menu.MenuItems
import app.ui.message.MessageAction
import app.ui.message.MessageActionItems
import app.ui.modifier.ModifierState
import app.ui.state.UiStateHolder
import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode
import app.video.model.ActiveFlagAction
import app.video.model.ArgumentMenuAction
import app.video.model.FinalMenuAction
import app.video.model.FixedMenuAction
import app.video.model.InactiveFlagAction
import app.video.model.ModeMenuAction
import app.video.model.VideoItem
import com.google.android.gms.internal.measurement.f2_2
import id.IconResources

/**
 * Composable lambdas merged into one class; [kind] selects which one runs.
 *
 * - 0: the entries of the video dropdown menu
 * - 1: a clickable modifier using the current indication
 * - 2: the animated icon button
 * - any other value: a message action item
 */
class VideoGenScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds kind 2: modifierState goes to first, stateHolder to second and scope to third,
     * matching the casts in the kind 2 branch.
     */
    constructor(
        modifierState: ModifierState,
        flag: Boolean,
        stateHolder: UiStateHolder,
        scope: Mf.D_2,
    ) : this(2, modifierState, flag, stateHolder, scope)

    /**
     * The caller supplies kind, so this constructor serves kind 0 and the message action branch.
     * The primary constructor takes its arguments in a different order, so flag is moved after
     * kind and first.
     */
    constructor(
        first: Any?,
        second: () -> Unit,
        third: Any?,
        flag: Boolean,
        kind: Int,
    ) : this(kind, first, flag, second, third)

    /**
     * Builds kind 1: label is stored in first, onClick in second and role in third, which is where
     * the kind 1 branch casts them from.
     */
    constructor(
        flag: Boolean,
        label: String?,
        role: N4.k_2?,
        onClick: () -> Unit,
    ) : this(1, label, flag, onClick, role)

    /**
     * Only the message action branch reads receiver. Kind 1 returns the built Modifier and every
     * other kind returns Unit.
     */
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        return when (kind) {
            0 -> {
                val composer = composerArg as T3.o_2
                val changed = (changedArg as Number).toInt()
                // Skips only when the masked bits equal 16 and B() is true; for example changed =
                // 16 can skip, while changed = 17 gives 17 and always composes.
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    val composerImpl = composer as T3.t_2
                    composerImpl.Z(-1633490746)
                    val onSelect = first as (Any?) -> Unit
                    val onDismiss = second as () -> Unit
                    // Boolean or is not short-circuiting, so both g calls run every time.
                    // MenuClickHandler is rebuilt only when either callback changed.
                    val callbacksChanged = composerImpl.g(onSelect) or composerImpl.g(onDismiss)
                    var handler = composerImpl.M()
                    val emptyValue = T3.n_2.b
                    if (callbacksChanged || handler === emptyValue) {
                        handler = MenuClickHandler(27, onSelect, onDismiss)
                        composerImpl.k0(handler)
                    }
                    val onClick = handler as (Any?) -> Unit
                    composerImpl.q(false)

                    // Build a local VideoGenMode object from the video's mode values
                    composerImpl.Z(5004770)
                    val video = third as VideoItem?
                    val videoChanged = composerImpl.g(video)
                    var modeValue = composerImpl.M()
                    // The mode is cached against the video. A modeName of "custom" yields
                    // GalleryItem(modeDetail). Any other name becomes VideoMode(name, name,
                    // false), and a null video or null modeName gives VideoMode("normal",
                    // "normal", false).
                    if (videoChanged || modeValue === emptyValue) {
                        val modeName = video?.modeName
                        val modeDetail = video?.modeDetail
                        modeValue = if (modeName == "custom") {
                            GalleryItem(modeDetail)
                        } else {
                            val name = modeName ?: "normal"
                            VideoMode(name, name, false)
                        }
                        composerImpl.k0(modeValue)
                    }
                    val generationMode = modeValue as VideoGenMode
                    composerImpl.q(false)

                    // The five entries always appear in this order and share one onClick. The
                    // first also records whether a video is present, and flag picks the active or
                    // inactive second entry.
                    MenuItems.menuItem(ModeMenuAction(generationMode, video != null), onClick, composerImpl, 8)
                    MenuItems.menuItem(if (flag) ActiveFlagAction else InactiveFlagAction, onClick, composerImpl, 0)
                    MenuItems.menuItem(FixedMenuAction, onClick, composerImpl, 0)
                    MenuItems.menuItem(ArgumentMenuAction(null), onClick, composerImpl, 8)
                    MenuItems.menuItem(FinalMenuAction, onClick, composerImpl, 0)
                }
                Unit
            }
            1 -> {
                val composerImpl = composerArg as T3.t_2
                composerImpl.Z(-756081143)
                // If the current indication is an f3.i0_2, the interaction source is null.
                // Otherwise the slot value is used, and while the slot still holds the marker a
                // new source comes from l2.c_2.l.
                val indication = composerImpl.k(androidx.compose.foundation.e_2.a) as f3.f0_2?
                val interactionSource: l3.l_2?
                if (indication is f3.i0_2) {
                    composerImpl.Z(-1604682242)
                    composerImpl.q(false)
                    interactionSource = null
                } else {
                    composerImpl.Z(-1604549624)
                    val remembered = composerImpl.M()
                    interactionSource = (if (remembered === T3.n_2.b) l2.c_2.l(composerImpl) else remembered) as l3.l_2?
                    composerImpl.q(false)
                }
                // The resulting Modifier is the return value of this branch, carrying flag, the
                // label from first, the role from third and the click callback from second.
                val modifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.ui.Modifier,
                    interactionSource,
                    indication,
                    flag,
                    first as String?,
                    third as N4.k_2?,
                    second as () -> Unit
                )
                composerImpl.q(false)
                modifier
            }
            2 -> {
                val composer = composerArg as T3.o_2
                val icon = IconResources.buttonIcon
                val tint = ComposeHelpers.colors(composer).iconColor
                val description = ComposeHelpers.getStringResource(
                    res = 2131821013,
                    composer = composer
                )
                // The same 12 is used for the end inset of padded and for the padding applied
                // after the 48 size below.
                val padding = 12f
                val padded = androidx.compose.foundation.layout.c_2.o(androidx.compose.ui.Modifier, 0.0f, 0.0f, padding, 8f, 3)
                val shape = w3.f_2.a
                val styled = sa.b_2.h(
                    androidx.compose.foundation.a_2.b(
                        f2_2.L(sa.b_2.k(padded, shape), first as ModifierState, null, composer, 2),
                        m4.A_2.b(ComposeHelpers.colors(composer).containerColor, 0.4f),
                        shape
                    ),
                    1f,
                    ComposeHelpers.colors(composer).borderColor,
                    shape
                )
                val role = N4.k_2.Button
                val composerImpl = composer as T3.t_2
                composerImpl.Z(-1746271574)
                val stateHolder = second as UiStateHolder
                val scope = third as Mf.D_2
                // The click action is keyed on flag, stateHolder and scope, and ScopedClickAction
                // is rebuilt when any of them changes.
                val keysChanged = composerImpl.h(flag) or composerImpl.g(stateHolder) or composerImpl.i(scope)
                var action = composerImpl.M()
                if (keysChanged || action === T3.n_2.b) {
                    action = ScopedClickAction(flag, stateHolder, scope, 5)
                    composerImpl.k0(action)
                }
                val onClick = action as () -> Unit
                composerImpl.q(false)
                // The click, the Button role and the 48 size are applied on top of styled, and the
                // 12 padding goes inside that 48 box.
                IconViews.resourceIcon(
                    icon,
                    description,
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.a_2.e(styled, false, null, role, onClick, 11),
                            48f
                        ),
                        padding
                    ),
                    tint,
                    false,
                    composerImpl,
                    0,
                    16
                )
                Unit
            }
            else -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as T3.o_2
                var changed = (changedArg as Number).toInt()
                // When bits 6 are clear, 4 or 2 is added depending on g(itemScope). For example
                // changed = 0 with g false gives 2, and 2 and 0x13 is 2, not 18, so the row is
                // composed.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as T3.t_2).g(itemScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // Only changed and 0xe is passed on, so the itemScope bits set above reach
                    // messageAction while the higher bits are dropped.
                    MessageActionItems.messageAction(
                        itemScope,
                        first as MessageAction,
                        second as () -> Unit,
                        third as f4.t_2,
                        flag,
                        composer,
                        changed and 0xe,
                        0
                    )
                }
                Unit
            }
        }
    }
}
