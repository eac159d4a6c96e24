/*
 * Renders voice personality options as a horizontally scrolling row of cards and reports which one
 * the user taps. PersonalityPicker hands its list to PersonalityList, which lays out one
 * PersonalityCard per entry. When the row first enters composition, PersonalityList scrolls once
 * to the first entry whose selected flag is set. Each card reads the option's flags to choose its
 * border, background, badges and text color. It resolves its icon and label by looking up the
 * option's id in PersonalityLookup and switching on the resulting type's ordinal.
 */
package app.personality.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import icons.ImageIconResource
import app.transition.ColorScheme as ThemeVariant
import app.voice.PersonalityOption as PersonalityId
import app.voice2.PersonalityId as VoicePersonalityId
import app.voice2.Personality
import app.voice2.PersonalityLookup
import app.icons.AppIcon
import kotlin.NoWhenBranchMatchedException

// Built-in personalities
private val defaultPersonalities: List<PersonalityId> = run {
    // Each entry wraps the id of a Personality constant in VoicePersonalityId and passes the other
    // arguments by position, so the meaning of each boolean follows PersonalityId's constructor
    // order.
    val assistant = PersonalityId(VoicePersonalityId(Personality.ASSISTANT.id), "Assistant", true, false, false, false)
    val sexy = PersonalityId(VoicePersonalityId(Personality.SEXY.id), "Sexy", false, false, true, false)
    // The literal quotes in this name reach the screen only if the card's lookup finds no type for
    // the id, because a found type uses a string resource as the label instead.
    val therapist = PersonalityId(VoicePersonalityId(Personality.THERAPIST.id), "\"Therapist\"", false, false, false, false)
    val argumentative = PersonalityId(VoicePersonalityId(Personality.ARGUMENTATIVE.id), "Argumentative", true, false, true, false)
    val romantic = PersonalityId(VoicePersonalityId(Personality.ROMANTIC.id), "Romantic", false, false, true, false)
    val doctor = PersonalityId(VoicePersonalityId(Personality.DOCTOR.id), "Grok \"Doc\"", true, false, false, false)
    val unhinged = PersonalityId(VoicePersonalityId(Personality.UNHINGED.id), "Unhinged", true, false, true, false)
    val translator = PersonalityId(VoicePersonalityId(Personality.TRANSLATOR.id), "Translator", false, false, false, false)
    // Display order differs from declaration order. Only the unhinged entry is copied with
    // kids set (the label flag), so it is the only built-in card that draws the top-end label.
    listOf(
        assistant,
        therapist,
        romantic,
        sexy,
        unhinged.copy(kids = true),
        doctor,
        argumentative,
        translator
    )
}

// Theme variant from the composition, or one created from the current (or default) theme config
@Composable
private fun themeVariant(): ThemeVariant = AppTheme.colors

/**
 * Two notions of selection meet here: personality.selected marks the current option and drives the
 * border, highlight and text color, while the selected parameter changes the background and, for a
 * non-current option, removes the border.
 */
@Composable
fun PersonalityCard(
    personality: PersonalityId,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isCurrent = personality.selected
    // Current cards get a 2 dp onSurface border and other cards a 1 dp outline border; the pair is
    // computed even when the border is skipped below.
    val (borderWidth, borderColor) = if (isCurrent) {
        2.dp to themeVariant().onSurface
    } else {
        1.dp to themeVariant().outline
    }
    val backgroundColor = if (selected) SelectedCardColor else themeVariant().surface
    // Clipping comes first in the chain so the fill and the press ripple stay inside the large
    // shape; the intrinsic max sizes let the box take its widest and tallest child, but never
    // narrower than 100 dp.
    val sizedModifier = modifier
        .clip(MaterialTheme.shapes.large)
        .background(backgroundColor, MaterialTheme.shapes.large)
        .defaultMinSize(minWidth = 100.dp)
        .width(IntrinsicSize.Max)
        .height(IntrinsicSize.Max)
    // A selected card that is not the current personality has no border
    val effectiveModifier = if (selected && !isCurrent) {
        sizedModifier
    } else {
        sizedModifier.border(borderWidth, borderColor, MaterialTheme.shapes.large)
    }
    // Click handling is added last, so the whole bordered area of the card responds to taps.
    val resolvedModifier = effectiveModifier.clickable { onClick() }

    Box(modifier = resolvedModifier) {
        // The highlight fades in and out with the current flag and fills the box; later Box
        // children are drawn on top of it.
        AnimatedVisibility(
            visible = personality.selected,
            modifier = Modifier.fillMaxSize()
        ) {
            PersonalityHighlight(personality)
        }

        // The search icon and the label flag text below are both aligned top end with the same 12
        // dp padding.
        if (personality.searchEnabled) {
            AppIcon(
                icon = ImageIconResource(2131230973, false),
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp)
                    .size(18.dp)
                    .align(Alignment.TopEnd),
                tint = Color(0xFF5A99FF)
            )
        }

        if (personality.kids) {
            Text(
                text = AppTheme.string(2131821139),
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd),
                color = AppTheme.colors.accent,
                style = AppTheme.typography.labelMedium
            )
        }

        // Non-current cards draw their icon and label at 85% of the onSurface opacity, so the
        // current card stands out.
        val contentColor = if (isCurrent) {
            themeVariant().onSurface
        } else {
            themeVariant().onSurface.copy(alpha = 0.85f)
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An id with no match yields null, which falls back to the same icon as ordinal 0; an
            // ordinal above 14 has no branch and throws NoWhenBranchMatchedException during
            // composition.
            val type = PersonalityLookup.findPersonality(personality.id.value)
            val painter = when (type?.ordinal) {
                null -> 2131230970
                0 -> 2131230970
                1 -> 2131231014
                2 -> 2131230991
                3 -> 2131231026
                4 -> 2131231020
                5 -> 2131230969
                6 -> 2131231012
                7 -> 2131231000
                8 -> 2131231025
                9 -> 2131231001
                10 -> 2131231002
                11 -> 2131230985
                12 -> 2131231019
                13 -> 2131230996
                14 -> 2131230997
                else -> throw NoWhenBranchMatchedException()
            }
            AppIcon(
                icon = ImageIconResource(painter, false),
                contentDescription = null,
                tint = contentColor
            )

            Row {
                // The lookup runs again with the same id; a null result leaves labelRes null so
                // the option's own name is shown, while ordinals 0 to 14 map to string resources.
                val labelRes = when (PersonalityLookup.findPersonality(personality.id.value)?.ordinal) {
                    null -> null
                    0 -> 2131821124
                    1 -> 2131821156
                    2 -> 2131821129
                    3 -> 2131821162
                    4 -> 2131821160
                    5 -> 2131821122
                    6 -> 2131821149
                    7 -> 2131821127
                    8 -> 2131821161
                    9 -> 2131821143
                    10 -> 2131821146
                    11 -> 2131821126
                    12 -> 2131821159
                    13 -> 2131821140
                    14 -> 2131821141
                    else -> throw NoWhenBranchMatchedException()
                }
                val labelText: String = if (labelRes != null) {
                    AppTheme.string(labelRes)
                } else {
                    personality.name
                }
                // Aligning by first baseline keeps the name and the smaller 18+ badge on one text
                // line despite their different styles.
                Text(
                    text = labelText,
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = contentColor
                )

                if (personality.mature) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "18+",
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = AppTheme.colors.accent,
                        style = AppTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

@Composable
fun PersonalityList(
    personalities: List<PersonalityId>,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (PersonalityId) -> Unit
) {
    // The list state is remembered across recompositions so the one-time scroll below can position
    // the row before the user interacts.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Every card gets the same selected value, so the selected background applies to the whole
        // list or to none of it.
        items(personalities) { personality ->
            PersonalityCard(
                personality = personality,
                selected = selected,
                onClick = { onSelect(personality) }
            )
        }
    }

    val configuration = LocalConfiguration.current
    // Screen height is converted from dp to pixels because scrollToItem takes its offset in
    // pixels; for example, an 800 dp screen at density 2.5 gives 2000 px and an offset of -200.
    val screenHeightPx = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }
    // Negative offset of a tenth of the screen height
    val scrollOffset = -(screenHeightPx * 0.1f).toInt()
    // Keyed on Unit, the effect runs once when the list enters composition, so later changes to
    // the list or to its selected entry do not scroll again. When no entry is selected,
    // indexOfFirst returns -1 and nothing scrolls.
    LaunchedEffect(Unit) {
        val index = personalities.indexOfFirst { it.selected }
        if (index >= 0) {
            listState.scrollToItem(index, scrollOffset)
        }
    }
}

/** The personalities of the voice config as cards; picking one passes on its id. */
@Composable
fun PersonalityPicker(
    personalities: List<PersonalityId>,
    modifier: Modifier = Modifier,
    onSelect: (VoicePersonalityId) -> Unit
) {
    // With selected fixed to false, picker cards always use the surface background and always draw
    // a border; the callback unwraps the chosen option to its id.
    PersonalityList(personalities, selected = false, modifier = modifier, onSelect = { onSelect(it.id) })
}
