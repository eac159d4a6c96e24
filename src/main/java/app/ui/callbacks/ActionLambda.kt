/*
 * Bundles many unrelated UI callbacks into one function class: the private constructor stores an
 * integer kind and three untyped captured values, and invoke switches on kind and casts the
 * captures and its single input to whatever that branch expects. Kinds 0 through 28 each have
 * their own branch, and every other value falls to a default branch that builds a widget action
 * request. The branches cover WebView chart setup, text context menus and floating toolbars, text
 * taps, popup and swipe placement, clipped indicator drawing, image state substitution, listener
 * and lifecycle registration, video playback, analytics for an image-generation screen, and widget
 * requests. No state is kept between calls; a branch only reads its captures and input and changes
 * the objects they point to. The kind must match captures and an input of exactly the types its
 * branch casts to, or the cast fails at run time.
 */
package app.ui.callbacks

import actionparams.ActionParams
import actionparams.ParamKey
import alignment.HorizontalAligner
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.feedback.track
import app.feedback.trackWithDefaults
import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.ViewGroup
import android.webkit.WebView
import androidx.glance.appwidget.protobuf.h_2
import androidx.glance.appwidget.protobuf.w_2
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.source.MediaSource
import apputils.AppUtils
import axes.Axis
import breakpoints.Breakpoints
import bundles.BundleHelper
import charthost.ChartHost
import chat.card.ChipItem
import chips.ChipSelection
import chipviews.ChipContent
import clicks.RemoteActionClick
import clipboard.ClipboardContent
import coil3.request.NullRequestDataException
import com.google.android.gms.internal.measurement.C1_2
import composable.ComposableBlock
import drawparams.DrawScopeBase
import drawscope.LayoutDrawScope
import focus.FocusInfo
import focus.FocusStateValue
import geometry.BoundsRect
import geometry.PackedOffset
import geometry.PackedSize
import imagestate.ErrorState
import imagestate.ImageLoadState
import imagestate.LoadingState
import inputstate.CustomVideoState
import app.grok.imagine.IdleInputState
import app.grok.imagine.ImageEditState
import inputstate.InputState
import app.grok.imagine.MediaGenerationState
import insets.InsetValues
import itemclicks.ItemClickLambda
import itemlists.ItemList
import java.util.Collections
import kotlin.jvm.internal.Ref
import layout.BoundsUtils
import layout.Coordinates
import layout.LayoutScope
import layout.MeasuredBox
import layout.PlacementScope
import lifecycleeffects.ResumeScope
import listeners.ListenerSource
import listkeys.ContentTypeLambda
import listkeys.KeyLambda
import lists.ListScope
import lists.ListScopeImpl
import menuactions.LifecycleCallback
import menuactions.MenuItemAction
import app.ui.bindings.ComposeBlockLambda
import app.ui.bindings.SelectionIconLambda
import menus.ContextMenuBuilder
import menus.MenuDefaults
import painters.ImagePainter
import panels.AnimatedPanelState
import panels.AnimationDoneHandler
import app.render.DpConstants
import panels.IndicatorDefaults
import panels.PanelController
import app.render.TooltipAnimationCoroutine
import playback.PlaybackPauseResult
import player.PlayerHolder
import player.VideoPlayerController
import playoptions.PlaybackOptions
import pointer.TouchChange
import ranges.TextRanges
import app.voice.StateRef
import registry.Registration
import render.RenderScope
import render.SurfaceOwner
import renderconfig.RenderConfig
import rendertarget.RenderTarget
import rendertasks.RenderTask
import selection.ClipboardCopyAction
import selection.ClipboardCutAction
import selection.ClipboardPasteAction
import selection.FieldTapHandler
import selection.LaunchLambda
import selection.SelectionLambda
import selection.TextEditSelectionMode
import selection.TextFieldController
import semantics.LabeledAction
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import states.MutableFloatHolder
import states.StateHolder
import surfaces.SurfaceAttachment
import swipe.SwipeNode
import tasks.TaskLauncher
import tasks.TaskScope
import templates.ImageTemplate
import textfield.FocusAction
import textmenu.TextClassificationItem
import textmenu.TextMenuComponent
import textmenu.TextMenuData
import textmenu.TextMenuItem
import textmenu.TextMenuSeparator
import textmenu.TextMenuSession
import textselection.AdjustmentMode
import textselection.CursorGeometry
import textselection.HighlightRenderer
import textselection.HighlightStyle
import textselection.LayoutSnapshot
import textselection.MenuItemHandler
import textselection.SelectionCopyAction
import textselection.SelectionCutAction
import textselection.SelectionMenuAction
import textselection.SelectionPasteAction
import textselection.SelectionTapHandler
import textselection.TextFieldSelectionManager
import textsnapshot.TextSnapshot
import toolbar.HandleType
import toolbar.ToolbarItem
import toolbar.ToolbarMenu
import toolbarmenu.MenuBuilder
import transforms.ClipTransform
import uikit.CanvasState
import uikit.ItemContentLambda
import uimath.UiMath
import units.PackedIntSize
import videoui.VideoUiState
import widgetactions.BundleSerializer
import widgetactions.CallbackRef
import widgetproto.ActionRequest
import widgetproto.RequestList
import widgetproto.RequestListBuilder

/**
 * Shared implementation of several UI callbacks; [kind] selects which one [invoke] runs.
 */
class ActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val viewArg: Any?,
    @JvmField val ownerArg: Any?,
    @JvmField val extraArg: Any?,
) : (Any?) -> Any? {
    /**
     * Always builds kind 1. The view becomes viewArg, the callback becomes ownerArg and the chart
     * config string becomes extraArg, which is where the kind 1 branch reads them.
     */
    constructor(view: WebView, callback: () -> Any?, chartConfig: String) : this(1, view, callback, chartConfig)
    /**
     * The arguments are reordered on the way in: the first argument becomes ownerArg, the second
     * becomes extraArg and the third becomes viewArg.
     */
    constructor(owner: Any?, extra: Any?, view: Any?, kind: Int) : this(kind, view, owner, extra)
    /**
     * This overload is chosen over the previous one when the first argument is statically a
     * String. It then lands in extraArg, and the second argument goes to ownerArg. The two
     * overloads therefore swap the roles of their first two arguments, so the order at a call site
     * decides which capture each value becomes.
     */
    constructor(label: String, owner: Any?, view: Any?, kind: Int) : this(kind, view, owner, label)

    /**
     * Kinds 0, 1, 3, 5, 16 and 24 ignore input. Most branches return Unit. Kinds 0, 3 and 16
     * return a DisposeResult, kind 1 returns the WebView, kind 15 returns the possibly replaced
     * image state and kind 22 returns a PlaybackPauseResult.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // Returns a DisposeResult in mode 0 built from the chart host, the string and the WebView.
        // Kinds 3 and 16 build the same class in modes 1 and 2 with different captures.
        0 -> DisposeResult(ownerArg as ChartHost, extraArg as String, viewArg as WebView, 0)

        1 -> {
            val webView = viewArg as WebView
            // apply returns the WebView, so this branch's result is the view itself rather than
            // Unit. Alpha 0 keeps the view invisible, -1 by -1 layout params are MATCH_PARENT in
            // both directions, and color 0 makes the background transparent.
            webView.apply {
                alpha = 0f
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                setBackgroundColor(0)
                settings.apply {
                    // Script must be enabled, or the page could not call the interface registered
                    // below.
                    javaScriptEnabled = true
                }
                val callback = DispatchRunnable(0, webView, ownerArg as () -> Any?)
                // The bridge is visible to page scripts as "chartHandler". It is registered before
                // loadUrl because WebView injects interfaces only into pages loaded after
                // registration. The bridge wraps mode 0 of DispatchRunnable with the view and the
                // ownerArg callback.
                addJavascriptInterface(ChartJsBridge(callback), "chartHandler")
                // The client receives the chart config string from extraArg.
                webViewClient = ChartWebViewClient(extraArg as String)
                loadUrl("https://artifacts.example/chartjs")
            }
        }

        // Fills a context menu from the TextMenuData components in order. Items and classification
        // entries become menu items, separators are appended directly, and any other component
        // type is skipped.
        2 -> {
            val menuScope = input as ContextMenuBuilder
            val components = (ownerArg as TextMenuData).components()
            val count = components.size
            for (index in 0 until count) {
                val component = components[index] as TextMenuComponent
                if (component is TextMenuItem) {
                    val label = ComposeBlockLambda(0, component)
                    // A leadingIcon of 0 means the item gets no icon slot at all.
                    val icon = if (component.leadingIcon == 0) {
                        null
                    } else {
                        ComposableBlock(-1930700965, SelectionIconLambda(0, component), true)
                    }
                    // The click runs DispatchRunnable mode 2 with the component and the menu
                    // session from viewArg.
                    ContextMenuBuilder.item(menuScope, label, icon, DispatchRunnable(2, component, viewArg as TextMenuSession), 6)
                } else if (component is TextClassificationItem) {
                    // Classification entries need a Context. With a null extraArg they are dropped
                    // silently, while plain items and separators still appear.
                    val context = extraArg as Context?
                    if (context != null) {
                        val actionIndex = component.actionIndex
                        val textClassification = component.textClassification
                        // A negative actionIndex makes the entry stand for the classification
                        // itself, using its own label and optional icon, and the click runs
                        // DispatchRunnable mode 4 with the context. Any other index selects one of
                        // its remote actions, and an index past the end of actions throws.
                        if (actionIndex < 0) {
                            val label = ComposeBlockLambda(1, textClassification)
                            val drawable = textClassification.icon
                            val icon = if (drawable != null) {
                                ComposableBlock(-1123224187, SelectionIconLambda(1, drawable), true)
                            } else {
                                null
                            }
                            ContextMenuBuilder.item(menuScope, label, icon, DispatchRunnable(4, context, textClassification), 6)
                        } else {
                            val remoteAction = textClassification.actions[actionIndex]
                            val isPrimary = actionIndex == 0
                            val label = ComposeBlockLambda(2, remoteAction)
                            // The action at index 0 always gets an icon. Later actions get one
                            // only when the action's shouldShowIcon returns true.
                            val icon = if (!isPrimary && !remoteAction.shouldShowIcon()) {
                                null
                            } else {
                                ComposableBlock(-1261173016, SelectionIconLambda(2, remoteAction), true)
                            }
                            ContextMenuBuilder.item(menuScope, label, icon, RemoteActionClick(6, remoteAction), 6)
                        }
                    }
                } else if (component is TextMenuSeparator) {
                    // Separators skip ContextMenuBuilder.item and go straight into the builder's
                    // item list as the shared MenuDefaults separator.
                    menuScope.items.add(MenuDefaults.separator)
                }
            }
            Unit
        }

        // The registration is added to the list each time this runs, so invoking it twice leaves
        // two entries. The returned DisposeResult in mode 1 holds the source, the registration and
        // the list.
        3 -> {
            val registration = extraArg as Registration
            val registrations = ownerArg as ItemList
            registrations.add(registration)
            DisposeResult(viewArg as ListenerSource, registration, registrations, 1)
        }

        // Handles a tap on a text field. The ownerArg runnable always runs first, even for a
        // disabled or non-focusable field. After that, such a field ignores the tap.
        4 -> {
            val position = input as PackedOffset
            (ownerArg as DispatchRunnable).invoke()
            val state = extraArg as TextFieldController
            if (state.isEnabled && state.isFocusable) {
                // Focus is requested only when the field lacks it. The toolbar is shown only if
                // the text is non-empty, so a tap that focuses an empty field shows no toolbar.
                if (!state.isFocused) {
                    (viewArg as FocusAction).invoke()
                    if (state.textState.current().text.length > 0) state.setToolbarVisible(true)
                }
                // The handle mode is reset to None before the selection moves. The tap position is
                // mapped to a character offset by offsetAt, and C1_2.T turns that offset and the
                // layout holder into the new selection.
                state.setHandleMode(TextEditSelectionMode.None)
                val packedPosition = position.packed
                val layoutHolder = state.layoutHolder
                state.setSelection(C1_2.T(layoutHolder, layoutHolder.offsetAt(packedPosition)))
            }
            Unit
        }

        // Starts dragging the cursor handle. The offset of the cursor centre is stored in the
        // ownerArg ref, and the viewArg ref is reset to 0. startDrag then reads the same ref, so
        // both get the same start value.
        5 -> {
            val state = extraArg as TextFieldController
            val dragStartX = CursorGeometry.toOffset(state.cursorState().center())
            val startRef = ownerArg as Ref.LongRef
            startRef.element = dragStartX
            (viewArg as Ref.LongRef).element = 0L
            // The drag flag is raised before the window position and startDrag are set.
            state.handleDragActive.value = true
            val coordinates = state.coordinates()
            // 9205357640488583168L packs two NaN floats: no known position
            val windowOffset = if (coordinates != null) coordinates.toWindow(0L) else 9205357640488583168L
            state.dragStartPosition.value = PackedOffset(windowOffset)
            state.startDrag(HandleType.Cursor, startRef.element)
            Unit
        }

        // Rebuilds the floating text toolbar for a TextFieldController. sync runs before and after
        // the items are added. Every handler is built, but only the ones whose condition holds are
        // added to the menu.
        6 -> {
            val menu = input as MenuBuilder
            menu.sync()
            val cut = ToolbarItem.Cut
            val state = ownerArg as TextFieldController
            // Cut needs a non-empty selection, an editable field and a non-password field. For
            // example, a collapsed selection from 3 to 3 hides both Cut and Copy, and a password
            // field never shows them.
            val canCut = !TextRanges.isCollapsed(state.textState.current().selection) && state.isEditable() && !state.isPassword
            val cutAction = ClipboardCutAction(state, null)
            val scope = extraArg as TaskScope
            val cutLaunch = LaunchLambda(scope, cutAction, 0)
            val noMode = TextEditSelectionMode.None
            val context = viewArg as Context
            val resources = context.resources
            val cutHandler = MenuItemAction(cutLaunch, null, state, noMode, 1)
            if (canCut) {
                ToolbarMenu.addItem(menu, cut.id(), cut.title(resources), cut.order(), cutHandler)
            }

            val copy = ToolbarItem.Copy
            val canCopy = !TextRanges.isCollapsed(state.textState.current().selection) && !state.isPassword
            val copyAction = ClipboardCopyAction(state, null)
            val copyLaunch = LaunchLambda(scope, copyAction, 0)
            val copyResources = context.resources
            val copyHandler = MenuItemAction(copyLaunch, null, state, noMode, 1)
            if (canCopy) {
                ToolbarMenu.addItem(menu, copy.id(), copy.title(copyResources), copy.order(), copyHandler)
            }

            val paste = ToolbarItem.Paste
            // If the clipboard state has no clip, the refresh callback is run, if present, and
            // Paste is left out of this build. It can appear on a later rebuild once hasClip is
            // true.
            val canPaste = if (state.isEditable()) {
                if (state.clipboardState.hasClip) {
                    true
                } else {
                    state.clipboardRefresh?.invoke()
                    false
                }
            } else {
                false
            }
            val pasteAction = ClipboardPasteAction(state, null)
            val pasteLaunch = LaunchLambda(scope, pasteAction, 0)
            val pasteResources = context.resources
            val pasteHandler = MenuItemAction(pasteLaunch, null, state, noMode, 1)
            if (canPaste) {
                ToolbarMenu.addItem(menu, paste.id(), paste.title(pasteResources), paste.order(), pasteHandler)
            }

            val selectAll = ToolbarItem.SelectAll
            val textState = state.textState
            // Select All is hidden only when the selection already spans the whole text. For
            // "abc", a selection from 0 to 3 (length 3) hides it and one from 1 to 2 shows it.
            // Empty text with a collapsed selection gives 0 == 0, so it is hidden.
            val canSelectAll = TextRanges.length(textState.current().selection) != textState.current().text.length
            val selectionMode = TextEditSelectionMode.Selection
            val selectAllAfter = SelectionLambda(state, 1)
            val selectAllAction = SelectionLambda(state, 2)
            val selectAllResources = context.resources
            // Select All is the only entry that uses Selection mode and a follow-up lambda. The
            // other entries pass null and None.
            val selectAllHandler = MenuItemAction(selectAllAction, selectAllAfter, state, selectionMode, 1)
            if (canSelectAll) {
                ToolbarMenu.addItem(menu, selectAll.id(), selectAll.title(selectAllResources), selectAll.order(), selectAllHandler)
            }

            val autofill = ToolbarItem.Autofill
            // Autofill is offered only on an editable field with a collapsed selection, which is
            // the opposite selection condition to Cut.
            val canAutofill = state.isEditable() && TextRanges.isCollapsed(state.textState.current().selection)
            val autofillAction = SelectionLambda(state, 3)
            val autofillResources = context.resources
            val autofillHandler = MenuItemAction(autofillAction, null, state, noMode, 1)
            if (canAutofill) {
                ToolbarMenu.addItem(menu, autofill.id(), autofill.title(autofillResources), autofill.order(), autofillHandler)
            }
            menu.sync()
            Unit
        }

        // Draws the highlight over the whole text, from offset 0 to the text length of the layout
        // snapshot.
        7 -> {
            val layoutSnapshot = input as LayoutSnapshot
            val textLength = layoutSnapshot.result.input.text.content.length
            val textSnapshot = extraArg as TextSnapshot
            (ownerArg as HighlightRenderer).drawHighlight(textSnapshot, viewArg as HighlightStyle, layoutSnapshot, 0, textLength)
            Unit
        }

        // The change is consumed, and the shared flag set, only when the tap handler reports that
        // it handled the tap. Otherwise the event passes on and the flag is left alone.
        8 -> {
            val change = input as TouchChange
            val position = change.position
            val adjustment = extraArg as AdjustmentMode
            if ((ownerArg as FieldTapHandler).handleTap(position, adjustment)) {
                change.consume()
                (viewArg as Ref.BooleanRef).element = true
            }
            Unit
        }

        // Same as kind 8, but it uses a SelectionTapHandler and passes the adjustment straight
        // from extraArg.
        9 -> {
            val change = input as TouchChange
            val position = change.position
            if ((ownerArg as SelectionTapHandler).handleTap(position, extraArg as AdjustmentMode)) {
                change.consume()
                (viewArg as Ref.BooleanRef).element = true
            }
            Unit
        }

        // The same toolbar as kind 6, built for a TextFieldSelectionManager. Here editability is
        // read from a state holder cast to Boolean, Copy has no password check, and the launches
        // use LaunchLambda mode 1 with MenuItemHandler.
        10 -> {
            val menu = input as MenuBuilder
            menu.sync()
            val cut = ToolbarItem.Cut
            val manager = ownerArg as TextFieldSelectionManager
            val canCut = !TextRanges.isCollapsed(manager.currentValue().selection) && (manager.editableState.value as Boolean)
            val cutAction = SelectionCutAction(manager, null)
            val scope = extraArg as TaskScope
            val cutLaunch = LaunchLambda(scope, cutAction, 1)
            val context = viewArg as Context
            val resources = context.resources
            val cutHandler = MenuItemHandler(cutLaunch, null, 1)
            if (canCut) {
                ToolbarMenu.addItem(menu, cut.id(), cut.title(resources), cut.order(), cutHandler)
            }

            val copy = ToolbarItem.Copy
            val selectionCollapsed = TextRanges.isCollapsed(manager.currentValue().selection)
            val copyAction = SelectionCopyAction(manager, null)
            val copyLaunch = LaunchLambda(scope, copyAction, 1)
            val copyResources = context.resources
            val copyHandler = MenuItemHandler(copyLaunch, null, 1)
            if (!selectionCollapsed) {
                ToolbarMenu.addItem(menu, copy.id(), copy.title(copyResources), copy.order(), copyHandler)
            }

            val paste = ToolbarItem.Paste
            val canPaste = (manager.editableState.value as Boolean) &&
                (manager.clipEntryState.value as ClipboardContent?)
                    ?.let { it.clipData.description.hasMimeType("text/*") } == true
            val pasteAction = SelectionPasteAction(manager, null)
            val pasteLaunch = LaunchLambda(scope, pasteAction, 1)
            val pasteResources = context.resources
            val pasteHandler = MenuItemHandler(pasteLaunch, null, 1)
            if (canPaste) {
                ToolbarMenu.addItem(menu, paste.id(), paste.title(pasteResources), paste.order(), pasteHandler)
            }

            val selectAll = ToolbarItem.SelectAll
            // The same rule as in kind 6: Select All is hidden when the selection length equals
            // the text length.
            val canSelectAll = TextRanges.length(manager.currentValue().selection) != manager.currentValue().text.content.length
            val selectAllAfter = SelectionMenuAction(manager, 0)
            val selectAllAction = SelectionMenuAction(manager, 1)
            val selectAllResources = context.resources
            val selectAllHandler = MenuItemHandler(selectAllAction, selectAllAfter, 1)
            if (canSelectAll) {
                ToolbarMenu.addItem(menu, selectAll.id(), selectAll.title(selectAllResources), selectAll.order(), selectAllHandler)
            }

            val autofill = ToolbarItem.Autofill
            val canAutofill = (manager.editableState.value as Boolean) && TextRanges.isCollapsed(manager.currentValue().selection)
            val autofillAction = SelectionMenuAction(manager, 2)
            val autofillResources = context.resources
            val autofillHandler = MenuItemHandler(autofillAction, null, 1)
            if (canAutofill) {
                ToolbarMenu.addItem(menu, autofill.id(), autofill.title(autofillResources), autofill.order(), autofillHandler)
            }
            menu.sync()
            Unit
        }

        // Places the anchor at the origin, then the popup near its top end. The popup counts as
        // wide when its width in pixels exceeds the wideWidth breakpoint, and that choice picks
        // wide or compact insets.
        11 -> {
            val placementScope = input as PlacementScope
            val popup = ownerArg as MeasuredBox
            val popupWidth = popup.width
            val threshold = Breakpoints.wideWidth
            val density = extraArg as LayoutScope
            val isWide = popupWidth > density.roundToPx(threshold)
            val horizontalInset = if (isWide) DpConstants.wideHorizontalInset else DpConstants.compactInset
            val verticalInset = if (isWide) DpConstants.wideVerticalInset else DpConstants.compactInset
            val anchor = viewArg as MeasuredBox
            PlacementScope.place(placementScope, anchor, 0, 0)
            // The x position is the smaller of the anchor width minus the horizontal inset and the
            // end line minus the popup width. For example, an anchor of 400 with a 16 px inset
            // gives 384, and an end line at 300 with a popup of 100 gives 200, so x is 200. An
            // infinite line value converts to Int.MAX_VALUE, and then the inset term wins.
            val popupX = minOf(
                anchor.width - density.roundToPx(horizontalInset),
                placementScope.lineValue(DpConstants.endLine, Float.POSITIVE_INFINITY).toInt() - popup.width,
            )
            val negativeHeight = -popup.height
            // The y position is the larger of the vertical inset minus the popup height and the
            // top line. An inset of 8 with a height of 50 gives -42, so the popup sits mostly
            // above the anchor's top edge. A negative infinite line converts to Int.MIN_VALUE and
            // loses to that term.
            PlacementScope.place(
                placementScope,
                popup,
                popupX,
                maxOf(
                    density.roundToPx(verticalInset) + negativeHeight,
                    placementScope.lineValue(DpConstants.topLine, Float.NEGATIVE_INFINITY).toInt(),
                ),
            )
            Unit
        }

        // Launches a tooltip animation toward the given progress on the ownerArg scope. When the
        // task finishes, an AnimationDoneHandler receives the panel state and the viewArg
        // callback.
        12 -> {
            val progress = input as Float
            val panelState = extraArg as AnimatedPanelState
            val animation = TooltipAnimationCoroutine(panelState, progress, null)
            TaskLauncher.start(ownerArg as TaskScope, null, null, animation, 3)
                .whenDone(AnimationDoneHandler(panelState, viewArg as () -> Any?, 1))
            Unit
        }

        13 -> {
            val drawScope = input as DrawScopeBase
            // The size packs the width as a float in the high 32 bits and the height as a float in
            // the low 32 bits. A width of 0 or less means nothing is measured yet, so the content
            // is drawn without a clip.
            val indicatorSize = ((ownerArg as StateRef).get() as PackedSize).packed
            val indicatorWidth = Float.fromBits((indicatorSize shr 32).toInt())
            if (indicatorWidth > 0f) {
                val scope = drawScope as LayoutDrawScope
                val padding = scope.toPx(IndicatorDefaults.padding)
                val layoutDirection = scope.layoutDirection
                val insets = extraArg as InsetValues
                val startInset = scope.toPx(insets.start(layoutDirection))
                val endInset = scope.toPx(insets.end(scope.layoutDirection))
                val roundedWidth = AppUtils.round(indicatorWidth)
                val params = scope.drawParams
                // The available width is the drawing width minus the start and end insets, and the
                // aligner positions the rounded indicator width inside it. The start inset is then
                // added back to give an absolute start.
                val available = AppUtils.round(Float.fromBits((params.size() shr 32).toInt()) - startInset - endInset)
                val alignDirection = scope.layoutDirection
                val start = (viewArg as HorizontalAligner).align(roundedWidth, available, alignDirection) + startInset
                val halfWidth = indicatorWidth / 2f
                val center = start + halfWidth
                // The centre minus half the width is just the start, so the clip spans from start
                // minus padding to start plus width plus padding, limited to the drawing bounds.
                // For example, start 20, width 60 and padding 8 give left 12 and right 88.
                val left = UiMath.atLeast(center - halfWidth - padding, 0f)
                val right = UiMath.atMost(center + halfWidth + padding, Float.fromBits((params.size() shr 32).toInt()))
                val indicatorHeight = Float.fromBits((indicatorSize and 0xffffffffL).toInt())
                // Vertically the clip spans half the indicator height above and below y = 0.
                val top = -indicatorHeight / 2f
                val bottom = indicatorHeight / 2f
                val transformContext = params.context
                val savedSize = transformContext.size()
                // The canvas is saved before clipping. It is restored in finally with the saved
                // size, so the clip cannot leak into later drawing even if drawContent throws.
                transformContext.canvas().save()
                try {
                    (transformContext.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                    scope.drawContent()
                } finally {
                    CanvasState.restore(transformContext, savedSize)
                }
            } else {
                (drawScope as LayoutDrawScope).drawContent()
            }
            Unit
        }

        // Records the layout's parent size (0 when there is no parent), its window bounds and the
        // centre of those bounds into three state holders. The centre is read back from
        // boundsState after it is written, so the centre and the bounds always match.
        14 -> {
            val coordinates = input as Coordinates
            val parent = coordinates.parent()
            val parentSize = if (parent != null) UiMath.toIntSize(parent.size()) else 0L
            (ownerArg as StateHolder<Any?>).value = PackedIntSize(parentSize)
            val bounds = BoundsUtils.windowBounds(coordinates)
            val boundsState = extraArg as StateHolder<Any?>
            boundsState.value = bounds
            val center = (boundsState.value as BoundsRect).center()
            (viewArg as StateHolder<Any?>).value = PackedOffset(center)
            Unit
        }

        // Swaps in the captured painters. A loading state takes the placeholder. A failure caused
        // by NullRequestDataException takes the fallback, and any other failure takes the error
        // painter. A null painter leaves the state as loaded, and success states pass through
        // unchanged.
        15 -> {
            var imageState = input as ImageLoadState
            if (imageState is LoadingState) {
                val placeholder = ownerArg as ImagePainter?
                if (placeholder != null) {
                    imageState = LoadingState(placeholder)
                }
            } else if (imageState is ErrorState) {
                val errorResult = imageState.result
                if (errorResult.throwable is NullRequestDataException) {
                    val fallback = extraArg as ImagePainter?
                    if (fallback != null) {
                        imageState = ErrorState(fallback, errorResult)
                    }
                } else {
                    val errorPainter = viewArg as ImagePainter?
                    if (errorPainter != null) {
                        imageState = ErrorState(errorPainter, errorResult)
                    }
                }
            }
            imageState
        }

        16 -> {
            // The observer wraps the extraArg function and is handed to the owner lifecycle's a
            // method. The returned DisposeResult in mode 2 keeps the viewArg callback, the owner
            // and the observer together.
            val observer = LifecycleCallback(1, extraArg as (Any?) -> Any?)
            val owner = ownerArg as LifecycleOwner
            owner.lifecycle.a(observer)
            DisposeResult(viewArg as () -> Any?, owner, observer, 2)
        }

        17 -> {
            // input must be a SemanticsConfig at run time, even though it is typed as
            // SemanticsReceiver, because it is cast to that type before the click action is
            // stored.
            val receiver = input as SemanticsReceiver
            // The click action carries extraArg as its label and runs DispatchRunnable 20 with
            // the scope and the panel controller.
            val onClick = DispatchRunnable(20, ownerArg as TaskScope, viewArg as PanelController)
            val clickKey = SemanticsKeys.onClick
            val clickAction = LabeledAction(extraArg as String, onClick)
            (receiver as SemanticsConfig).put(clickKey, clickAction)
            Unit
        }

        // In a lookahead pass the node is placed at the anchor position of its target value, so it
        // lands at the final resting offset. Otherwise it is placed at the current offset.
        18 -> {
            val placementScope = input as PlacementScope
            val lookahead = (ownerArg as LayoutScope).isLookahead()
            val node = extraArg as SwipeNode
            val offset = if (lookahead) {
                node.anchoredState.anchors().positionOf(node.anchoredState.targetValue.value)
            } else {
                node.anchoredState.offset()
            }
            val axis = node.orientation
            // The offset is applied only along the node's orientation, and the other axis gets 0.
            // Values are rounded to whole pixels.
            val offsetX = if (axis == Axis.Horizontal) offset else 0f
            val offsetY = if (axis != Axis.Vertical) 0f else offset
            // placingWithOffset is set only for this one placeAt call and is cleared right after
            // it.
            placementScope.placingWithOffset = true
            placementScope.placeAt(viewArg as MeasuredBox, AppUtils.round(offsetX), AppUtils.round(offsetY), 0f)
            placementScope.placingWithOffset = false
            Unit
        }

        19 -> {
            val listScope = input as ListScope
            // Adds one list item per chip in the set's iteration order, with no key. Every chip
            // content shares the same selection and callback.
            for (chip in ownerArg as Set<ChipItem>) {
                val chipContent = ChipContent(chip, extraArg as ChipSelection, viewArg as (Any?) -> Any?, 3)
                ListScope.item(listScope, null, ComposableBlock(1943493297, chipContent, true), 3)
            }
            Unit
        }

        20 -> {
            val listScope = input as ListScope
            // The item count, key lambda, content type lambda and item content all read the same
            // items list. The click callback reaches the keys through ItemClickLambda.
            val onItemClick = ItemClickLambda(extraArg as (Any?) -> Any?, 2)
            val items = ownerArg as List<*>
            val size = items.size
            val keys = KeyLambda(7, onItemClick, items)
            val contentTypes = ContentTypeLambda(8, items)
            val itemContent = ItemContentLambda(items, items, viewArg as ComposableBlock, 2)
            val content = ComposableBlock(2039820996, itemContent, true)
            (listScope as ListScopeImpl).addItems(size, keys, contentTypes, content)
            Unit
        }

        21 -> {
            val renderScope = input as RenderScope
            // The extraArg callback configures the config before the RenderTask is created, so the
            // task is built from the configured values. The new task replaces any task already on
            // the scope.
            val config = RenderConfig(ownerArg as RenderTarget)
            (extraArg as (Any?) -> Any?).invoke(config)
            renderScope.task = RenderTask(config, viewArg as StateHolder<*>, null)
            Unit
        }

        22 -> {
            val resumeScope = input as ResumeScope
            val controller = ownerArg as VideoPlayerController
            val source = extraArg as MediaSource
            val options = viewArg as PlaybackOptions
            // The source is recorded on the controller before it is handed to the player. Repeat
            // mode 1 repeats the single item, and 0 turns repeat off.
            controller.currentSource.set(source)
            val holder = controller.playerHolder as PlayerHolder
            holder.player().setRepeatMode(if (options.loop) 1 else 0)
            // prepare must follow setMediaSource. Without autoPlay the player is prepared but left
            // paused.
            holder.player().setMediaSource(source)
            holder.player().prepare()
            if (options.autoPlay) {
                holder.player().play()
            }
            PlaybackPauseResult(resumeScope, controller, source)
        }

        23 -> {
            // The progress is a fraction of the duration, stored even when no seek happens. For
            // example, a duration of 60000 and a progress of 0.25 seek to 15000. A duration of 0
            // or less skips the seek.
            val progress = input as Float
            (viewArg as MutableFloatHolder).setFloat(progress)
            val duration = (ownerArg as VideoUiState).playback.duration()
            if (duration > 0L) {
                ((extraArg as VideoPlayerController).playerHolder as PlayerHolder).player()
                    .seekTo((duration * progress).toLong())
            }
            Unit
        }

        24 -> {
            ((ownerArg as SurfaceOwner).attachment as SurfaceAttachment).detach()
            val surface = extraArg as Surface
            if (surface != viewArg as Surface?) {
                surface.release()
            }
            Unit
        }

        25 -> {
            val focusState = input as FocusInfo
            val focus = focusState as FocusStateValue
            // The analytics event is sent only when focus is gained, tagged with a mode derived
            // from the input state. An input state not listed in the when throws
            // NoWhenBranchMatchedException.
            if (focus.isFocused()) {
                val event = AnalyticsEvent.IMAGINE_INPUT_BOX_FOCUSED
                val inputState = extraArg as InputState
                val mode = when (inputState) {
                    is CustomVideoState -> "custom_video_prompt"
                    is ImageEditState -> "image_edit"
                    is MediaGenerationState -> "media_gen"
                    IdleInputState -> "video_ext"
                    else -> throw NoWhenBranchMatchedException()
                }
                (ownerArg as SatisfactionReporter).track(event, Pair("mode", mode))
            }
            // The callback receives the focus flag on every change, both gain and loss.
            val focused = focus.isFocused()
            (viewArg as (Any?) -> Any?).invoke(focused)
            Unit
        }

        26 -> {
            // A false input, or a true input with no stored photo URI, does nothing. Otherwise the
            // event is tracked and then the URI string is passed to the callback.
            if (input as Boolean) {
                val photoUri = (ownerArg as StateHolder<*>).value as Uri?
                if (photoUri != null) {
                    val event = AnalyticsEvent.IMAGINE_CAMERA_PICTURE_TAKEN
                    (extraArg as SatisfactionReporter).trackWithDefaults(event)
                    val uriString = photoUri.toString()
                    (viewArg as (Any?) -> Any?).invoke(uriString)
                }
            }
            Unit
        }

        27 -> {
            // The result callback always receives the flag. The extraArg action runs only when the
            // flag is true, and the viewArg state is reset to false in both cases.
            val granted = input as Boolean
            (ownerArg as (Any?) -> Any?).invoke(granted)
            if (granted) {
                (extraArg as () -> Any?).invoke()
            }
            (viewArg as StateHolder<Any?>).value = false
            Unit
        }

        28 -> {
            // A null URI does nothing. Otherwise the event is tracked with the template's mode and
            // prompt, and the URI string is passed on.
            val uri = input as Uri?
            if (uri != null) {
                val event = AnalyticsEvent.IMAGE_TEMPLATE_PHOTO_PICKED
                val template = extraArg as ImageTemplate
                val extras = arrayOf(
                    Pair("template_mode", template.mode),
                    Pair("template_prompt", template.prompt),
                )
                (ownerArg as SatisfactionReporter).track(event, *extras)
                val uriString = uri.toString()
                (viewArg as (Any?) -> Any?).invoke(uriString)
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 28, negative values included, lands here. It builds one
            // ActionRequest carrying the key, the callback class name and the serialized
            // parameters, and appends it to the request list builder.
            val requestsBuilder = input as RequestListBuilder
            val requestBuilder: w_2 = ActionRequest.newBuilder()
            val actionKey = extraArg as String
            // requestBuilder.c() is called before every write to the message in requestBuilder.Y.
            // New fields should keep that pairing.
            requestBuilder.c()
            ActionRequest.setKey(requestBuilder.Y as ActionRequest, actionKey)
            val callback = ownerArg as CallbackRef
            requestBuilder.c()
            ActionRequest.setCallbackName(requestBuilder.Y as ActionRequest, callback.className)

            val params = viewArg as ActionParams
            // Each parameter key is replaced by its name, and the values are kept as they are. For
            // example, a key named "id" mapped to 5 becomes the pair ("id", 5).
            val parameterMap = Collections.unmodifiableMap(params.map)
            val pairList = ArrayList<Pair<String, Any?>>(parameterMap.size)
            for ((mapKey, mapValue) in parameterMap) {
                val keyName = (mapKey as ParamKey<*>).name
                pairList.add(Pair(keyName, mapValue))
            }
            val parameterBundle = BundleHelper.toBundle(*pairList.toTypedArray())
            // The parameter bundle is nested under the single
            // "ActionCallbackBroadcastReceiver:parameters" entry. The outer bundle is serialized
            // to bytes and wrapped whole by h_2.f.
            val arguments = arrayOf(Pair("ActionCallbackBroadcastReceiver:parameters", parameterBundle))
            val bytes = BundleSerializer.serialize(BundleHelper.toBundle(*arguments))
            val byteString = h_2.f(bytes, 0, bytes.size)
            requestBuilder.c()
            ActionRequest.setParameters(requestBuilder.Y as ActionRequest, byteString)
            // The built request is appended to the list builder, which also has c() called before
            // its Y message is touched.
            val request = requestBuilder.a() as ActionRequest
            requestsBuilder.c()
            RequestList.addRequest(requestsBuilder.Y as RequestList, request)
            Unit
        }
    }
}
