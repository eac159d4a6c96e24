/*
 * Renders one of three composable bodies chosen by caseIndex, using the four captured fields cast
 * to whatever that case needs. Case 0 draws an inline prompt, case 1 draws either an item list or
 * an empty-state card, and every other index draws a single lazy-list row looked up by position.
 * The first two cases skip when the composer allows it. The last case builds its own dirty mask
 * from the scope and index arguments before deciding whether to skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.PaddingValuesHolder
import app.list.CardListItem
import app.list.ListItem
import app.list.SearchQuery
import app.list.TextListItem
import app.ui.inline.InlineContentScope
import app.ui.list.PrefixMessagePayload
import chat.card.ChatTurn
import chat.card.ResolvePromptContinuation
import chat.prompt.PromptContent

class ContentLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 and 1 have their own branches, and any other value falls
     * through to the lazy-row branch.
     */
    val caseIndex: Int
    val source: Any?
    val selectedKey: Any?
    val content: rf.c_2
    /**
     * Holds a ChatTurn for case 0 and is cast to rf.c_2 in the other cases, which is why it is
     * typed Any?.
     */
    val itemContent: Any?

    constructor(source: Any?, selectedKey: Any?, content: rf.c_2, itemContent: rf.c_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.source = source
        this.selectedKey = selectedKey
        this.content = content
        this.itemContent = itemContent
    }

    /**
     * Fixes caseIndex to 0 and puts turns into itemContent and appendJob into content, matching
     * the casts in the inline-prompt branch.
     */
    constructor(resolvePrompt: ResolvePromptContinuation, selectedScope: String, turns: ChatTurn, appendJob: rf.c_2) {
        caseIndex = 0
        source = resolvePrompt
        selectedKey = selectedScope
        itemContent = turns
        content = appendJob
    }

    /**
     * The composer arrives untyped and p3 carries the changed bitmask as a Number; the result is
     * Unit on every path.
     */
    override fun invoke(a: Any?, b: Any?, composer: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                a as InlineContentScope
                b as String
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 0x80 is set, bit 0x01 is clear and the composer is skipping.
                // For example, changed = 128 gives 128 and can skip, while changed = 129 gives 129
                // and recomposes.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PromptContent.InlinePrompt(
                        source as ResolvePromptContinuation?,
                        selectedKey as String?,
                        itemContent as ChatTurn?,
                        this.content,
                        composer,
                        0
                    )
                }
            }
            1 -> {
                a as AnimatedContentScope
                val items = b as List<ListItem>
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                // The two branches use different replace-group keys, so switching between a
                // non-empty and an empty list replaces the group instead of reusing its slots.
                if (items.isNotEmpty()) {
                    composer.startReplaceGroup(-163570776)
                    val query = (source as SearchQuery).query
                    val skipDuplicateMount = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0F)
                    // The last argument shifts the caller's flags down by 3, keeps bits 0xe and
                    // adds 0x30000. For example, changed = 0x10 gives 0x30002.
                    PrefixMessagePayload.LayoutCapabilities(
                        items,
                        query,
                        selectedKey as PaddingValuesHolder?,
                        this.content,
                        itemContent as rf.c_2?,
                        skipDuplicateMount,
                        composer,
                        (changed shr 3) and 0xe or 0x30000
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-163176611)
                    PrefixMessagePayload.CardItem37Factory(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0F),
                        composer,
                        6
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = a as androidx.compose.foundation.lazy.a_2?
                val prefix = (b as Number).toInt()
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                // Marks which of the scope and index arguments changed since the last composition
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // When the caller left bits 0x30 unset, the index is compared here, adding 32 if
                // it changed or 16 if it did not. For example, changed = 0 with an unchanged scope
                // and a changed index gives dirty = 2 or 32 = 34.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(prefix)) 32 else 16
                }
                // The body may be skipped only when dirty masked with 0x93 equals 146, meaning
                // bits 2, 16 and 128 are set and bit 1 is clear. For dirty = 34 the masked value
                // is 2, so the body runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The index comes straight from the lazy-list call, so it must lie inside
                    // source; List.get throws otherwise.
                    val listItem = (source as List<ListItem>)[prefix]
                    composer.startReplaceGroup(771069941)
                    // Text rows get a selection flag and card rows get itemContent; any other
                    // ListItem subtype reaches the throwing branch.
                    when {
                        listItem is TextListItem -> {
                            composer.startReplaceGroup(771115665)
                            val key = listItem.key
                            val selected = this.selectedKey as String?
                            val globalShortcutTools = when (selected) {
                                null -> false
                                else -> key == selected
                            }
                            val skipDuplicateMount = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0F)
                            PrefixMessagePayload.BuildConfig5(
                                listItem,
                                globalShortcutTools,
                                this.content,
                                skipDuplicateMount,
                                composer,
                                3072
                            )
                            composer.endReplaceGroup()
                        }
                        listItem is CardListItem -> {
                            composer.startReplaceGroup(771500034)
                            val skipDuplicateMount = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0F)
                            PrefixMessagePayload.ItemComposable(
                                listItem,
                                this.itemContent as rf.c_2?,
                                skipDuplicateMount,
                                composer,
                                384
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw B.B_2.A(-1914789426, composer, false)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Each branch ends here, including the skipped ones.
        return Unit
    }
}
