/*
 * Turns captured values into either small Compose UI fragments or plain strings, depending on
 * which branch caseIndex selects. Most branches take a Composer and an Int of changed bits, skip
 * when Compose reports nothing changed, and then call shared view functions with fields read from
 * capturedArg. Branches 0 to 2 return a String and do not use their second argument. Branch 12 is
 * not composable: it takes a feed group id and a job id and rewrites FeedViewModel.groups.
 * Branches 6 to 10, 13 and 14 emit their own layout node, and they do it in a fixed order: start
 * the node, set the measure policy, set the locals, set the key hash, set the modifier, add the
 * children, end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.bindings
import T3.*
import m4.*

import G4.g1_2
import Ia.u0_2
import P3.J5_2
import P3.i6_2
import P3.i_2
import P3.p6_2
import Q4.n0_2
import Q4.a
import Q4.b
import T3.A_2
import accessibility.LabelSemantics
import actions.IndexedAction
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import articles.ArticleViews
import b4.e_2
import badges.Badges
import blocks.NoteText
import calendar.Weekday
import cards.ComparisonCard
import cards.EntryModel
import cards.SuggestionItem
import cards.SuggestionKind
import cards.TableCard
import chips.ChipViews
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.play_billing.q0_2
import common.SharedComposables
import d5.w_2
import d5.c
import theme.title
import decor.BorderShape
import decor.BorderSpec
import decor.BorderWidth
import decor.PanelDecoration
import details.DetailsSingletons
import app.video.model.FeedGroupId
import feed.JobId
import feedui.FeedViewModel
import iconviews.IconViews
import icons.AppIcons
import icons.IconSpec
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.update
import media.MediaViews
import mediamodel.MediaBlock
import n3.C0_2
import n3.s_2
import n3.y_2
import options.LabeledOption
import ordering.RowOrder
import panels.Panels
import placeholders.PlaceholderModel
import posts.PostHeader
import results.ResultCard
import results.SectionCard
import results.SourceCard
import sections.EntryItem
import sectionviews.SectionViews
import sheets.SheetController
import slots.LabeledSlot
import status.Failed
import status.Finished
import status.Running
import status.StatusDetails
import status.StatusItem
import systemtheme.SystemTheme
import tables.TableViews
import tasks.TaskInfo
import text.LabelContent
import text.TextResource
import theme.AppTypography
import app.transition.ThemeLocals
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal as ThemeVariantLocals
import toolbar.ToolbarButton
import toolbar.ToolbarTitle
import widgets.Widgets

/**
 * Several composable lambda bodies merged into one class: [caseIndex] picks the body and
 * [capturedArg] is the value it captured.
 */
class ComposeBlockLambda(val caseIndex: Int, val capturedArg: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters are cast to the types the chosen branch expects, so a caller passing the
     * wrong kind of object gets a ClassCastException. Composable branches return Unit, and
     * branches 0 to 2 return a String.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once into a local so every branch casts the same captured value.
        val captured = capturedArg
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // The replace group wraps the read so the slot table keeps the same shape each
                // time this runs; the start and end calls must stay paired.
                composer.startReplaceGroup(666084174)
                val label = (captured as LabeledOption).label
                composer.endReplaceGroup()
                label
            }
            1 -> {
                val composer = p1 as Composer
                // This is the same read-inside-a-group pattern as branch 0, but the value comes
                // from the platform TextClassification.
                composer.startReplaceGroup(950061013)
                // A null label becomes "null", as String.valueOf would give
                val classificationLabel: CharSequence? = (captured as TextClassification).label
                val label = classificationLabel.toString()
                composer.endReplaceGroup()
                label
            }
            2 -> {
                val composer = p1 as Composer
                composer.startReplaceGroup(-1376593684)
                // The title is turned into a String with toString, so the caller gets a copy of
                // the text and not the CharSequence itself.
                val title = (captured as RemoteAction).title.toString()
                composer.endReplaceGroup()
                title
            }
            3 -> {
                val composer = p1 as Composer
                // Only the two low bits of the changed Int are checked. For example, 2 gives 2 and
                // 3 = 2, which skips if the composer is also skipping; 3 gives 3 and 3 = 3, so the
                // body runs; 0 also runs. The same test guards each composable branch that uses
                // it.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val weekday = captured as Weekday
                // DayOfWeek numbers run from 1 to 7, so the ordinal is shifted by one. Ordinal 0
                // maps to DayOfWeek.of(1), which is MONDAY. An ordinal of 7 or more would make
                // DayOfWeek.of throw DateTimeException.
                val dayOfWeek = DayOfWeek.of(weekday.ordinal + 1)
                // FULL_STANDALONE in the default locale gives the full day name in its standalone
                // form, so the text changes with the device language.
                val displayName = dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                J5_2.b(displayName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                J5_2.b(C1_2.k0(captured as TextResource, composer), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                i6_2.j(captured as p6_2, null, null, 0, composer, 0)
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // In this branch and the node branches after it, the modifier, measure policy and
                // spacing are all built before the node starts, because the node's setters below
                // need them ready.
                val fillWidth = d_2.d(Modifier, 1.0f)
                val spacing = 12.dp
                val padded = c_2.l(spacing, spacing, fillWidth)
                val arrangement = Arrangement.spacedBy(spacing)
                val measurePolicy = y_2.a(arrangement, Alignment.Start, composer, 6)
                // The composite key hash, the current locals and the resolved modifier are read
                // here, before startReusableNode opens the new node.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused, so the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy and locals are set on every pass. Each setter compares with
                // the current value before writing.
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written only when inserting or when it differs from the
                // remembered slot value. This keeps an unchanged node from being rewritten on
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                // The modifier is applied last among the setters, after the key hash, so the node
                // already carries its hash and locals when the modifier is set.
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                // Both sides of the comparison are rebuilt as EntryModel values from the same
                // three fields, title, subtitle and value, each time this runs.
                val card = captured as ComparisonCard
                val first = card.first
                val firstModel = EntryModel(first.title, first.subtitle, first.value)
                val second = card.second
                q0_2.q(firstModel, EntryModel(second.title, second.subtitle, second.value), card.details, null,
                    card.caption, false, null, composer, 199680, 64)
                // The outer group is always opened, even when there is no note, so the slot layout
                // stays the same whether or not the note appears.
                composer.startReplaceGroup(-622408904)
                val note = card.note
                if (note != null) {
                    composer.startReplaceGroup(-622407895)
                    // A note that is empty or only whitespace draws nothing. It still opens the
                    // inner group, because that group depends only on the note being non-null.
                    if (!note.isBlank()) {
                        val noteModifier = c_2.o(d_2.d(Modifier, 1.0f), 0.dp, spacing, 0.dp, 0.dp, 13)
                        val border = BorderSpec(BorderShape, 0.0f, BorderWidth, 43)
                        Panels.panel(noteModifier, PanelDecoration(null, null, null, null, border, null, 479),
                            e_2.e(-654169419, NoteText(note, 2), composer), composer, 390, 0)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // endNode closes the node opened by startReusableNode. Every child call above it
                // becomes a child of this node.
                composer.endNode()
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillWidth = d_2.d(Modifier, 1.0f)
                val spacing = 12.dp
                // This is the same layout node as branch 6, but the padding arguments are 12.dp
                // and 16.dp instead of 12.dp twice.
                val padded = c_2.l(spacing, 16.dp, fillWidth)
                val arrangement = Arrangement.spacedBy(spacing)
                val measurePolicy = y_2.a(arrangement, Alignment.Start, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                val card = captured as ResultCard
                q0_2.o(card.title, card.subtitle, card.summary, composer, 0)
                // Each optional section gets its own replace group, opened whether or not the list
                // is empty. This keeps the slot positions of the next section stable.
                composer.startReplaceGroup(1307400290)
                val highlights = card.highlights
                // Highlights are drawn only when the list is non-empty; an empty list leaves just
                // the empty group.
                if (highlights.isNotEmpty()) {
                    q0_2.s(highlights, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307403835)
                val attachments = card.attachments
                // Attachments follow the same rule: they are drawn only when non-empty.
                if (attachments.isNotEmpty()) {
                    q0_2.b(attachments, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillWidth = d_2.d(Modifier, 1.0f)
                val spacing = 12.dp
                // Unlike the other node branches, this one passes only the fill-width modifier and
                // a single spacing value to c_2.k.
                val padded = c_2.k(fillWidth, spacing)
                val arrangement = Arrangement.spacedBy(spacing)
                val measurePolicy = y_2.a(arrangement, Alignment.Start, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                val table = captured as TableCard
                val columns = table.columns
                // sortedWith returns a new sorted list, so table.rows itself stays in its first
                // order. The sort runs again on every recomposition that is not skipped.
                TableViews.table(columns, table.rows.sortedWith(RowOrder()), null, composer, 0)
                composer.endNode()
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillWidth = d_2.d(Modifier, 1.0f)
                val spacing = 12.dp
                val padded = c_2.l(spacing, spacing, fillWidth)
                val arrangement = Arrangement.spacedBy(spacing)
                val measurePolicy = y_2.a(arrangement, Alignment.Start, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                // The group is opened before the badge checks, so the slot layout is the same
                // whether or not the badge is shown.
                composer.startReplaceGroup(864550661)
                val card = captured as SourceCard
                val badgeLabel = card.badgeLabel
                // The badge needs label, icon and key all non-null. If any one of them is null, no
                // badge is drawn and the header below still is.
                if (badgeLabel != null) {
                    val badgeIcon = card.badgeIcon
                    if (badgeIcon != null) {
                        val badgeKey = card.badgeKey
                        if (badgeKey != null) {
                            Badges.badge(badgeLabel, badgeIcon, badgeKey, d_2.t(Modifier, Alignment.Start, 2),
                                composer, 3072, 0)
                        }
                    }
                }
                composer.endReplaceGroup()
                // The header is drawn unconditionally after the optional badge, inside the same
                // node.
                ArticleViews.header(card.title, card.body, null, composer, 0)
                composer.endNode()
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillWidth = d_2.d(Modifier, 1.0f)
                val spacing = 12.dp
                val padded = c_2.l(spacing, spacing, fillWidth)
                val arrangement = Arrangement.spacedBy(spacing)
                val measurePolicy = y_2.a(arrangement, Alignment.Start, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                val card = captured as SectionCard
                val title = card.title
                // Each entry is copied into a new EntryItem with name, detail and tags. A new list
                // is built on every recomposition that is not skipped.
                val items = card.entries.map { entry -> EntryItem(entry.name, entry.detail, entry.tags) }
                SectionViews.section(title, card.subtitle, items, null, composer, 0)
                composer.endNode()
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val title = (captured as ToolbarTitle).text
                // A typography provided through the composition local wins. The factory path below
                // runs only when that local is null.
                var typography: AppTypography? = composer.consume(ThemeLocals.LocalTypography)
                if (typography == null) {
                    val factory = composer.consume(ThemeLocals.LocalTypographyFactory)
                    var variant: ThemeVariant? = composer.consume(ThemeVariantLocals.LocalThemeVariant)
                    // With no theme variant provided, the variant is chosen here. A true value
                    // read from g1_2.a forces STANDARD. Otherwise a dark system theme gives
                    // LIGHTS_OUT and a light one gives STANDARD.
                    if (variant == null) {
                        // The boolean read is wrapped in its own replace group, which is always
                        // opened whenever the variant local is null.
                        composer.startReplaceGroup(1295570122)
                        val inInspection = composer.consume(g1_2.a) as Boolean
                        composer.endReplaceGroup()
                        variant = if (inInspection) {
                            ThemeVariant.STANDARD
                        } else if (SystemTheme.isDark(composer, 1295571704, composer, false)) {
                            ThemeVariant.LIGHTS_OUT
                        } else {
                            ThemeVariant.STANDARD
                        }
                    }
                    // The variant is not remembered, so factory.create runs on every pass that has
                    // no typography local.
                    typography = factory.create(variant, composer)
                }
                // Only the title style of the chosen typography is passed along with the text.
                J5_2.b(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.title, composer, 0, 0, 131070)
                Unit
            }
            12 -> {
                // This branch has no Composer. The two parameters are the feed group to change and
                // the job to remove from it.
                val feedGroupId = p1 as FeedGroupId
                val jobId = p2 as JobId
                // Drop the job from its feed group, if that group is present
                (captured as FeedViewModel).groups.update { groups ->
                    val index = groups.indexOfFirst { it.id == feedGroupId }
                    // indexOfFirst returns -1 when no group has this id. In that case the same
                    // list instance is returned, and the flow value stays the same.
                    if (index >= 0) {
                        val group = groups[index]
                        // Every job with a matching jobId is removed, not just the first. If none
                        // match, the group keeps all its jobs.
                        val remaining = group.jobs.filter { it.jobId != jobId }
                        val updated = group.copy(jobs = remaining)
                        // The outer list is copied and only the slot at index is replaced, so the
                        // other groups keep their positions and instances.
                        buildList {
                            addAll(groups)
                            set(index, updated)
                        }
                    } else {
                        // MutableStateFlow.update may run this lambda more than once when writes
                        // race. It reads only its input and builds new lists, so repeated runs
                        // give the same result.
                        groups
                    }
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // shouldExecute gets true when the two low bits are not 2, along with the lowest
                // bit. The else branch below skips to the group end when it returns false.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = SharedComposables.stringRes(composer, 2131821678)
                    val slot = captured as LabeledSlot
                    val lowerBound = i_2.a
                    val upperBound = i_2.b
                    val sized = d_2.o(slot.modifier, lowerBound, 0.dp, upperBound, 0.dp, 10)
                    // changed(label) must be called on every pass, so that the slot order stays
                    // the same whether or not the label differs from last time.
                    val labelChanged = composer.changed(label)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block is rebuilt only when the label changed or on first
                    // composition, when the slot still holds Composer.Empty. Otherwise the
                    // remembered instance is reused.
                    if (labelChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = LabelSemantics(label, 12)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val boxModifier = sized.then(
                        Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver.() -> Unit))
                    )
                    // s_2.d with Alignment.TopStart and true supplies the measure policy for this
                    // node. Its children are then placed by that policy.
                    val measurePolicy = s_2.d(Alignment.TopStart, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The resolved modifier includes the semantics block, so the label is attached
                    // to this node.
                    val materialized = u0_2.N(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // In this branch the key hash takes the remembered slot after the semantics
                    // block. The two remember calls must keep this order across recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                    (slot.content as b4.d_2).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The row is padded with 12.dp and 8.dp and uses a start arrangement with children
                // centered vertically.
                val padded = c_2.l(12.dp, 8.dp, Modifier)
                val measurePolicy = C0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = u0_2.N(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                A_2.B(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                A_2.B(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                A_2.B(composer, materialized, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(1273233385)
                val item = captured as SuggestionItem
                val kind = item.kind
                // Kinds other than QUERY get an icon area followed by a spacer. QUERY gets
                // neither, but the enclosing group is still opened and closed.
                if (kind != SuggestionKind.QUERY) {
                    val iconModifier = d_2.l(Modifier, w_2.c((composer.consume(J5_2.a) as n0_2).a.b))
                    // Ordinals 1 and 2 each pick a different drawable. Any other non-QUERY ordinal
                    // opens an empty group, so the branch shape stays consistent but no icon is
                    // drawn.
                    when (kind.ordinal) {
                        1 -> {
                            composer.startReplaceGroup(1273240764)
                            IconViews.icon(IconSpec(2131231876, false), null, iconModifier, 0L, false, composer, 48, 24)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(1273249972)
                            IconViews.icon(IconSpec(2131230972, false), null, iconModifier, 0L, false, composer, 48, 24)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(1273257290)
                            composer.endReplaceGroup()
                        }
                    }
                    // The spacer is added for every non-QUERY kind, even one that drew no icon.
                    Widgets.spacer(composer, 0)
                }
                composer.endReplaceGroup()
                // Ordinal 0 uses the suggestion's own label, which may be null when either the
                // suggestion or its label is null. Ordinals 1 and 2 use fixed string resources.
                val label: String? = when (kind.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(816527287)
                        composer.endReplaceGroup()
                        item.suggestion?.label
                    }
                    1 -> {
                        composer.startReplaceGroup(1273267259)
                        val text = Widgets.stringRes(composer, 2131820836)
                        composer.endReplaceGroup()
                        text
                    }
                    2 -> {
                        composer.startReplaceGroup(1273270429)
                        val text = Widgets.stringRes(composer, 2131820835)
                        composer.endReplaceGroup()
                        text
                    }
                    else -> {
                        composer.startReplaceGroup(1273260430)
                        composer.endReplaceGroup()
                        // Only ordinals 0 to 2 have a label. Any higher ordinal closes its empty
                        // group and then throws, which means such a kind would draw its icon area
                        // but never its chip.
                        throw NoWhenBranchMatchedException()
                    }
                }
                composer.startReplaceGroup(1273273561)
                // A null label leaves out the chip, while the icon and spacer already added stay
                // in the row.
                if (label != null) {
                    ChipViews.chip(e_2.e(12913973, LabelContent(label, 15), composer), composer, 6)
                }
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // All the work for this branch is in ChipViews.taskChip, which is given the
                // captured TaskInfo.
                ChipViews.taskChip(captured as TaskInfo, composer, 0)
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The captured model is passed through unchanged, with 6 as the changed-bits
                // argument.
                TableViews.placeholder(captured as PlaceholderModel, composer, 6)
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Only the media source is passed on, together with a fill-width modifier.
                MediaViews.player((captured as MediaBlock).source, d_2.d(Modifier, 1.0f), composer, 48)
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val subtitle = (captured as PostHeader).subtitle
                // A null subtitle draws nothing, and the branch still returns Unit.
                if (subtitle != null) {
                    J5_2.b(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142)
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The group surrounds the remember logic, so the click action keeps a stable slot.
                composer.startReplaceGroup(5004770)
                val controller = captured as SheetController
                // changedInstance compares the controller by identity. A different controller
                // object rebuilds the action even if it would compare equal.
                val controllerChanged = composer.changedInstance(controller)
                var onClick = composer.rememberedValue()
                // On first composition the slot holds Composer.Empty, so the action is always
                // created then. After that it is reused until the controller instance changes.
                if (controllerChanged || onClick === Composer.Empty) {
                    onClick = IndexedAction(21, controller)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onClick as () -> Unit
                composer.endReplaceGroup()
                // The remembered action is passed as the toolbar button's click handler.
                ToolbarButton.content(null, null, action, composer, 0, 3)
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val item = captured as StatusItem
                val status = item.status
                // Each known status opens its own replace group with a distinct key, so switching
                // status replaces the icon's slots instead of reusing them.
                when (status) {
                    is Running -> {
                        composer.startReplaceGroup(1259572829)
                        IconViews.icon(AppIcons.pending, Widgets.stringRes(composer, 2131821087), null, 0L, false,
                            composer, 0, 28)
                        composer.endReplaceGroup()
                    }
                    is Finished -> {
                        composer.startReplaceGroup(1259581324)
                        // A finished item with a non-null result shows doneWithResult; otherwise
                        // it shows done. Both use the same content description.
                        IconViews.icon(if (item.result != null) AppIcons.doneWithResult else AppIcons.done,
                            Widgets.stringRes(composer, 2131821084), null, 0L, false, composer, 0, 28)
                        composer.endReplaceGroup()
                    }
                    is Failed -> {
                        composer.startReplaceGroup(1259595097)
                        val icon = AppIcons.error
                        val text = Widgets.stringRes(composer, 2131821085)
                        // Unlike the other two statuses, the error icon also passes m4.A_2.k as
                        // its fourth argument, with matching changed bits.
                        IconViews.icon(icon, text, null, m4.A_2.k, false, composer, 3072, 20)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(1259570652)
                        composer.endReplaceGroup()
                        // A status that is not Running, Finished or Failed opens and closes an
                        // empty group and then throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            else -> {
                // Every caseIndex not matched above, including negative values, lands here and
                // casts the captured value to StatusDetails. If it is some other type, the cast
                // throws ClassCastException.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The row gets an intrinsic minimum size modifier and shared content from
                // DetailsSingletons, along with the entries.
                SharedComposables.detailsRow((captured as StatusDetails).entries,
                    c_2.p(Modifier, IntrinsicSize.Min), null, null, DetailsSingletons.content, composer, 24624, 12)
                Unit
            }
        }
    }
}
