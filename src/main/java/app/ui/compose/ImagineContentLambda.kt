/*
 * Renders one of several composable bodies, chosen per instance by caseIndex, each called with a
 * scope, a string or index, a composer and an integer of change flags. Every list body first fills
 * in change bits for the scope and the index, then asks the composer whether to execute, and calls
 * skipToGroupEnd if not. When it runs, it reads the item at that index from items, remembers
 * callbacks keyed on block and the item, and passes them to a card, template row, prompt row or
 * tile. What extra holds depends on the case: inline content state, a mutable value state, a list,
 * or an action.
 */
package app.ui.compose

import ai.x.grok.image.ui.internal.ImageOptionsCard
import app.places.map.ActionCallback
import app.actions.ItemActionCallback
import app.sharelink.ImageAssetAction
import app.sharelink.ImageAssetItem
import app.chat.ChatMessage
import app.ui.compose.ImageListKeys
import functions.ComposableFunction4
import functions.ComposeAction
import functions.ComposeAction0
import functions.ComposeAction2
import app.compose.lambda.ComposableBlock
import app.compose.lambda.ComposeLambdaFactory
import app.compose.support.ComposeSupport
import kotlin.Unit
import app.core.FunctionBase
import app.gallery.template.TemplateScreens
import app.grid.GridItemScope
import app.icons.IconResources
import icons.ImageIconResource
import app.images.ImageModel
import app.inlinecontent.InlineContentScope
import app.lambda.ActionHandler
import app.maps.ui.MapsComposeHelpers
import app.media.Attachment
import app.media.ImageRef
import app.common.Prompt
import app.prompts.ui.PromptList
import app.render.GridItemBlock
import app.runtime.EmptyComposerKey
import app.runtime.MutableValueState
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.runtime.ValueState
import app.state.InlineContentState
import app.ui.modifier.ViewModifier
import app.ui.prompt.ActionLambda
import app.video.model.FeedItem

/**
 * Composable content lambdas for list items and inline content; [caseIndex] selects which one runs.
 */
class ImagineContentLambda(
    val items: Any?,
    val extra: Any?,
    val block: FunctionBase,
    val caseIndex: Int,
) : ComposableFunction4 {
    /**
     * Takes items as a list and block as an action, then reorders them into the primary
     * constructor, whose second slot is extra.
     */
    constructor(items: List<*>, block: ComposeAction<Any?, Any?>, extra: Any?, caseIndex: Int) : this(items, extra, block, caseIndex)

    /**
     * p3 must be the composer and p4 a Number holding the change flags. A wrong type in any slot
     * fails its cast with ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Identity sentinel: a rememberedValue that is this object means the slot has nothing
        // stored yet, so the callback must be built.
        val emptyKey = EmptyComposerKey.EMPTY
        val unit = Unit
        when (caseIndex) {
            0 -> {
                p1 as InlineContentScope
                p2 as String
                val composer = p3 as UiComposer
                val changed = (p4 as Number).toInt()
                // Masking with 0x81 keeps bits 0 and 7. The result equals 128 only when bit 7 is
                // set and bit 0 is clear. Only then, and only if the composer reports skipping, is
                // the inline content skipped.
                if (changed and 0x81 == 128 && (composer as UiComposerImpl).skipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The scope and the string key are only type-checked. The message, state and
                    // action come from the fields, with 0 as the flags.
                    ComposeSupport.inlineContent(items as ChatMessage, extra as InlineContentState, block as ComposeAction<Any?, Any?>, composer, 0)
                }
                return unit
            }
            1 -> {
                p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposerImpl
                val changed = (p4 as Number).toInt()
                var fixed = changed
                // Add change bits for the receiver and the index unless the caller already supplied them.
                if (changed and 0x6 == 0) {
                    fixed = changed or if (composer.changed(p1)) 0x4 else 0x2
                }
                if (changed and 0x30 == 0) {
                    fixed = fixed or if (composer.changed(index)) 0x20 else 0x10
                }
                // Example: changed 0x80 with neither value changed gives fixed 0x80|0x2|0x10 =
                // 0x92. Since 0x92 and 0x93 is 0x92, the second argument is false. Setting bit 0
                // or marking the scope or index changed makes it true.
                if (composer.shouldExecute(fixed and 1, fixed and 0x93 != 0x92)) {
                    // index must lie within items, or the lookup throws IndexOutOfBoundsException.
                    // The element must be a FeedItem.
                    val item = (items as List<*>)[index] as FeedItem
                    composer.startReplaceGroup(-589189753)
                    // The same state object is read here for the attachment and later captured by
                    // ActionHandler. Both therefore refer to one source.
                    val state: ValueState = extra as MutableValueState
                    val attachment = state.value as Attachment
                    val modifier = GridItemScope.itemModifier(p1, ViewModifier.Companion)
                    composer.startReplaceGroup(-1633490746)
                    val action = block as ComposeAction<Any?, Any?>
                    // The callback is rebuilt only when the action or the item instance differs
                    // from the last composition, or the slot is still empty. This keeps the same
                    // callback object across unchanged recompositions.
                    val changed2 = composer.changed(action) or composer.changedInstance(item)
                    var rememberedValue = composer.rememberedValue()
                    if (changed2 || rememberedValue === emptyKey) {
                        rememberedValue = ItemActionCallback(3, action, item)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val captured = rememberedValue as ComposeAction<Any?, Any?>
                    // Each startReplaceGroup here is closed by end(false) in the same order.
                    // Adding or removing a step must keep these pairs balanced.
                    composer.end(false)
                    composer.startReplaceGroup(-1633490746)
                    val changed3 = composer.changed(action) or composer.changedInstance(item)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed3 || rememberedValue2 === emptyKey) {
                        rememberedValue2 = ActionLambda(action, item, 0)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val handler2 = rememberedValue2 as ComposeAction2<Any?, Any?>
                    // The result is treated like a remembered value. ActionHandler is built only
                    // when it is the empty sentinel, and no inputs are compared, so it is not
                    // rebuilt when block or the item changes.
                    var handler3 = ComposerConstants.restartReplaceGroup(5004770, composer, false)
                    if (handler3 === emptyKey) {
                        handler3 = ActionHandler(8, state)
                        composer.updateRememberedValue(handler3)
                    }
                    val stateAction = handler3 as ComposeAction<Any?, Any?>
                    composer.end(false)
                    // The flags move bits 4–6 of fixed, which hold the index's change bits, up to
                    // bits 16–18. Example: fixed 0x92 gives 0x12 shl 12 = 0x12000, masked to
                    // 0x10000.
                    ImageOptionsCard.content(
                        item,
                        captured,
                        handler2,
                        attachment,
                        stateAction,
                        index,
                        "imagine_library",
                        modifier,
                        null,
                        composer,
                        0x186008 or ((fixed and 0x7e) shl 12 and 0x70000),
                        0x100,
                    )
                    // Closes the replace group opened for this item before the card call.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposerImpl
                val changed = (p4 as Number).toInt()
                var fixed = changed
                if (changed and 0x6 == 0) {
                    fixed = changed or if (composer.changed(p1)) 0x4 else 0x2
                }
                if (changed and 0x30 == 0) {
                    fixed = fixed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute(fixed and 1, fixed and 0x93 != 0x92)) {
                    // The item is read from items, but the row count below comes from the size of
                    // extra. The two lists are separate fields.
                    val item = (items as List<*>)[index]
                    composer.startReplaceGroup(913014946)
                    // The flags shift bits 4–6 of fixed down to bits 1–3. Example: fixed 0x92
                    // gives 0x12 shr 3 = 0x2, and masking with 0xE leaves 0x2.
                    TemplateScreens.indexedItem(
                        index,
                        (extra as List<*>).size,
                        ComposeLambdaFactory.create(784805151, GridItemBlock(block as ComposableBlock, index, item), composer),
                        composer,
                        0x180 or ((fixed and 0x7e) shr 3 and 0xE),
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposerImpl
                val changed = (p4 as Number).toInt()
                var fixed = changed
                if (changed and 0x6 == 0) {
                    fixed = changed or if (composer.changed(p1)) 0x4 else 0x2
                }
                if (changed and 0x30 == 0) {
                    fixed = fixed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute(fixed and 1, fixed and 0x93 != 0x92)) {
                    val prompt = (items as List<*>)[index] as Prompt
                    composer.startReplaceGroup(57349835)
                    val label = prompt.title
                    // The icon is chosen by the enum ordinal of the prompt type, with ordinal 0
                    // using the default resource. Any ordinal above 9 throws
                    // NoWhenBranchMatchedException, so a new type needs a branch here.
                    val icon = when (prompt.type.ordinal) {
                        0 -> IconResources.DEFAULT
                        1 -> ImageIconResource(2131231412, false)
                        2 -> ImageIconResource(2131231003, false)
                        3 -> ImageIconResource(2131230994, false)
                        4 -> ImageIconResource(2131230988, false)
                        5 -> ImageIconResource(2131230987, false)
                        6 -> ImageIconResource(2131231017, false)
                        7 -> ImageIconResource(2131231865, false)
                        8 -> ImageIconResource(2131231244, false)
                        9 -> ImageIconResource(2131230981, false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only the row at index 0 gets true.
                    val isFirst = index == 0
                    // True only for the row whose index equals the last index of extra. In a
                    // five-element list that is index 4.
                    val isPressed = ImageListKeys.lastIndex(extra as List<*>) == index
                    composer.startReplaceGroup(-1633490746)
                    val action = block as ComposeAction<Any?, Any?>
                    // Uses changed rather than changedInstance for the prompt, so the callback is
                    // rebuilt when the prompt compares unequal.
                    val changed2 = composer.changed(action) or composer.changed(prompt)
                    var rememberedValue = composer.rememberedValue()
                    if (changed2 || rememberedValue === emptyKey) {
                        rememberedValue = ActionCallback(5, action, prompt)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as ComposeAction0<Any?>
                    composer.end(false)
                    // The onClick built above is passed along with the label, icon and both
                    // position flags. The remaining arguments are fixed as null, false and 0.
                    PromptList.promptRow(label, icon, isFirst, isPressed, onClick, null, false, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposerImpl
                val changed = (p4 as Number).toInt()
                var fixed = changed
                if (changed and 0x6 == 0) {
                    fixed = changed or if (composer.changed(p1)) 0x4 else 0x2
                }
                if (changed and 0x30 == 0) {
                    fixed = fixed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute(fixed and 1, fixed and 0x93 != 0x92)) {
                    // This branch runs for every caseIndex other than 0 to 3. Each element of
                    // items must be an ImageAssetItem.
                    val item = (items as List<*>)[index] as ImageAssetItem
                    composer.startReplaceGroup(-1087548328)
                    val asset = item.asset
                    // The first ImageRef argument joins the asset id and variant with an
                    // underscore. For example, id a1 and variant 2 give a1_2, so variants of one
                    // asset get distinct keys.
                    val ref = ImageRef("${asset.id}_${asset.variant}", asset.id, null)
                    val model = ImageModel(ref, asset.source, false, asset.metadata)
                    val modifier = androidx.compose.foundation.lazy.a_2_c(p1, ViewModifier.Companion)
                    composer.startReplaceGroup(-1633490746)
                    val action = block as ComposeAction<Any?, Any?>
                    // The click callback is rebuilt when the action or the item changes, or when
                    // the slot is empty.
                    val changed2 = composer.changed(action) or composer.changed(item)
                    var rememberedValue = composer.rememberedValue()
                    if (changed2 || rememberedValue === emptyKey) {
                        rememberedValue = ImageAssetAction(action, item, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as ComposeAction0<Any?>
                    composer.end(false)
                    // Here extra must be an action. It is captured with the item in the tile's
                    // inner content, unlike the earlier cases where extra holds state or a list.
                    val content = ComposeLambdaFactory.create(
                        281925448,
                        ResolvedPromptState(27, item, extra as ComposeAction<Any?, Any?>),
                        composer,
                    )
                    // The item's selected flag drives the tile's selection argument. The tile also
                    // receives the model, the remembered click callback, the item modifier and the
                    // inner content.
                    MapsComposeHelpers.tile(
                        model,
                        onClick,
                        modifier,
                        null,
                        false,
                        item.selected,
                        false,
                        content,
                        null,
                        composer,
                        0xC06000,
                        0x148,
                    )
                    composer.end(false)
                } else {
                    // Reached when shouldExecute returns false. The tile and its remembered
                    // callbacks are left as they were.
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
