/*
 * Renders an animated horizontal strip of menu actions and the icon buttons inside it. ActionSheet
 * wraps a LazyRow in AnimatedVisibility with a horizontal translation layer, and calls the
 * supplied actionItem builder once per action. ActionContent is the usual builder: it registers a
 * keyed item through ActionTitle, and that item's content is a clickable LazyActionItem icon. Two
 * small helpers forward sizes into a Bundle.
 */
package chat.ui
import f4.*

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.icons.AppIcon as ActionIconContent
import icons.ImageIconResource
import kotlinx.collections.immutable.ImmutableList
import n3.b
import P3.d

@Composable
fun LazyItemScope.LazyActionItem(
    action: MenuAction,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonStyle: Boolean = false,
) {
    val buttonSize = 28f
    // Padding comes before size in the chain, so the icon gets 28 minus the inset and the inset is
    // added on each side. The default gives 8dp around a 20dp icon, 36dp in all; button style
    // gives 4dp around 24dp, 32dp in all.
    val inset = if (!buttonStyle) 8f else 4f
    val icon = ImageIconResource(action.getIcon(), false)
    val tint = actionIconTint()
    // animateItem animates the item when it is added, removed or moved, tracked by the key that
    // ActionTitle sets.
    ActionIconContent(
        icon,
        stringResource(action.labelRes()),
        modifier
            .clip(MaterialTheme.shapes.d)
            .clickable(onClick = onClick)
            .padding(inset.dp)
            .size((buttonSize - inset).dp)
            .animateItem(),
        tint,
    )
}

@Composable
fun ActionSheet(
    actions: ImmutableList<MenuAction>,
    enabled: Boolean,
    actionItem: LazyListScope.(MenuAction) -> Unit,
    useRoundedCorners: Boolean,
    modifier: Modifier = Modifier,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val distance = LocalDensity.current.run { 6.dp.toPx() }
    val aligned = n3.B_2.a.b(modifier, if (useRoundedCorners) f4.c_2.n else f4.c_2.p)
    // The layer lambda is remembered per direction, corner style and pixel distance. It moves the
    // row by minus 6dp when exactly one of useRoundedCorners and right-to-left holds, and by plus
    // 6dp otherwise.
    val layerBlock = remember(isRtl, useRoundedCorners, distance) {
        TranslationLayerBlock(distance, useRoundedCorners, isRtl)
    }
    AnimatedVisibility(visible = enabled, modifier = aligned.graphicsLayer(layerBlock)) {
        LazyRow {
            actions.forEach { actionItem(it) }
        }
    }
}

fun LazyListScope.ActionContent(
    action: MenuAction,
    onClick: () -> Unit,
    enabled: Boolean = false,
) {
    val modifier = Modifier
    ActionTitle(action) {
        // enabled is passed as buttonStyle, so true selects the smaller 4dp inset.
        LazyActionItem(action, onClick, modifier, enabled)
    }
}

fun LazyListScope.ActionTitle(action: MenuAction, content: @Composable LazyItemScope.() -> Unit) {
    val simpleName = action.javaClass.simpleName
    // The key is the action's class simple name, so each action in one row needs its own class;
    // LazyRow rejects duplicate keys.
    item(key = simpleName) {
        content()
    }
}

fun putSize(bundle: Bundle, key: String, size: Size) {
    bundle.putSize(key, size)
}

fun putSizeF(bundle: Bundle, key: String, size: SizeF) {
    bundle.putSizeF(key, size)
}
