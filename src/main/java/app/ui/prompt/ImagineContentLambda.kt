/*
 * Renders one of three screen sections from a single function object whose constructor fields are
 * read as different types depending on caseIndex. Case 0 reads MediaGenState from a state holder
 * and shows either a single-media detail view or the regular view. It then always adds two more
 * sections, each handed a callback bound to ImagineComponent.onEvent. Case 1 builds four callbacks
 * around one rf.c_2 and an ImageSource for MediaControls.actionsBar, and any other index lays out
 * a column with two texts, a list and a LargeButton. Every callback object is read back with M and
 * rebuilt only when its tracked inputs change or the slot holds composerKey.
 */
package app.ui.prompt
import T3.*
import E8.*
import f4.*

import app.ui.compose.ActionLambda
import app.ui.compose.DispatchingCallback
import app.ui.BoundFunctionAdapter
import app.button.LargeButton
import ui.layout.CallbackAdapter
import app.reasoning.ui.VideoGenButtonConfig
import detail.DetailScreens
import app.component.ImagineComponent
import layout.Paddings
import app.ui.callbacks2.MultiActionLambda
import app.video.model.ImageSource
import app.video.model.ImagineFeatureConfig
import app.video.model.MainMedia
import mediaui.MediaControls
import nav.ScreenNavigator
import screens.ScreenHost
import app.grok.imagine.MediaGenState
import widgets.BoundCallback

/**
 * Three composable bodies share this class; [caseIndex] selects which one runs.
 */
class ImagineContentLambda(
    val contentPadding: Any,
    val callback: Any,
    val handler: Any,
    val scope: Any,
    val uiState: Any,
    val caseIndex: Int,
) : rf.f_2 {
    /**
     * Each caseIndex reads the constructor fields as different types; for example, handler is an
     * ImagineComponent in case 0, an ImageSource in case 1 and an rf.c_2 otherwise. A mismatched
     * field fails its cast. Every branch returns the same Unit value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val coroutineContext = Unit
        val scopeValue = this.scope
        val paddingValue = this.contentPadding
        val uiStateValue = this.uiState
        val composerKey = T3.n_2.b
        val callbackValue = this.callback
        val handlerValue = this.handler

        // Only 0 and 1 have their own branches. Any other caseIndex, negative or larger, runs the
        // column layout in else.
        when (this.caseIndex) {
            0 -> {
                // Case 0 expects p1 as padding, p2 as the composer and p3 as an Int flag set.
                // Passing a wrong type throws ClassCastException.
                val innerPadding = p1 as n3.v0_2
                val composer = p2 as T3.o_2
                val intValue = (p3 as Number).toInt()
                // Skip recomposition when nothing changed since the last pass.
                val dirty = if ((intValue and 6) == 0) {
                    // When the bits in 6 of p3 are clear, 4 or 2 is OR-ed in depending on
                    // g(innerPadding). For example, p3 = 16 becomes 20 if g is true and 18 if
                    // false. Otherwise p3 is used as given.
                    intValue or (if ((composer as T3.t_2).g(innerPadding)) 4 else 2)
                } else {
                    intValue
                }
                // Leaves early only when the masked flags equal 18 and B() is true. Dirty 18 gives
                // 18 & 0x13 = 18 and can skip, while dirty 20 gives 16 and always renders. With p3
                // = 0, dirty is 2 or 4, so the body always runs.
                if ((dirty and 0x13) == 18 && (composer as T3.t_2).B()) {
                    (composer as T3.t_2).S()
                    return coroutineContext
                }
                // One combined value from the slot padding and contentPadding goes to whichever
                // branch renders. The two sections after the branch do not receive it.
                val errorBanner = Paddings.combine(innerPadding, paddingValue as n3.v0_2, composer)
                val stateHolder = uiStateValue as T3.i0_2<*>
                // Read from stateHolder on this pass. The branches and the sections below read
                // value again rather than reusing one snapshot.
                val showDetail = (stateHolder.value as MediaGenState).displaySingleMedia
                // Cast before the branch splits, so a scope of the wrong type throws even when the
                // detail branch then draws nothing.
                val navigator = scopeValue as ScreenNavigator
                // Each branch opens with Z under its own constant and ends with q(false) on every
                // path, including a null displayMedia. The calls therefore stay paired whichever
                // way showDetail goes.
                if (showDetail) {
                    (composer as T3.t_2).Z(-853955224)
                    val mainMedia = (stateHolder.value as MediaGenState).displayMedia
                    // With showDetail set but displayMedia null, the detail branch draws nothing,
                    // but its group is still closed and the sections after it still render.
                    if (mainMedia != null) {
                        val value = stateHolder.value as MediaGenState
                        (composer as T3.t_2).Z(5004770)
                        val componentRef = handlerValue as ImagineComponent
                        // The adapter is taken from M() and rebuilt only when i(componentRef) is
                        // true or the slot still holds composerKey, and the new one is stored with
                        // k0. Every later callback in this class follows the same read, check and
                        // store steps with its own inputs.
                        val changed = (composer as T3.t_2).i(componentRef)
                        var onEvent = (composer as T3.t_2).M()
                        if (changed || onEvent === composerKey) {
                            // Wraps componentRef with ImagineComponent's onEvent name and
                            // signature. The final argument is 16 here and 17 to 20 at the other
                            // sites, so each site builds its own adapter.
                            onEvent = BoundFunctionAdapter(
                                1,
                                componentRef,
                                ImagineComponent::class.java,
                                "onEvent",
                                "onEvent(Lai/x/grok/image/api/GrokImagineComponent${'$'}Event;)V",
                                0,
                                16,
                            )
                            (composer as T3.t_2).k0(onEvent)
                        }
                        (composer as T3.t_2).q(false)
                        // Derived from mainMedia and the first adapter, then passed to mediaDetail
                        // alongside a second adapter for the same component.
                        val onMediaEvent = androidx.glance.appwidget.protobuf.k0_2.i0(
                            mainMedia,
                            onEvent as rf.c_2,
                            composer as T3.t_2,
                            8,
                        )
                        (composer as T3.t_2).Z(5004770)
                        // Checked against componentRef again rather than reusing onEvent, so the
                        // detail view keeps a separately cached adapter built with 17.
                        val changedDetail = (composer as T3.t_2).i(componentRef)
                        var onDetailEvent = (composer as T3.t_2).M()
                        if (changedDetail || onDetailEvent === composerKey) {
                            onDetailEvent = BoundFunctionAdapter(
                                1,
                                componentRef,
                                ImagineComponent::class.java,
                                "onEvent",
                                "onEvent(Lai/x/grok/image/api/GrokImagineComponent${'$'}Event;)V",
                                0,
                                17,
                            )
                            (composer as T3.t_2).k0(onDetailEvent)
                        }
                        (composer as T3.t_2).q(false)
                        // Receives the host, the media, the state read just after the null check,
                        // the navigator, the combined padding and both event handlers.
                        DetailScreens.mediaDetail(
                            callbackValue as ScreenHost,
                            mainMedia,
                            value,
                            navigator,
                            errorBanner,
                            onMediaEvent,
                            onDetailEvent as rf.c_2,
                            composer as T3.t_2,
                            576,
                        )
                    }
                    (composer as T3.t_2).q(false)
                } else {
                    (composer as T3.t_2).Z(-853422179)
                    // On the non-detail path, one state read and one adapter built with 18 go to
                    // k0_2.j together with the host, padding and navigator.
                    val value = stateHolder.value as MediaGenState
                    (composer as T3.t_2).Z(5004770)
                    val componentRef = handlerValue as ImagineComponent
                    val changed = (composer as T3.t_2).i(componentRef)
                    var onEvent = (composer as T3.t_2).M()
                    if (changed || onEvent === composerKey) {
                        onEvent = BoundFunctionAdapter(
                            1,
                            componentRef,
                            ImagineComponent::class.java,
                            "onEvent",
                            "onEvent(Lai/x/grok/image/api/GrokImagineComponent${'$'}Event;)V",
                            0,
                            18,
                        )
                        (composer as T3.t_2).k0(onEvent)
                    }
                    (composer as T3.t_2).q(false)
                    androidx.glance.appwidget.protobuf.k0_2.j(
                        callbackValue as ScreenHost,
                        value,
                        onEvent as rf.c_2,
                        errorBanner,
                        navigator,
                        composer as T3.t_2,
                        64,
                    )
                    (composer as T3.t_2).q(false)
                }
                // Both branches continue here, so these two sections render whether or not the
                // detail view was shown. Each gets its own adapter, built with 19 and 20.
                val value2 = stateHolder.value as MediaGenState
                (composer as T3.t_2).Z(5004770)
                val componentRef2 = handlerValue as ImagineComponent
                val changed2 = (composer as T3.t_2).i(componentRef2)
                var onEvent2 = (composer as T3.t_2).M()
                if (changed2 || onEvent2 === composerKey) {
                    onEvent2 = BoundFunctionAdapter(
                        1,
                        componentRef2,
                        ImagineComponent::class.java,
                        "onEvent",
                        "onEvent(Lai/x/grok/image/api/GrokImagineComponent${'$'}Event;)V",
                        0,
                        19,
                    )
                    (composer as T3.t_2).k0(onEvent2)
                }
                (composer as T3.t_2).q(false)
                androidx.glance.appwidget.protobuf.k0_2.k(value2, onEvent2 as rf.c_2, composer as T3.t_2, 8)
                val value3 = stateHolder.value as MediaGenState
                (composer as T3.t_2).Z(5004770)
                val componentRef3 = handlerValue as ImagineComponent
                val changed3 = (composer as T3.t_2).i(componentRef3)
                var onEvent3 = (composer as T3.t_2).M()
                if (changed3 || onEvent3 === composerKey) {
                    onEvent3 = BoundFunctionAdapter(
                        1,
                        componentRef3,
                        ImagineComponent::class.java,
                        "onEvent",
                        "onEvent(Lai/x/grok/image/api/GrokImagineComponent${'$'}Event;)V",
                        0,
                        20,
                    )
                    (composer as T3.t_2).k0(onEvent3)
                }
                (composer as T3.t_2).q(false)
                androidx.glance.appwidget.protobuf.k0_2.E(value3, onEvent3 as rf.c_2, composer as T3.t_2, 8)
                return coroutineContext
            }
            // Case 1 reads only p2 and has no early-exit check, so its body runs on every call. p1
            // and p3 are ignored.
            1 -> {
                val composer = p2 as T3.t_2
                // In this case contentPadding is a MainMedia, callback is an ImagineFeatureConfig,
                // scope is an rf.c_2, handler is an ImageSource and uiState is a
                // VideoGenButtonConfig.
                val mediaItem = (paddingValue as MainMedia).imageSource()
                val buttonConfig = (callbackValue as ImagineFeatureConfig).videoGenConfig
                (composer as T3.t_2).Z(-1633490746)
                val callbackRef = scopeValue as rf.c_2
                val changed = (composer as T3.t_2).g(callbackRef)
                val itemRef = handlerValue as ImageSource
                // Kotlin's Boolean or does not short-circuit, so both g(callbackRef) and
                // i(itemRef) run every time. A change in either one rebuilds onClick.
                val changed2 = changed or (composer as T3.t_2).i(itemRef)
                var onClick = (composer as T3.t_2).M()
                if (changed2 || onClick === composerKey) {
                    // Captures both callbackRef and itemRef, which is why its rebuild check tracks
                    // both.
                    onClick = DispatchingCallback(28, callbackRef, itemRef)
                    (composer as T3.t_2).k0(onClick)
                }
                val onClickCallback = onClick as rf.c_2
                (composer as T3.t_2).q(false)
                (composer as T3.t_2).Z(5004770)
                // onLong, onFocus and onDismiss depend only on callbackRef, so a new itemRef alone
                // leaves them as cached.
                val changed3 = (composer as T3.t_2).g(callbackRef)
                var onLong = (composer as T3.t_2).M()
                if (changed3 || onLong === composerKey) {
                    onLong = BoundCallback(callbackRef, 14)
                    (composer as T3.t_2).k0(onLong)
                }
                (composer as T3.t_2).q(false)
                (composer as T3.t_2).Z(5004770)
                val changed4 = (composer as T3.t_2).g(callbackRef)
                var onFocus = (composer as T3.t_2).M()
                if (changed4 || onFocus === composerKey) {
                    onFocus = CallbackAdapter(callbackRef, 1)
                    (composer as T3.t_2).k0(onFocus)
                }
                (composer as T3.t_2).q(false)
                (composer as T3.t_2).Z(5004770)
                val changed5 = (composer as T3.t_2).g(callbackRef)
                var onDismiss = (composer as T3.t_2).M()
                if (changed5 || onDismiss === composerKey) {
                    onDismiss = BoundCallback(callbackRef, 15)
                    (composer as T3.t_2).k0(onDismiss)
                }
                (composer as T3.t_2).q(false)
                val config = uiStateValue as VideoGenButtonConfig
                // The cached handlers are cast to the shapes actionsBar takes: onClick as rf.c_2,
                // onLong and onDismiss as rf.a_2, and onFocus as rf.e_2. An object of another
                // shape in any of these slots throws here.
                MediaControls.actionsBar(
                    itemRef,
                    onClickCallback,
                    buttonConfig,
                    config,
                    onLong as rf.a_2,
                    mediaItem,
                    onFocus as rf.e_2,
                    onDismiss as rf.a_2,
                    null,
                    composer as T3.t_2,
                    512,
                )
                return coroutineContext
            }
            else -> {
                // The fallback case reads p2 as the composer and p3 as flags. p1 is unused.
                val composer = p2 as T3.o_2
                // Skips only when p3 & 0x11 equals 16 and B() is true. So p3 = 16 can skip, while
                // 17 (giving 17) and 0 (giving 0) always render.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as T3.t_2).B()) {
                    (composer as T3.t_2).S()
                    return coroutineContext
                }
                // The same chain, with 1.0f and one non-zero float, is built for the column and
                // both texts: 16 here, 4 for the title and 12 for the description.
                val modifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    16.0f,
                    7,
                )
                val alignment = f4.c_2.o
                val columnPolicy = n3.y_2.a(n3.n_2.c, alignment, composer as T3.o_2, 48)
                val hashCode = java.lang.Long.hashCode((composer as T3.t_2).T)
                val scopeHolder = (composer as T3.t_2).m()
                val mod = Ia.u0_2.N(composer as T3.o_2, modifier)
                val initializer = F4.j_2.b
                (composer as T3.t_2).d0()
                if ((composer as T3.t_2).S) {
                    (composer as T3.t_2).l(initializer)
                } else {
                    (composer as T3.t_2).n0()
                }
                // columnPolicy, scopeHolder and then mod are each passed to T3.A_2.B with a
                // different F4.j_2 field. The hashCode check sits between the second and third of
                // these calls.
                T3.A_2.B(composer as T3.o_2, columnPolicy, F4.j_2.f)
                T3.A_2.B(composer as T3.o_2, scopeHolder, F4.j_2.e)
                val blockKey = F4.j_2.g
                // B.B_2.B runs when S is set or when M() no longer equals hashCode, the value
                // taken from the composer's T. Otherwise this step is skipped on this pass.
                if ((composer as T3.t_2).S || (composer as T3.t_2).M() != hashCode) {
                    B.B_2.B(hashCode, composer as T3.t_2, hashCode, blockKey)
                }
                T3.A_2.B(composer as T3.o_2, mod, F4.j_2.d)
                // Title, description and button label come from three int keys through E8.f_2.T.
                // The first two use styles f and i from E8.f_2.J.
                val title = E8.f_2.T(composer as T3.o_2, 2131820586)
                val titleStyle = E8.f_2.J(composer as T3.o_2).f
                P3.J5_2.b(
                    title,
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        4.0f,
                        7,
                    ),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    b5.y_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer as T3.o_2,
                    48,
                    0,
                    130044,
                )

                val description = E8.f_2.T(composer as T3.o_2, 2131820585)
                val descStyle = E8.f_2.J(composer as T3.o_2).i
                P3.J5_2.b(
                    description,
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        12.0f,
                        7,
                    ),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    b5.y_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    descStyle,
                    composer as T3.o_2,
                    48,
                    0,
                    130044,
                )
                val listMod = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f),
                    240.0f,
                )
                val arrangement = n3.n_2.e
                (composer as T3.t_2).Z(-1633490746)
                // Here callback is the item list. listCallback is rebuilt only when g(list) is
                // true or the slot holds composerKey, so the scopeRef it holds is the one from its
                // last rebuild.
                val list = callbackValue as List<*>
                val changedList = (composer as T3.t_2).g(list)
                var listCallback = (composer as T3.t_2).M()
                // In this case uiState is a T3.g0_2, and both the list action and the confirm
                // action capture it.
                val scopeRef = uiStateValue as T3.g0_2
                if (changedList || listCallback === composerKey) {
                    listCallback = MultiActionLambda(10, list, scopeRef)
                    (composer as T3.t_2).k0(listCallback)
                }
                val listAction = listCallback as rf.c_2
                (composer as T3.t_2).q(false)
                // Here contentPadding is read as a p3.E_2. The list receives listMod (built from
                // 1.0f and 240.0f), arrangement, alignment and listAction.
                com.google.android.gms.internal.measurement.J1_2.f(
                    listMod,
                    paddingValue as p3.E_2,
                    null,
                    false,
                    arrangement,
                    alignment,
                    null,
                    false,
                    null,
                    listAction,
                    composer as T3.o_2,
                    221190,
                    460,
                )

                E8.f_2.n(composer as T3.o_2, 0)
                val confirmLabel = E8.f_2.T(composer as T3.o_2, 2131820584)
                val largeButton = LargeButton()
                val buttonMod = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.ui.platform.a_2.a(androidx.compose.ui.Modifier, "age_verification_confirm_button"),
                        1.0f,
                    ),
                    16.0f,
                    0.0f,
                    2,
                )
                (composer as T3.t_2).Z(-1746271574)
                val cb1 = handlerValue as rf.c_2
                val changedA = (composer as T3.t_2).g(cb1)
                val cb2 = scopeValue as rf.a_2
                val changedB = changedA or (composer as T3.t_2).g(cb2)
                var confirm = (composer as T3.t_2).M()
                // Rebuilt when either cb1 or cb2 reports a change. Like the list action, it
                // captures scopeRef without checking it.
                if (changedB || confirm === composerKey) {
                    confirm = ActionLambda(cb1, cb2, scopeRef, 20)
                    (composer as T3.t_2).k0(confirm)
                }
                // The cached object is cast to a no-argument function, so whatever k0 stored in
                // this slot must have that type.
                val confirmAction = confirm as () -> Unit
                (composer as T3.t_2).q(false)
                com.google.android.gms.internal.measurement.D1_2.M(
                    buttonMod,
                    confirmLabel,
                    null,
                    largeButton,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    confirmAction,
                    composer as T3.o_2,
                    6,
                    0,
                    1012,
                )
                (composer as T3.t_2).q(true)
                return coroutineContext
            }
        }
    }
}
