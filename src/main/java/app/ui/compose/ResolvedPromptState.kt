/*
 * Renders many unrelated pieces of Compose UI through one three-argument function object. invoke
 * switches on kind and runs a body that takes p2 as the Composer, p3 as the caller's changed flags
 * and, in most bodies, p1 as a scope, padding or index. Each branch casts arg1 and arg2 to its own
 * expected types, so pairing a kind with the wrong values fails with ClassCastException during
 * composition. Most bodies run in the same order: test whether the group may be skipped, remember
 * callbacks keyed on what they capture, emit layout nodes between startReusableNode and endNode,
 * and return Unit. Kind 4 instead returns a Modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose
import T3.*

import Hf.b_2
import actions.BoundAction
import actions.StateAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appearance.PageState
import appearance.Spacing
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal as ThemeVariants
import appearancesettings.AppearanceViewModel
import appearancesettings.OptionsListContent
import appearancesettings.VariantChangeCallback
import attachment.ItemAttachment
import attachments.ImageAttachment
import autoplay.AutoPlayItemScope
import buttons.PrimaryButtonStyle
import buttons.SecondaryButtonStyle
import callbacks.StateCallback
import coil3.compose.AsyncImage
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.J1_2
import components.AppComponents
import detailcallbacks.AttachmentEventCallback
import details.DetailsComposables
import filters.FilterComposables
import history.HistoryEntry
import history.HistoryEntryAction
import history.HistoryInitial
import history.HistoryLoadMoreEffect
import history.HistoryLoaded
import history.HistoryLoading
import history.HistoryState
import historycallbacks.LoadMoreAction
import historyui.HistoryComposables
import icons.AppIcons
import icons.ImageIconResource
import images.AppImages
import items.ItemDetails
import items.ItemOption
import items.ItemState
import kotlin.reflect.KFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import listcallbacks.ListCallback
import loading.LoadResult
import loading.LoadResultError
import loading.LoadResultLoading
import loading.LoadResultSuccess
import magnifier.AnimatedValueProvider
import magnifier.MagnifierAnimation
import magnifier.MagnifierTargetEffect
import markdown.MarkdownScope
import markdown.MarkdownStyles
import markdown.MarkdownTexts
import markdowntree.MarkdownBlock
import media.MediaAttachment
import media.MediaComposables
import menus.MenuContent
import motion.Crossfades
import motion.Transitions
import options.OptionChips
import options.OptionClickAction
import outlines.ThemeOutlines
import pages.PageContent
import pages.PagerModel
import palette.Palette
import palette.PaletteFactory
import palette.PaletteLocals
import preconditions.Preconditions
import progress.ProgressIndicators
import scrolling.ListSizeEffect
import scrolling.ListUiState
import sections.SectionBuilder
import sections.SectionStyle
import settingsitems.SettingsItems
import settingsrows.SettingsRows
import shapes.AppShapes
import sharelinks.ShareLinkAction
import sharelinks.ShareLinkRow
import sharelinks.ShareLinksEmpty
import sharelinks.ShareLinksInitial
import sharelinks.ShareLinksLoadMoreEffect
import sharelinks.ShareLinksLoaded
import sharelinks.ShareLinksScreen
import sharelinks.ShareLinksState
import sharelinks.ShareLinksViewModel
import sheet.SheetComposables
import sheet.SheetData
import sheet.SheetViewModel
import tabs.TabDimens
import taskicons.TaskIcons
import tasks.Task
import tasks.TaskRecurrence
import tasks.TaskRecurrences
import taskupsert.TaskUpsertComponent
import taskupsert.TaskUpsertSlots
import taskupsert.TaskUpsertState
import app.theme.AppTheme
import toggles.ToggleChangeCallback
import toggles.ToggleClickAction
import toggles.ToggleSettingsContent
import toggles.ToggleSettingsState
import toggles.ToggleSettingsViewModel
import variantpicker.VariantPickers

/**
 * Composable content bodies sharing one function class; [kind] selects the body,
 * [arg1] and [arg2] hold the values it captured.
 */
class ResolvedPromptState(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-2 label. The text goes to arg1 and the binding to arg2, matching the casts in
     * that branch. The primary constructor can still pass a null icon there, and that branch then
     * draws only the text.
     */
    constructor(binding: ImageIconResource, text: String) : this(2, text, binding)

    /**
     * Each listed kind selects one body, and every other value, negatives included, falls to the
     * final branch, which expects p1 to be a BoxWithConstraintsScope. p3 is always read as a
     * Number, so callers must pass the changed flags as an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 keeps bit 0, the force bit, and bit 4. With changed = 16 the
                // result is 16, and if the composer is also skipping, the whole group is skipped
                // and the previous output stays. With changed = 17 the force bit is set, so the
                // result is 17 and the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // These three theme reads happen on every run of the body, but only the
                    // variant's ordinal below is a cache key. A change in keywordColor or
                    // darkTheme alone reuses the highlight list computed earlier.
                    val keywordColor = AppTheme.codeColors(composer).keyword()
                    val variant = AppTheme.themeVariant(composer)
                    val darkTheme = ThemeVariants.isDarkTheme(composer)
                    // This replace group holds the highlight cache slot. It must close before the
                    // span cache group opens, so that the two remembered values keep fixed
                    // positions in the slot table.
                    composer.startReplaceGroup(-1746271574)
                    val code = arg1 as String
                    val codeChanged = composer.changed(code)
                    val language = arg2 as String?
                    val inputsChanged = codeChanged or composer.changed(language)
                    // The theme variant's ordinal is the third key. Switching variant rebuilds the
                    // list even when the code and language are unchanged.
                    val anyChanged = composer.changed(variant.ordinal) or inputsChanged
                    var highlights = composer.rememberedValue()
                    val empty = Composer.Empty
                    // On first composition the slot holds Composer.Empty, so the list is always
                    // computed once. After that it is recomputed only when a key reports a change,
                    // and otherwise the stored list is reused without parsing again.
                    if (anyChanged || highlights === empty) {
                        highlights = if (language != null) {
                            // Finds the first entry of de.p.Y whose name equals the language with
                            // case ignored. For example, "Abc" and "aBC" compare equal, but
                            // surrounding spaces still make a mismatch, and no match yields an
                            // empty list.
                            val syntax = de.p.Y.firstOrNull {
                                (it as de.p).name.equals(language, ignoreCase = true)
                            } as de.p?
                            if (syntax != null) {
                                // Looks up a fixed key in the map returned for darkTheme. The !!
                                // throws NullPointerException if that key is absent. This runs
                                // only when a matching syntax entry was found.
                                val theme = de.s_2.a(darkTheme)["darcula"]!! as de.r_2
                                // Keeps only the RGB bits of the keyword color. For example, ARGB
                                // 0x80FF8800 becomes 0x00FF8800, and the alpha is restored to full
                                // later when the span color is built.
                                val keywordArgb = keywordColor.toArgb() and 0xffffff
                                Mf.G_2.c(Mf.Q_2.a)
                                // Each ordinal from 0 to 17 passes the code to qa.v_2.p with its
                                // own be.a_2 value, and the field names do not follow ordinal
                                // order: 0 uses r, 3 uses n, 15 uses q, 16 uses o and 17 uses p.
                                // Any ordinal above 17 throws NoWhenBranchMatchedException, which
                                // escapes composition.
                                val structure: de.h_2 = when (syntax.ordinal) {
                                    0 -> qa.v_2.p(code, be.a_2.r)
                                    1 -> qa.v_2.p(code, be.a_2.a)
                                    2 -> qa.v_2.p(code, be.a_2.b)
                                    3 -> qa.v_2.p(code, be.a_2.n)
                                    4 -> qa.v_2.p(code, be.a_2.c)
                                    5 -> qa.v_2.p(code, be.a_2.d)
                                    6 -> qa.v_2.p(code, be.a_2.e)
                                    7 -> qa.v_2.p(code, be.a_2.f)
                                    8 -> qa.v_2.p(code, be.a_2.g)
                                    9 -> qa.v_2.p(code, be.a_2.h)
                                    10 -> qa.v_2.p(code, be.a_2.i)
                                    11 -> qa.v_2.p(code, be.a_2.j)
                                    12 -> qa.v_2.p(code, be.a_2.k)
                                    13 -> qa.v_2.p(code, be.a_2.l)
                                    14 -> qa.v_2.p(code, be.a_2.m)
                                    15 -> qa.v_2.p(code, be.a_2.q)
                                    16 -> qa.v_2.p(code, be.a_2.o)
                                    17 -> qa.v_2.p(code, be.a_2.p)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // Collects one entry per location from eight location sets, each
                                // paired with a color. The keyword set is the only one colored
                                // from the app theme; the other seven take values from the
                                // looked-up theme. The order in which the sets are added becomes
                                // the order of addStyle calls below.
                                val list = ArrayList<Any>()
                                // Each field is cast to a Set of de.n_2. An empty set adds
                                // nothing, and a different element type fails when the loop
                                // reaches it.
                                for (location in structure.a as Set<de.n_2>) {
                                    list.add(de.k_2(theme.j, location))
                                }
                                for (location in structure.b_3 as Set<de.n_2>) {
                                    list.add(de.k_2(theme.i, location))
                                }
                                for (location in structure.c as Set<de.n_2>) {
                                    // Locations in set c take the alpha-stripped keyword color
                                    // instead of a value from the looked-up theme. A change in the
                                    // app's keyword color alone only appears once a cache key also
                                    // changes.
                                    list.add(de.k_2(keywordArgb, location))
                                }
                                for (location in structure.d as Set<de.n_2>) {
                                    list.add(de.k_2(theme.d, location))
                                }
                                for (location in structure.e as Set<de.n_2>) {
                                    list.add(de.k_2(theme.e, location))
                                }
                                // The last three sets are added in the order h, f, g and paired
                                // with theme.g, theme.f and theme.h. Keep this order and pairing
                                // when adding a set, because it decides the span order.
                                for (location in structure.h as Set<de.n_2>) {
                                    list.add(de.k_2(theme.g, location))
                                }
                                for (location in structure.f as Set<de.n_2>) {
                                    list.add(de.k_2(theme.f, location))
                                }
                                for (location in structure.g as Set<de.n_2>) {
                                    list.add(de.k_2(theme.h, location))
                                }
                                // This list becomes the remembered value, so it must not be
                                // mutated after it is stored.
                                list
                            } else {
                                // An unknown language gives no spans, and the code is then shown
                                // with the Text's default styling.
                                emptyList<Any>()
                            }
                        } else {
                            // A null language skips the lookup entirely and also gives no spans.
                            emptyList<Any>()
                        }
                        // Stores the new list under this group's slot, so the next run compares
                        // keys against it instead of against Composer.Empty.
                        composer.updateRememberedValue(highlights)
                    }
                    val codeHighlights = highlights as List<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // The span cache is keyed on the code and the list. The list is a new object
                    // only when it was recomputed, so the annotated string is rebuilt only after a
                    // recompute or a change of code.
                    val highlightsChanged = composer.changed(code) or composer.changed(codeHighlights)
                    var annotated = composer.rememberedValue()
                    if (highlightsChanged || annotated === empty) {
                        // The whole code is appended before any style is added, so each
                        // highlight's offsets index directly into the code text.
                        val builder = AnnotatedString.Builder(16)
                        builder.append(code)
                        for (highlight in codeHighlights as Iterable<de.e_2>) {
                            val colorHighlight = highlight as? de.k_2
                            val color = if (colorHighlight != null) {
                                // Forces full opacity whatever the stored alpha. For example,
                                // stored 0x00A9B7C6 gives Color 0xFFA9B7C6. Entries that are not
                                // de.k_2 get Color.Unspecified and keep the inherited color.
                                Color(colorHighlight.c and 0xffffff or 0xff000000.toInt())
                            } else {
                                Color.Unspecified
                            }
                            // Only de.c_2 entries get bold weight. Every other entry passes a null
                            // weight and keeps the default.
                            val weight = if (highlight is de.c_2) FontWeight.Bold else null
                            val spanStyle = SpanStyle(color = color, fontWeight = weight)
                            // Uses highlight.a().a as the start offset and highlight.a().b as the
                            // end offset within the code, so both must lie within the code's
                            // length.
                            builder.addStyle(spanStyle, highlight.a().a, highlight.a().b)
                        }
                        annotated = builder.toAnnotatedString()
                        composer.updateRememberedValue(annotated)
                    }
                    composer.endReplaceGroup()
                    // Draws the cached annotated string. It is read back from the slot, so
                    // recomposition without key changes allocates no new string.
                    Text(
                        annotated as AnnotatedString, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, null, composer, 0, 0, 524286
                    )
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column fills the width and stacks its children from the top,
                    // aligned to the start.
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val measurePolicy = columnMeasurePolicy(top, start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(fillWidth)
                    val factory = ComposeUiNode.Constructor
                    // Starts the outer column node. On insertion createNode makes a new node,
                    // otherwise useNode reuses the existing one, and the updaters below write only
                    // values that differ. Every child emitted before the matching endNode is added
                    // to this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written on insertion, or when it differs from the
                    // value in the slot, so an unchanged hash costs no node update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // Reading state.value here subscribes this body to the form state, so any
                    // state change recomposes the whole form.
                    val state = arg2 as MutableState<TaskUpsertState>
                    val canSave = state.value.canSave
                    // Each callback below is a bound method reference remembered in its own group,
                    // keyed on the component's identity through changedInstance. The same
                    // component object keeps the same reference, which lets the child calls skip.
                    composer.startReplaceGroup(5004770)
                    val component = arg1 as TaskUpsertComponent
                    val componentChanged = composer.changedInstance(component)
                    var onDismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (componentChanged || onDismiss === empty) {
                        onDismiss = component::onDismissRequest
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissRef = onDismiss as KFunction<*>
                    composer.endReplaceGroup()
                    // The remembered KFunction is cast to the function type that C1_2.K takes.
                    // Only the reference object is reused, and the call still goes to
                    // component.onDismissRequest.
                    val dismissAction = dismissRef as () -> Unit
                    composer.startReplaceGroup(5004770)
                    val componentChangedForSave = composer.changedInstance(component)
                    var onSave = composer.rememberedValue()
                    if (componentChangedForSave || onSave === empty) {
                        onSave = component::onSaveClick
                        composer.updateRememberedValue(onSave)
                    }
                    val saveRef = onSave as KFunction<*>
                    composer.endReplaceGroup()
                    // Passes the save flag and the two remembered callbacks at full width, above
                    // the scrolling area, so they stay in place while the fields scroll.
                    C1_2.K(canSave, dismissAction, saveRef as () -> Unit, Modifier.fillMaxWidth(1.0f), composer, 3072)
                    AppTheme.SpacerSmall(composer, 0)
                    // The 8dp bottom padding comes after verticalScroll, so it pads the end of the
                    // scrolled content rather than the viewport. The scroll state is remembered,
                    // so the position survives recomposition.
                    val scrollModifier = Modifier.fillMaxWidth(1.0f)
                        .verticalScroll(rememberScrollState(0, composer, 0, 1))
                        .padding(bottom = 8.dp)
                    val scrollPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val scrollKeyHash = composer.compositeKeyHashCode.hashCode()
                    val scrollLocalMap = composer.currentCompositionLocalMap
                    val scrollMaterialized = composer.materializeModifier(scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(scrollPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(scrollLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != scrollKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(scrollMaterialized, setModifier)
                    AppTheme.SpacerSmall(composer, 0)
                    // The field column adds 16dp horizontal padding. Everything up to its endNode
                    // is inset by that amount.
                    val fieldsModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp)
                    val fieldsPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val fieldsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val fieldsLocalMap = composer.currentCompositionLocalMap
                    val fieldsMaterialized = composer.materializeModifier(fieldsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(fieldsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(fieldsLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != fieldsKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(fieldsMaterialized, setModifier)
                    val title = state.value.title
                    composer.startReplaceGroup(5004770)
                    val titleChanged = composer.changedInstance(component)
                    var onTitleChange = composer.rememberedValue()
                    if (titleChanged || onTitleChange === empty) {
                        onTitleChange = component::onTitleChange
                        composer.updateRememberedValue(onTitleChange)
                    }
                    val titleRef = onTitleChange as KFunction<*>
                    composer.endReplaceGroup()
                    val titleModifier = Modifier.fillMaxWidth(1.0f)
                    // The title input shows state.value.title and sends each edit to
                    // component.onTitleChange. The field therefore only changes after the
                    // component updates the state.
                    AppComponents.TextInput(
                        title, titleRef as (String) -> Unit, titleModifier, false, false, null,
                        TaskUpsertSlots.titleLabel, TaskUpsertSlots.titlePlaceholder, null, null, 1, 0, null, null,
                        null, null, composer, 14156160, 6, 64312
                    )
                    AppTheme.SpacerMedium(composer, 0)
                    // Both recurrence controls read the same state.value.recurrence, one paired
                    // with the type-change callback and the other with the recurrence-change
                    // callback.
                    val recurrenceForType = state.value.recurrence
                    composer.startReplaceGroup(5004770)
                    val typeChanged = composer.changedInstance(component)
                    var onTypeChange = composer.rememberedValue()
                    if (typeChanged || onTypeChange === empty) {
                        onTypeChange = component::onRecurrenceTypeChange
                        composer.updateRememberedValue(onTypeChange)
                    }
                    val typeRef = onTypeChange as KFunction<*>
                    composer.endReplaceGroup()
                    C1_2.x(recurrenceForType, typeRef as (Any?) -> Unit, Modifier.fillMaxWidth(1.0f), composer, 384)
                    AppTheme.SpacerMedium(composer, 0)
                    val recurrence = state.value.recurrence
                    composer.startReplaceGroup(5004770)
                    val recurrenceChanged = composer.changedInstance(component)
                    var onRecurrenceChange = composer.rememberedValue()
                    if (recurrenceChanged || onRecurrenceChange === empty) {
                        onRecurrenceChange = component::onRecurrenceChange
                        composer.updateRememberedValue(onRecurrenceChange)
                    }
                    val recurrenceRef = onRecurrenceChange as KFunction<*>
                    composer.endReplaceGroup()
                    C1_2.w(recurrence, recurrenceRef as (Any?) -> Unit, Modifier.fillMaxWidth(1.0f), composer, 384)
                    AppTheme.SpacerMedium(composer, 0)
                    val prompt = state.value.prompt
                    composer.startReplaceGroup(5004770)
                    val promptChanged = composer.changedInstance(component)
                    var onPromptChange = composer.rememberedValue()
                    if (promptChanged || onPromptChange === empty) {
                        onPromptChange = component::onPromptChange
                        composer.updateRememberedValue(onPromptChange)
                    }
                    val promptRef = onPromptChange as KFunction<*>
                    composer.endReplaceGroup()
                    // The prompt input keeps at least 148dp of height even when empty, and still
                    // fills the width.
                    val promptModifier = Modifier.fillMaxWidth(1.0f).sizeIn(minHeight = 148.dp)
                    AppComponents.TextInput(
                        prompt, promptRef as (String) -> Unit, promptModifier, false, false, null,
                        TaskUpsertSlots.promptLabel, TaskUpsertSlots.promptPlaceholder, null, null, 5, 1, null, null,
                        null, null, composer, 14156160, 54, 62264
                    )
                    AppTheme.SpacerMedium(composer, 0)
                    // Closes the field column. The two switch rows below belong to the scroll
                    // column, so they are not inset by the 16dp field padding.
                    composer.endNode()
                    // The push and email switches each show a flag from state.value.notifications
                    // and report toggles through their own remembered component reference.
                    val pushEnabled = state.value.notifications.push
                    val pushLabel = AppTheme.string(composer, 2131821098)
                    composer.startReplaceGroup(5004770)
                    val pushChanged = composer.changedInstance(component)
                    var onPushChange = composer.rememberedValue()
                    if (pushChanged || onPushChange === empty) {
                        onPushChange = component::onPushNotificationsSettingChange
                        composer.updateRememberedValue(onPushChange)
                    }
                    val pushRef = onPushChange as KFunction<*>
                    composer.endReplaceGroup()
                    SettingsRows.SwitchRow(
                        pushLabel, Modifier.fillMaxWidth(1.0f), null, null, pushEnabled, false,
                        pushRef as (Boolean) -> Unit, composer, 48, 44
                    )
                    val emailEnabled = state.value.notifications.email
                    val emailLabel = AppTheme.string(composer, 2131821095)
                    composer.startReplaceGroup(5004770)
                    val emailChanged = composer.changedInstance(component)
                    var onEmailChange = composer.rememberedValue()
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = component::onEmailNotificationsSettingChange
                        composer.updateRememberedValue(onEmailChange)
                    }
                    val emailRef = onEmailChange as KFunction<*>
                    composer.endReplaceGroup()
                    SettingsRows.SwitchRow(
                        emailLabel, Modifier.fillMaxWidth(1.0f), null, null, emailEnabled, false,
                        emailRef as (Boolean) -> Unit, composer, 48, 44
                    )
                    // The first of these closes the scroll column and the second closes the outer
                    // column. Removing either leaves later siblings nested inside the wrong node.
                    composer.endNode()
                    composer.endNode()
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The optional icon sits in its own replace group, so showing or hiding it
                    // does not shift the slot positions of the Text after it.
                    composer.startReplaceGroup(1680174376)
                    if (arg2 as ImageIconResource? != null) {
                        // The icon fills the size it is given and carries the test tag
                        // "label-icon" for UI tests to find.
                        val iconModifier = Modifier.fillMaxSize().testTag("label-icon")
                        AppImages.Icon(arg2, null, iconModifier, 0L, false, composer, 432, 24)
                    }
                    composer.endReplaceGroup()
                    Text(
                        (arg1 as String).toString(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 0, 24576, 245758
                    )
                }
                Unit
            }

            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both zero, the caller left the scope's change
                // state unknown, so it is compared here and marked 4 for changed or 2 for same.
                // For example, p3 = 16 with an unchanged scope gives 18, which passes the skip
                // test below.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(columnScope)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val menu = MenuContent
                    composer.startReplaceGroup(5004770)
                    var onDismiss = composer.rememberedValue()
                    // Remembered with no keys, so the dismiss action built from the first arg2
                    // stays in use for as long as this group lives, even if a later call passes a
                    // different state object.
                    if (onDismiss === Composer.Empty) {
                        val expanded = arg2 as MutableState<*>
                        onDismiss = StateAction(expanded, 14)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as () -> Unit
                    composer.endReplaceGroup()
                    // Passes the scope bits (dirty and 0xe) on, so Items can skip when the scope
                    // is unchanged. The remaining bits are constant.
                    menu.Items(columnScope, arg1 as b_2<*>, dismissAction, composer, dirty and 0xe or 0xd80)
                }
                Unit
            }

            4 -> {
                val composer = p2 as Composer
                // Unlike the other bodies, this one has no skip check, ignores p3, and returns the
                // Modifier built at the end instead of Unit.
                composer.startReplaceGroup(759876635)
                var target = composer.rememberedValue()
                val empty = Composer.Empty
                if (target === empty) {
                    // The derived state wraps the arg1 lambda from the first composition only.
                    // Later calls with a different lambda keep reading the first one, because this
                    // slot has no key.
                    target = derivedStateOf(arg1 as () -> Offset)
                    composer.updateRememberedValue(target)
                }
                val targetState = target as State<Offset>
                var animatable = composer.rememberedValue()
                if (animatable === empty) {
                    // The animatable starts at the target's current value, so there is no jump
                    // from the origin on first display.
                    val initial = targetState.value
                    val converter = MagnifierAnimation.offsetConverter
                    val threshold = MagnifierAnimation.offsetThreshold
                    animatable = Animatable(initial, converter, threshold)
                    composer.updateRememberedValue(animatable)
                }
                val offsetAnimatable = animatable as Animatable<Offset, *>
                val effectKey = Unit
                // The effect is keyed on the animatable's identity. That is remembered once, so
                // the effect object is built once per group.
                val animatableChanged = composer.changedInstance(offsetAnimatable)
                var effect = composer.rememberedValue()
                if (animatableChanged || effect === empty) {
                    effect = MagnifierTargetEffect(targetState, offsetAnimatable, null)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on Unit, the effect starts when the group enters composition and keeps
                // running until it leaves. It is never restarted by recomposition.
                LaunchedEffect(composer, effectKey, effect as Function2<*, *, *>)
                val animationState = offsetAnimatable.internalState
                val stateChanged = composer.changed(animationState)
                var valueProvider = composer.rememberedValue()
                if (stateChanged || valueProvider === empty) {
                    // The provider reads the animatable's internal state and is rebuilt only when
                    // that state object reports a change.
                    valueProvider = AnimatedValueProvider(13, animationState)
                    composer.updateRememberedValue(valueProvider)
                }
                val provider = valueProvider as () -> Offset
                // arg2 turns the animated offset provider into the Modifier that this body returns
                // to its caller.
                val modifier = (arg2 as (() -> Offset) -> Modifier).invoke(provider)
                composer.endReplaceGroup()
                modifier
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card is a full-width column padded by the theme's card padding. It
                    // contains the title, the recurrence row, the prompt and the button.
                    val cardModifier = AppTheme.cardPadding(Modifier.fillMaxWidth(1.0f))
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(cardModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val task = arg1 as Task
                    val title = task.title
                    val titleModifier = Modifier.fillMaxWidth(1.0f)
                    val titleStyle = AppTheme.typography(composer).labelMedium
                    // Shows the task title in the labelMedium style at full width.
                    Text(
                        title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composer, 48, 24960, 110588
                    )
                    AppTheme.SpacerSmall(composer, 0)
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    // The recurrence row places the icon and its text with Spacing.small between
                    // them, centered vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(Spacing.small), centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val recurrenceIcon = TaskIcons.recurrence
                    val recurrence: TaskRecurrence = task.recurrence
                    // The 18dp icon uses the recurrence description as its content description.
                    // describe runs again for the visible text below.
                    AppImages.Icon(
                        recurrenceIcon, TaskRecurrences.describe(recurrence, composer), Modifier.size(18.dp),
                        AppTheme.colors(composer).iconTint, false, composer, 384, 16
                    )
                    val recurrenceText = TaskRecurrences.describe(recurrence, composer)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set gives the text all row width left after the icon
                    // and spacing.
                    val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    Text(
                        recurrenceText, weightElement, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262140
                    )
                    composer.endNode()
                    AppTheme.SpacerSmall(composer, 0)
                    val promptModifier = Modifier.fillMaxWidth(1.0f)
                    val promptStyle = AppTheme.typography(composer).bodySmall
                    val promptColor = AppTheme.colors(composer).secondary
                    // The prompt uses bodySmall with the theme's secondary color, set apart from
                    // the title above.
                    Text(
                        task.prompt, promptModifier, promptColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, promptStyle, composer, 48, 0, 131064
                    )
                    AppTheme.SpacerMedium(composer, 0)
                    val end = Alignment.End
                    // The primary button is aligned to the card's end and calls arg2 on click.
                    // arg2 is not wrapped in remember, so the caller's own lambda identity is
                    // passed straight through.
                    D1_2.M(
                        HorizontalAlignElement(end), AppTheme.string(composer, 2131821082), PrimaryButtonStyle, null,
                        null, null, null, null, false, null, arg2 as () -> Unit, composer, 384, 0, 1016
                    )
                    composer.endNode()
                }
                Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Centers the content of arg1 in a box of TabDimens.iconSize. The lambda is
                    // invoked with arg2 as its argument and flags 0, so it makes its own change
                    // checks.
                    val modifier = Modifier.size(TabDimens.iconSize)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (arg1 as ComposableLambda).invoke(arg2, composer, 0)
                    composer.endNode()
                }
                Unit
            }

            // Kinds 7 to 28 hand the same three values to the private methods below. Each method
            // has the matching cast rules and grouping of an inline branch.
            7 -> renderAnimatedItems(p1, p2 as Composer, p3)
            8 -> renderDismissItem(p1, p2 as Composer, p3)

            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Renders one markdown block by passing arg2, cast to MarkdownBlock, to the lambda
                // in arg1.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (arg1 as ComposableLambda).invoke(arg2 as MarkdownBlock, composer, 0)
                }
                Unit
            }

            10 -> renderWithStyle(p1, p2 as Composer, p3)
            11 -> renderCyclingText(p1, p2 as Composer, p3)

            12 -> {
                val itemScope = p1 as AutoPlayItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // There is no skip check here. Only the scope's bits (changed and 0xe) are
                // forwarded, so AutoPlayMedia decides for itself whether to skip, given the
                // attachment in arg1 and the callback in arg2.
                MediaComposables.AutoPlayMedia(
                    itemScope, arg1 as MediaAttachment, arg2 as (Any?) -> Unit, composer, changed and 0xe
                )
                Unit
            }

            13 -> renderInsetCard(p1, p2 as Composer, p3)
            14 -> renderPaddingContent(p1, p2 as Composer, p3)
            15 -> renderLoadingItem(p1, p2 as Composer, p3)
            16 -> renderListItems(p1, p2 as Composer, p3)
            17 -> renderModalSheet(p1, p2 as Composer, p3)
            18 -> renderTabContent(p1, p2 as Composer, p3)
            19 -> renderInnerPaddingContent(p1, p2 as Composer, p3)
            20 -> renderModalSheetActions(p1, p2 as Composer, p3)
            21 -> renderLazyListItems(p1, p2 as Composer, p3)
            22 -> renderAnimatedSection(p1, p2 as Composer, p3)
            23 -> renderAnimatedDropdown(p1, p2 as Composer, p3)
            24 -> renderSettingsRow(p1, p2 as Composer, p3)
            25 -> renderAnimatedTitle(p1, p2 as Composer, p3)
            26 -> renderPaddingScaffold(p1, p2 as Composer, p3)
            27 -> renderConversationRow(p1, p2 as Composer, p3)
            28 -> renderLazyGroupItems(p1, p2 as Composer, p3)

            else -> {
                val constraintsScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // Same unknown-scope test as the other scoped bodies. An unchanged constraints
                // scope with bit 4 set in p3 lets the whole branch skip.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(constraintsScope)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(275756031)
                    val density = composer.consume(LocalDensity)
                    // Converts the maximum width in pixels to dp, making a square image as wide as
                    // the available space. For example, 1080px at density 2.75 gives about 392.7dp
                    // on each side.
                    val imageSize = with(density) { constraintsScope.constraints.maxWidth.toDp() }
                    val painter = painterResource(2131230818, composer, 0)
                    val sizeModifier = Modifier.size(imageSize)
                    val topCenter = Alignment.TopCenter
                    val boxScope = BoxScopeInstance
                    // BoxScopeInstance.align pins the image to the top center of the surrounding
                    // box, so the list aligned below can overlap its lower part.
                    val imageModifier = boxScope.align(sizeModifier, topCenter)
                    // Uses the provided palette when there is one. Otherwise it builds one from
                    // the factory, with the provided variant, or STANDARD in inspection mode, or
                    // LIGHTS_OUT when isSystemDarkGroup returns true, and STANDARD in all other
                    // cases.
                    var palette = composer.consume(PaletteLocals.LocalPalette) as Palette?
                    if (palette == null) {
                        val factory = composer.consume(PaletteLocals.LocalPaletteFactory) as PaletteFactory
                        var variant = composer.consume(ThemeVariants.LocalThemeVariant) as ThemeVariant?
                        if (variant == null) {
                            // This group only wraps the inspection-mode read. It opens and closes
                            // on this path alone, so the slot positions of the fallback stay
                            // stable.
                            composer.startReplaceGroup(1295570122)
                            val inspectionMode = composer.consume(LocalInspectionMode) as Boolean
                            composer.endReplaceGroup()
                            variant = if (inspectionMode) {
                                ThemeVariant.STANDARD
                            } else if (ThemeOutlines.isSystemDarkGroup(composer, 1295571704, composer, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        palette = factory.create(variant, composer)
                    }
                    val tint = palette.iconTint
                    // The palette's icon tint passes through m4.p with the constant 17 before
                    // being handed to the image as its tint.
                    AppImages.Image(painter, null, imageModifier, null, null, 0.0f, m4.p(tint, 17), composer, 48, 56)
                    composer.endReplaceGroup()
                    // The list is aligned to the bottom center with 24dp between items, and its
                    // content padding comes from arg1.
                    val listModifier = boxScope.align(Modifier, Alignment.BottomCenter)
                    val arrangement = Arrangement.spacedBy(24.dp)
                    composer.startReplaceGroup(5004770)
                    val listState = arg2 as MutableState<*>
                    val stateChanged = composer.changed(listState)
                    var content = composer.rememberedValue()
                    // The list content is keyed on the list state object. Passing a different
                    // MutableState in arg2 rebuilds the content lambda.
                    if (stateChanged || content === Composer.Empty) {
                        content = StateCallback(listState, 24)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as (Any?) -> Unit
                    composer.endReplaceGroup()
                    J1_2.f(
                        listModifier, null, arg1 as PaddingValues, false, arrangement, null, null, false, null,
                        listContent, composer, 24576, 490
                    )
                }
                Unit
            }
        }
    }

    /**
     * There is no skip test and the changed flags are ignored, so the chip column is emitted in
     * full every time this is invoked.
     */
    private fun renderAnimatedItems(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as AnimatedVisibilityScope
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Stacks the chips with 8dp between them, at full width and aligned to the start.
        val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-1747772308)
        // Chips follow the set's iteration order. Each iteration opens its own group, so every
        // chip keeps a separate click-handler slot, and a change of item count adds or removes
        // groups at the end.
        for (item in arg1 as Set<ItemOption>) {
            composer.startReplaceGroup(-1633490746)
            val onItemClick = arg2 as (ItemOption) -> Unit
            val keysChanged = composer.changed(onItemClick) or composer.changed(item)
            var handler = composer.rememberedValue()
            if (keysChanged || handler === Composer.Empty) {
                // The handler is rebuilt when either the callback or the item changes. That keeps
                // a chip from reporting a stale option after the set changes.
                handler = OptionClickAction(onItemClick, item, 1)
                composer.updateRememberedValue(handler)
            }
            val onClick = handler as () -> Unit
            composer.endReplaceGroup()
            OptionChips.OptionChip(item, onClick, null, composer, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
        return Unit
    }

    /**
     * Draws a 120dp clipped image thumbnail with a dismiss button in its top-end corner. The item
     * animates placement changes through animateItem.
     */
    private fun renderDismissItem(scope: Any?, composer: Composer, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clip, then size, then animateItem is the order in which these modifiers are applied
            // to the box.
            val itemModifier = itemScope.animateItem(Modifier.clip(AppShapes.thumbnailShape.value).size(120.dp))
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(itemModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeInstance
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                // Holds an optional memory cache key, which starts as null. It lives as long as
                // this item's group.
                remembered = mutableStateOf<String?>(null)
                composer.updateRememberedValue(remembered)
            }
            val cacheKeyState = remembered as MutableState<String?>
            composer.endReplaceGroup()
            // The image request is built again on every run of this body, and only the cache key
            // state is remembered across runs.
            val builder = ImageRequest.Builder(coil3.PlatformContext.INSTANCE)
            val image = arg1 as ImageAttachment
            builder.data(image.data)
            val cacheKey = cacheKeyState.value
            // A null key lets the loader choose its default memory cache key. A stored string
            // becomes the key, with no extras.
            builder.memoryCacheKey(if (cacheKey != null) MemoryCache.Key(cacheKey, emptyMap()) else null)
            val request = builder.build()
            val placeholderColor = AppTheme.colors(composer).secondary.copy(alpha = 0.05f)
            // The image fills the box behind the close button, and a 5% tint of the secondary
            // color shows until it loads.
            val imageModifier = boxScope.matchParentSize(Modifier).background(placeholderColor, RectangleShape)
            val placeholder = ColorPainter(placeholderColor)
            val contentScale = ContentScale.Crop
            composer.startReplaceGroup(5004770)
            var onState = composer.rememberedValue()
            if (onState === empty) {
                // The same state holder is given to the image's state callback. Any key stored
                // there is used in the next request this body builds.
                onState = StateCallback(cacheKeyState, 11)
                composer.updateRememberedValue(onState)
            }
            val stateCallback = onState as (Any?) -> Unit
            composer.endReplaceGroup()
            AsyncImage(
                request, null, imageModifier, placeholder, null, stateCallback, contentScale, null, composer,
                12582960, 31600
            )
            val closeIcon = AppIcons.close
            val iconShape = AppTheme.shapes(composer).small
            // Outer 4dp padding, then a 32dp scrim box with a 1dp outline, then 8dp inner padding.
            // That leaves a 16dp glyph (32 minus 2 × 8) inside a 40dp touch area.
            val iconModifier = Modifier.padding(4.dp)
                .size(32.dp)
                .background(AppTheme.colors(composer).scrim.copy(alpha = 0.8f), iconShape)
                .border(1.dp, AppTheme.colors(composer).outline, AppTheme.shapes(composer).small)
                .padding(8.dp)
            composer.startReplaceGroup(-1633490746)
            val onRemove = arg2 as (ImageAttachment) -> Unit
            val keysChanged = composer.changed(onRemove) or composer.changedInstance(image)
            var removeAction = composer.rememberedValue()
            if (keysChanged || removeAction === empty) {
                // The remove action is keyed on the callback and the image's identity, so it
                // always removes the image currently shown.
                removeAction = BoundAction(28, onRemove, image)
                composer.updateRememberedValue(removeAction)
            }
            val onDismiss = removeAction as () -> Unit
            composer.endReplaceGroup()
            // Clickable is applied before align, so only the padded close button responds to taps,
            // not the whole thumbnail.
            AppImages.Icon(
                closeIcon, "dismiss", boxScope.align(iconModifier.clickable(onClick = onDismiss), Alignment.TopEnd),
                0L, false, composer, 48, 24
            )
            composer.endNode()
        }
        return Unit
    }

    /**
     * Lays out markdown paragraph content in a column whose gaps equal the current style's
     * paragraph spacing. The modifier comes from arg1 and the content from arg2.
     */
    private fun renderWithStyle(scope: Any?, composer: Composer, changed: Any?): Any {
        val markdownScope = scope as MarkdownScope
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(markdownScope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps just the scope bits, so the content lambda receives a change state only for
            // the scope it is given.
            val scopeFlags = dirty and 0xe
            val paragraphStyle = MarkdownStyles.paragraph(MarkdownStyles.current(markdownScope, composer))
            val density = composer.consume(LocalDensity)
            // The !! throws NullPointerException when the paragraph style has no spacing, so a
            // style without one cannot be rendered here.
            val spacing = paragraphStyle.spacing!!
            val arrangement = Arrangement.spacedBy(with(density) { spacing.toDp() })
            val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(arg1 as Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val content = arg2 as Function3<Any?, Any?, Any?, Any?>
            // Calls the content lambda with the markdown scope as its receiver, inside the column
            // node, so its output becomes the column's children.
            content.invoke(markdownScope, composer, scopeFlags)
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows the text chosen from the array in arg2 for the position in p1. The position itself is
     * the compared parameter in the skip test.
     */
    private fun renderCyclingText(index: Any?, composer: Composer, changed: Any?): Any {
        val position = (index as Number).toInt()
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(position)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val texts = arg2 as Array<String>
            // The index wraps around. For example, a position of 7 with 3 texts picks index 1. The
            // array must not be empty, because the modulo then throws ArithmeticException, and a
            // negative position gives a negative index.
            val text = texts[position % texts.size]
            MarkdownTexts.TextBlock(arg1 as MarkdownScope, text, null, null, 0, false, 0, composer, 0)
        }
        return Unit
    }

    /**
     * Runs the section builder from arg1 and draws its result in the style from arg2.
     * shouldExecute decides from the change and force bits whether the body runs at all.
     */
    private fun renderInsetCard(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as ColumnScope
        val changedFlags = (changed as Number).toInt()
        val paramsChanged = (changedFlags and 0x11) != 16
        val flags = changedFlags and 1
        if (composer.shouldExecute(paramsChanged, flags)) {
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // The builder is remembered once with no keys, so the same instance is refilled on
                // every run.
                remembered = SectionBuilder()
                composer.updateRememberedValue(remembered)
            }
            val builder = remembered as SectionBuilder
            // Entries are cleared before arg1 refills them. Without this, each recomposition would
            // append a second copy of every entry.
            builder.entries.clear()
            (arg1 as (SectionBuilder) -> Unit).invoke(builder)
            builder.Content(arg2 as SectionStyle, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Crossfades between pages of the pager in arg1, filling the space inside the padding it
     * receives.
     */
    private fun renderPaddingContent(scope: Any?, composer: Composer, changed: Any?): Any {
        val paddingValues = scope as PaddingValues
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n3.T0_2.o(Modifier, n3.T0_2.e(composer)).fillMaxSize(1.0f)
            val pager = arg1 as PagerModel
            // The fade transition is built from the theme's transition spec each time this runs.
            val transition = Transitions.fadeSpec(AppTheme.transitionSpec(), null, 6)
            // The page content captures the page state from arg2 and the incoming padding, so
            // every page is laid out with the same insets.
            val content = PageContent(14, arg2 as PageState, paddingValues)
            // The current page is the crossfade target, so each page change fades the old page out
            // and the new one in.
            Crossfades.CrossfadeContent(pager.currentPage, modifier, transition, content, composer, 0)
        }
        return Unit
    }

    /**
     * Despite the method's name, this emits filter chips and a divider inside a plain column. The
     * chip items come from the list state in arg2.
     */
    private fun renderLoadingItem(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as LazyItemScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(5004770)
            val onEvent = arg1 as (Any?) -> Unit
            val eventChanged = composer.changed(onEvent)
            var callback = composer.rememberedValue()
            if (eventChanged || callback === Composer.Empty) {
                // The chip change callback wraps the event sink in arg1 and is rebuilt only when
                // that sink changes.
                callback = ListCallback(onEvent, 7)
                composer.updateRememberedValue(callback)
            }
            val onChange = callback as (Any?) -> Unit
            composer.endReplaceGroup()
            FilterComposables.FilterChips(48, composer, Modifier.fillMaxWidth(1.0f), onChange, (arg2 as ListUiState).items)
            FilterComposables.FilterDivider(Modifier.fillMaxWidth(1.0f), composer, 6, 0)
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows the results header and reports the size of the list in arg1 to the callback in arg2
     * from a coroutine.
     */
    private fun renderListItems(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as LazyItemScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FilterComposables.ResultsHeader(Modifier.fillMaxWidth(1.0f), composer, 6)
            val count = (arg1 as ImmutableList<*>).size
            composer.startReplaceGroup(5004770)
            val onSizeChanged = arg2 as (Any?) -> Unit
            val callbackChanged = composer.changed(onSizeChanged)
            var effect = composer.rememberedValue()
            if (callbackChanged || effect === Composer.Empty) {
                effect = ListSizeEffect(onSizeChanged, null)
                composer.updateRememberedValue(effect)
            }
            val sizeEffect = effect as Function2<*, *, *>
            composer.endReplaceGroup()
            // Keyed on the count, so the effect restarts only when the list size changes. A new
            // callback alone rebuilds the effect object but does not restart the coroutine already
            // running.
            LaunchedEffect(composer, count, sizeEffect)
        }
        return Unit
    }

    /**
     * Draws a save bar and then one of three bodies chosen by the load result held in arg2.
     * Reading the state's value here recomposes this body whenever the result changes.
     */
    private fun renderModalSheet(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as ColumnScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            composer.startReplaceGroup(5004770)
            val viewModel = arg1 as SheetViewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var onSave = composer.rememberedValue()
            if (viewModelChanged || onSave === Composer.Empty) {
                // The save callback is the view model's onSaveClicked reference, kept while the
                // view model object is the same.
                onSave = viewModel::onSaveClicked
                composer.updateRememberedValue(onSave)
            }
            val saveRef = onSave as KFunction<*>
            composer.endReplaceGroup()
            SheetComposables.SaveBar(0, composer, null, saveRef as () -> Unit)
            // Success, loading and error each get their own replace group, so switching between
            // them replaces only that part of the column.
            val result = (arg2 as MutableState<*>).value as LoadResult
            if (result is LoadResultSuccess) {
                composer.startReplaceGroup(2111409269)
                SheetComposables.SheetBody(
                    result.data as SheetData, viewModel, Modifier.fillMaxWidth(1.0f), composer, 384
                )
                composer.endReplaceGroup()
            } else if (result is LoadResultLoading) {
                composer.startReplaceGroup(1029407859)
                // While loading, a centered progress indicator sits in a full-width box padded
                // 16dp horizontally and 24dp vertically.
                val boxModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 24.dp)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                ProgressIndicators.Indicator(0.0f, 0, 7, 0L, composer, null)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // Any result that is not success, loading or error throws from the noWhenBranch
                // helper. The error case shows a centered string with the same padding as the
                // loading box.
                if (result !is LoadResultError) {
                    throw ComposeNodeHelpers.noWhenBranch(2111407129, composer, false)
                }
                composer.startReplaceGroup(1029816501)
                Text(
                    AppTheme.string(composer, 2131821740),
                    Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 24.dp), 0L, null, 0L, null,
                    null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows a scrolling column of up to three switch rows and two action items, all driven by the
     * toggle state in arg2 and the view model in arg1.
     */
    private fun renderTabContent(scope: Any?, composer: Composer, changed: Any?): Any {
        val paddingValues = scope as PaddingValues
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding is applied before verticalScroll, so the insets stay fixed while the content
            // scrolls inside them.
            val modifier = Modifier.padding(paddingValues)
                .verticalScroll(rememberScrollState(0, composer, 0, 1))
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The optional first switch has its own replace group, so hiding it does not shift the
            // remembered callbacks of the rows after it.
            composer.startReplaceGroup(267307821)
            val state = arg2 as MutableState<ToggleSettingsState>
            val showFirst = state.value.showFirst
            val empty = Composer.Empty
            val viewModel = arg1 as ToggleSettingsViewModel
            // The first switch appears only while showFirst is true. The second and third switches
            // and both actions are emitted every time.
            if (showFirst) {
                val firstModifier = Modifier.fillMaxWidth(1.0f)
                val firstTitle = AppTheme.string(composer, 2131820796)
                val firstSummary = AppTheme.string(composer, 2131820795)
                val firstChecked = state.value.toggles.first
                composer.startReplaceGroup(5004770)
                val firstChanged = composer.changedInstance(viewModel)
                var firstCallback = composer.rememberedValue()
                if (firstChanged || firstCallback === empty) {
                    // Each switch callback wraps the same view model with a different integer tag,
                    // 0, 1 or 2, and is kept while the view model object is the same.
                    firstCallback = ToggleChangeCallback(viewModel, 0)
                    composer.updateRememberedValue(firstCallback)
                }
                val onFirstChange = firstCallback as (Boolean) -> Unit
                composer.endReplaceGroup()
                SettingsRows.SwitchRow(
                    firstTitle, firstModifier, firstSummary, null, firstChecked, false, onFirstChange, composer, 48, 40
                )
            }
            composer.endReplaceGroup()
            val secondModifier = Modifier.fillMaxWidth(1.0f)
            val secondTitle = AppTheme.string(composer, 2131820794)
            val secondSummary = AppTheme.string(composer, 2131820793)
            val secondChecked = state.value.toggles.second
            composer.startReplaceGroup(5004770)
            val secondChanged = composer.changedInstance(viewModel)
            var secondCallback = composer.rememberedValue()
            if (secondChanged || secondCallback === empty) {
                secondCallback = ToggleChangeCallback(viewModel, 1)
                composer.updateRememberedValue(secondCallback)
            }
            val onSecondChange = secondCallback as (Boolean) -> Unit
            composer.endReplaceGroup()
            SettingsRows.SwitchRow(
                secondTitle, secondModifier, secondSummary, null, secondChecked, false, onSecondChange, composer, 48, 40
            )
            val thirdModifier = Modifier.fillMaxWidth(1.0f)
            val thirdTitle = AppTheme.string(composer, 2131820798)
            val thirdSummary = AppTheme.string(composer, 2131820797)
            val thirdChecked = state.value.toggles.third
            composer.startReplaceGroup(5004770)
            val thirdChanged = composer.changedInstance(viewModel)
            var thirdCallback = composer.rememberedValue()
            if (thirdChanged || thirdCallback === empty) {
                thirdCallback = ToggleChangeCallback(viewModel, 2)
                composer.updateRememberedValue(thirdCallback)
            }
            val onThirdChange = thirdCallback as (Boolean) -> Unit
            composer.endReplaceGroup()
            SettingsRows.SwitchRow(
                thirdTitle, thirdModifier, thirdSummary, null, thirdChecked, false, onThirdChange, composer, 48, 40
            )
            val firstAction = ToggleSettingsContent.firstAction
            composer.startReplaceGroup(5004770)
            val firstActionChanged = composer.changedInstance(viewModel)
            var firstClick = composer.rememberedValue()
            if (firstActionChanged || firstClick === empty) {
                firstClick = ToggleClickAction(viewModel, 4)
                composer.updateRememberedValue(firstClick)
            }
            val onFirstClick = firstClick as () -> Unit
            composer.endReplaceGroup()
            // The padding is applied after clickable, so the whole padded area of each action item
            // responds to taps.
            val firstActionModifier = Modifier.clickable(onClick = onFirstClick)
            val actionPadding = 16.dp
            SettingsItems.ActionItem(
                firstAction, firstActionModifier.padding(actionPadding), null, false, null, null, composer, 6, 60
            )
            val secondAction = ToggleSettingsContent.secondAction
            composer.startReplaceGroup(5004770)
            val secondActionChanged = composer.changedInstance(viewModel)
            var secondClick = composer.rememberedValue()
            if (secondActionChanged || secondClick === empty) {
                secondClick = ToggleClickAction(viewModel, 5)
                composer.updateRememberedValue(secondClick)
            }
            val onSecondClick = secondClick as () -> Unit
            composer.endReplaceGroup()
            SettingsItems.ActionItem(
                secondAction, Modifier.clickable(onClick = onSecondClick).padding(actionPadding), null, false, null,
                null, composer, 6, 60
            )
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows the history list, or its initial or loading placeholder, in a padded box, followed by
     * the selected-entry sheet and the pending-action dialog.
     */
    private fun renderInnerPaddingContent(scope: Any?, composer: Composer, changed: Any?): Any {
        val innerPadding = scope as PaddingValues
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val center = Alignment.Center
            val paddedModifier = Modifier.fillMaxWidth(1.0f).padding(innerPadding)
            val verticalPadding = 12.dp
            // Adds 12dp above and below on top of the incoming padding. For example, a top inset
            // of 24dp gives 36dp before the content.
            val modifier = paddedModifier.padding(vertical = verticalPadding)
            val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val state = arg1 as HistoryState
            val status = state.status
            // The initial and loading statuses are compared by equality. The loaded status is
            // matched by type, and anything else throws from noWhenBranch.
            if (status == HistoryInitial) {
                composer.startReplaceGroup(1009807817)
                androidx.glance.appwidget.protobuf.k0_2.m(null, composer, 0)
                composer.endReplaceGroup()
            } else if (status == HistoryLoading) {
                composer.startReplaceGroup(1009917836)
                // The loading spinner reuses the 12dp value as padding on every side.
                CircularProgressIndicator(Modifier.padding(verticalPadding), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62)
                composer.endReplaceGroup()
            } else {
                if (status !is HistoryLoaded) {
                    throw ComposeNodeHelpers.noWhenBranch(-660165048, composer, false)
                }
                composer.startReplaceGroup(1010063598)
                val loadingMore = status.loadingMore
                composer.startReplaceGroup(5004770)
                val onEvent = arg2 as (Any?) -> Unit
                val eventChanged = composer.changed(onEvent)
                var loadMore = composer.rememberedValue()
                if (eventChanged || loadMore === Composer.Empty) {
                    loadMore = LoadMoreAction(onEvent, 17)
                    composer.updateRememberedValue(loadMore)
                }
                val onLoadMore = loadMore as () -> Unit
                composer.endReplaceGroup()
                // The entry list gets the raw event sink and a remembered load-more action, so its
                // items can send events directly.
                HistoryComposables.EntryList(status, onEvent, loadingMore, onLoadMore, null, composer, 0)
                composer.endReplaceGroup()
            }
            // The box closes before the sheet and dialog, so those two are its siblings and are
            // not constrained by its padding.
            composer.endNode()
            val selected: HistoryEntry? = state.selectedEntry
            val onEvent = arg2 as (Any?) -> Unit
            // The sheet receives the selected entry, which may be null, and the dialog receives
            // the pending action from the state.
            HistoryComposables.EntrySheet(selected, onEvent, composer, 0)
            HistoryComposables.EntryDialog(state.pendingAction, onEvent, composer, 0)
        }
        return Unit
    }

    /**
     * Shows two action rows for the history entry in arg2 and then a large spacer. Each row's
     * click sends an event through the sink in arg1.
     */
    private fun renderModalSheetActions(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as ColumnScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1633490746)
            val onEvent = arg1 as (Any?) -> Unit
            val eventChanged = composer.changed(onEvent)
            val entry = arg2 as HistoryEntry
            val firstKeysChanged = eventChanged or composer.changedInstance(entry)
            var firstAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstKeysChanged || firstAction === empty) {
                // The two actions differ only by their integer tag, 0 for the primary row and 1
                // for the destructive row. Each is rebuilt when the sink or the entry changes.
                firstAction = HistoryEntryAction(onEvent, entry, 0)
                composer.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as () -> Unit
            composer.endReplaceGroup()
            HistoryComposables.PrimaryActionRow(48, composer, Modifier.fillMaxWidth(1.0f), onFirst)
            composer.startReplaceGroup(-1633490746)
            val secondKeysChanged = composer.changed(onEvent) or composer.changedInstance(entry)
            var secondAction = composer.rememberedValue()
            if (secondKeysChanged || secondAction === empty) {
                secondAction = HistoryEntryAction(onEvent, entry, 1)
                composer.updateRememberedValue(secondAction)
            }
            val onSecond = secondAction as () -> Unit
            composer.endReplaceGroup()
            HistoryComposables.DestructiveActionRow(48, composer, Modifier.fillMaxWidth(1.0f), onSecond)
            AppTheme.SpacerLarge(composer, 0)
        }
        return Unit
    }

    /**
     * Shows the history header and starts the load-more effect, restarting it whenever the number
     * of loaded entries changes.
     */
    private fun renderLazyListItems(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as LazyItemScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HistoryComposables.Header(Modifier.fillMaxWidth(1.0f), composer, 6)
            // Wrapping the load-more callback in updated state lets a running effect call the
            // latest callback without being restarted.
            val onLoadMore = rememberUpdatedState(arg1 as () -> Unit, composer)
            val count = (arg2 as HistoryLoaded).entries.size
            composer.startReplaceGroup(5004770)
            // The key is the state object, which keeps its identity, so the effect object is
            // normally built once.
            val stateChanged = composer.changed(onLoadMore)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === Composer.Empty) {
                effect = HistoryLoadMoreEffect(onLoadMore, null)
                composer.updateRememberedValue(effect)
            }
            val loadMoreEffect = effect as Function2<*, *, *>
            composer.endReplaceGroup()
            // A new entry count restarts the effect. The same count with a new callback keeps the
            // effect running and lets it read the updated state.
            LaunchedEffect(composer, count, loadMoreEffect)
        }
        return Unit
    }

    /**
     * There is no skip test here, and both entry lists are converted to immutable lists on every
     * run. arg1 is also passed whole, alongside the two lists.
     */
    private fun renderAnimatedSection(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as AnimatedVisibilityScope
        val details = arg1 as ItemDetails
        val primary = details.primaryEntries.toImmutableList()
        val secondary = details.secondaryEntries.toImmutableList()
        val onEvent = arg2 as Function2<*, *, *>
        DetailsComposables.DetailsPanel(primary, secondary, arg1, onEvent, null, composer, 0)
        return Unit
    }

    /**
     * Emits an attachment preview only when the item state has details with a non-null attachment.
     * Otherwise nothing is drawn.
     */
    private fun renderAnimatedDropdown(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as AnimatedVisibilityScope
        val itemState = arg1 as ItemState
        val details = itemState.details
        val attachment: ItemAttachment? = if (details != null) {
            details.attachment
        } else {
            null
        }
        if (attachment != null) {
            composer.startReplaceGroup(-1633490746)
            val onEvent = arg2 as Function2<*, *, *>
            val keysChanged = composer.changed(onEvent) or composer.changed(itemState)
            var callback = composer.rememberedValue()
            if (keysChanged || callback === Composer.Empty) {
                // The callback captures the current item state and is rebuilt when that state or
                // the event sink changes, so events always refer to the item shown.
                callback = AttachmentEventCallback(10, onEvent, itemState)
                composer.updateRememberedValue(callback)
            }
            val onAttachmentEvent = callback as Function2<*, *, *>
            composer.endReplaceGroup()
            AppComponents.AttachmentPreview(attachment, onAttachmentEvent, null, composer, 0)
        }
        return Unit
    }

    /**
     * Places the variant selector in the row scope it receives, with arg2 as the selected variant
     * and changes reported to the view model in arg1.
     */
    private fun renderSettingsRow(scope: Any?, composer: Composer, changed: Any?): Any {
        val rowScope = scope as RowScope
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val viewModel = arg1 as AppearanceViewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var callback = composer.rememberedValue()
            if (viewModelChanged || callback === Composer.Empty) {
                callback = VariantChangeCallback(viewModel, 3)
                composer.updateRememberedValue(callback)
            }
            val onVariantChange = callback as (Any?) -> Unit
            composer.endReplaceGroup()
            // Only the row scope's bits are passed on, so the selector compares the remaining
            // arguments itself.
            VariantPickers.VariantSelector(rowScope, onVariantChange, arg2 as ThemeVariant, composer, dirty and 0xe)
        }
        return Unit
    }

    /**
     * Lays out the options from arg1 with 12dp of top padding and 12dp gaps, centered vertically.
     * There is no skip test.
     */
    private fun renderAnimatedTitle(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as AnimatedVisibilityScope
        val spacing = 12.dp
        val modifier = Modifier.padding(top = spacing)
        val centerVertically = Alignment.CenterVertically
        val arrangement = Arrangement.spacedBy(spacing)
        composer.startReplaceGroup(-1633490746)
        val options = arg1 as b_2<*>
        val optionsChanged = composer.changedInstance(options)
        val onSelect = arg2 as Function2<*, *, *>
        val keysChanged = optionsChanged or composer.changed(onSelect)
        var content = composer.rememberedValue()
        // The list content is rebuilt when the options object or the select callback changes.
        if (keysChanged || content === Composer.Empty) {
            content = OptionsListContent(3, options, onSelect)
            composer.updateRememberedValue(content)
        }
        val listContent = content as (Any?) -> Unit
        composer.endReplaceGroup()
        J1_2.g(
            modifier, null, null, false, arrangement, centerVertically, null, false, null, listContent, composer,
            221190, 462
        )
        return Unit
    }

    /**
     * Shows share links inside the scaffold padding. The box holds the initial placeholder, the
     * empty view or the loaded list, depending on the status in arg2.
     */
    private fun renderPaddingScaffold(scope: Any?, composer: Composer, changed: Any?): Any {
        val paddingValues = scope as PaddingValues
        var dirty = (changed as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(paddingValues).fillMaxSize(1.0f)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Reading the state's value subscribes this body, so every status change recomposes
            // the box.
            val status = ((arg2 as MutableState<*>).value as ShareLinksState).status
            if (status == ShareLinksInitial) {
                composer.startReplaceGroup(1239806950)
                androidx.glance.appwidget.protobuf.k0_2.m(null, composer, 0)
                composer.endReplaceGroup()
            } else if (status == ShareLinksEmpty) {
                composer.startReplaceGroup(1239912102)
                ShareLinksScreen.EmptyContent(composer, 0)
                composer.endReplaceGroup()
            } else {
                // Initial and empty are compared by equality, loaded is matched by type, and any
                // other status throws from noWhenBranch.
                if (status !is ShareLinksLoaded) {
                    throw ComposeNodeHelpers.noWhenBranch(-514197989, composer, false)
                }
                composer.startReplaceGroup(1240028042)
                val loadingMore = status.loadingMore
                composer.startReplaceGroup(5004770)
                val viewModel = arg1 as ShareLinksViewModel
                val loadChanged = composer.changedInstance(viewModel)
                var loadMore = composer.rememberedValue()
                val empty = Composer.Empty
                if (loadChanged || loadMore === empty) {
                    // All three view model references are kept while the view model object is the
                    // same, so the list is not handed new lambdas on each recomposition.
                    loadMore = viewModel::loadMore
                    composer.updateRememberedValue(loadMore)
                }
                val loadMoreRef = loadMore as KFunction<*>
                composer.endReplaceGroup()
                val onLoadMore = loadMoreRef as () -> Unit
                composer.startReplaceGroup(5004770)
                val clickChanged = composer.changedInstance(viewModel)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    itemClick = viewModel::onItemClicked
                    composer.updateRememberedValue(itemClick)
                }
                val itemClickRef = itemClick as KFunction<*>
                composer.endReplaceGroup()
                val onItemClick = itemClickRef as (Any?) -> Unit
                composer.startReplaceGroup(5004770)
                val deleteChanged = composer.changedInstance(viewModel)
                var deleteClick = composer.rememberedValue()
                if (deleteChanged || deleteClick === empty) {
                    deleteClick = viewModel::deleteShareLinkClicked
                    composer.updateRememberedValue(deleteClick)
                }
                val deleteRef = deleteClick as KFunction<*>
                composer.endReplaceGroup()
                ShareLinksScreen.LinksList(
                    status, loadingMore, onLoadMore, onItemClick, deleteRef as (Any?) -> Unit, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        return Unit
    }

    /**
     * Draws a row's trailing control: a progress spinner while the link is being deleted,
     * otherwise a secondary button that sends an event for this link.
     */
    private fun renderConversationRow(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as RowScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch closes this group exactly once. The button branch closes it right away,
            // so its remembered action lives outside the group.
            composer.startReplaceGroup(347417038)
            val link = arg1 as ShareLinkRow
            if (link.deleting) {
                // Uses the same palette fallback as the constraints body: the provided palette,
                // otherwise the factory with the provided or derived variant.
                var palette = composer.consume(PaletteLocals.LocalPalette) as Palette?
                if (palette == null) {
                    val factory = composer.consume(PaletteLocals.LocalPaletteFactory) as PaletteFactory
                    var variant = composer.consume(ThemeVariants.LocalThemeVariant) as ThemeVariant?
                    if (variant == null) {
                        composer.startReplaceGroup(1295570122)
                        val inspectionMode = composer.consume(LocalInspectionMode) as Boolean
                        composer.endReplaceGroup()
                        variant = if (inspectionMode) {
                            ThemeVariant.STANDARD
                        } else if (ThemeOutlines.isSystemDarkGroup(composer, 1295571704, composer, false)) {
                            ThemeVariant.LIGHTS_OUT
                        } else {
                            ThemeVariant.STANDARD
                        }
                    }
                    palette = factory.create(variant, composer)
                }
                val accent = palette.accent
                val indicatorSize = 24.dp
                // A 24dp spinner with a 2dp stroke in the palette accent. The 24dp horizontal and
                // 16dp vertical padding give it a 72dp by 56dp footprint.
                CircularProgressIndicator(
                    Modifier.padding(horizontal = indicatorSize, vertical = 16.dp).size(indicatorSize), accent, 2.dp,
                    0L, 0, 0.0f, composer, 390, 56
                )
                composer.endReplaceGroup()
            } else {
                composer.endReplaceGroup()
                val label = AppTheme.string(composer, 2131821042)
                val buttonStyle = SecondaryButtonStyle
                composer.startReplaceGroup(-1633490746)
                val onEvent = arg2 as (Any?) -> Unit
                val keysChanged = composer.changed(onEvent) or composer.changed(link)
                var action = composer.rememberedValue()
                if (keysChanged || action === Composer.Empty) {
                    // The action is keyed on the sink and the link, so tapping always sends the
                    // event for the link shown in this row.
                    action = ShareLinkAction(onEvent, link, 1)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                composer.endReplaceGroup()
                D1_2.M(null, label, buttonStyle, null, null, null, null, null, false, null, onClick, composer, 384, 0, 1017)
            }
        }
        return Unit
    }

    /**
     * Shows the share links header and starts the load-more effect, restarting it whenever the
     * number of loaded links changes.
     */
    private fun renderLazyGroupItems(scope: Any?, composer: Composer, changed: Any?): Any {
        scope as LazyItemScope
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ShareLinksScreen.ListHeader(Modifier.fillMaxWidth(1.0f), composer, 6)
            // The updated-state wrapper lets the running effect call the newest load-more callback
            // without being restarted.
            val onLoadMore = rememberUpdatedState(arg1 as () -> Unit, composer)
            val count = (arg2 as ShareLinksLoaded).links.size
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(onLoadMore)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === Composer.Empty) {
                effect = ShareLinksLoadMoreEffect(onLoadMore, null)
                composer.updateRememberedValue(effect)
            }
            val loadMoreEffect = effect as Function2<*, *, *>
            composer.endReplaceGroup()
            // Keyed on the link count, so each page of new links restarts the effect and a repeat
            // composition with the same count does not.
            LaunchedEffect(composer, count, loadMoreEffect)
        }
        return Unit
    }
}
