/*
 * Composes the gallery screen: a dismissible banner from the feature config, then the local
 * gallery section and a labelled horizontal carousel of template cards, each shown only when its
 * config flag is set. Template taps send the tapped FeedGroup to onTemplateEvent, gallery events
 * go to onGalleryEvent, and dismissing the banner calls onDismissBanner. The carousel is built
 * from generic helpers: templateGrid lays out a keyed LazyRow, carouselItem frames each card with
 * edge insets and a fixed 2:3 size, and labeledSection puts a themed title above the content.
 */
package app.gallery.template

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.DismissibleDialog
import app.localgallery.ErrorBanner
import app.theme.AppColors
import app.theme.LocalAppTheme
import app.theme.LocalAppThemeProvider
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalThemeMode
import app.transition.ThemeVariant as ThemeMode
import app.video.model.FeedGroup
import app.video.model.ImagineFeatureConfig
import app.video.model.LocalGalleryState

/**
 * Spacing in dp shared by the carousel edge insets, the section's vertical gaps and the title's
 * horizontal padding, so changing it moves all three together.
 */
val itemSpacing = 12f

@Composable
fun galleryScreen(
    imagineConfig: ImagineFeatureConfig,
    localGalleryState: LocalGalleryState,
    templates: List<FeedGroup>,
    onGalleryEvent: (Any) -> Unit,
    onTemplateEvent: (Any) -> Unit,
    onDismissBanner: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Banner from the feature config
        val banner = imagineConfig.errorBanner
        // The banner is composed before either config flag is checked, so it is part of the screen
        // whichever sections are enabled.
        DismissibleDialog(
            title = banner.title,
            message = banner.message,
            onDismiss = onDismissBanner,
            modifier = Modifier.fillMaxWidth(),
        )

        // Local gallery section
        if (imagineConfig.showGalleryInFeed) {
            ErrorBanner(
                state = localGalleryState,
                onEvent = onGalleryEvent,
                null,
            )
        }

        // Templates section
        if (imagineConfig.templatesEnabled) {
            labeledSection(
                label = stringResource(R.string.templates),
                modifier = Modifier.fillMaxWidth(),
            ) {
                templateGrid(
                    items = templates,
                    getKey = { it.id.value },
                ) { group ->
                    // Mended: the event was sent as the card was composed, and no card drawn; a tap sends it.
                    TemplateCard(group) { onTemplateEvent(group) }
                }
            }
        }
    }
}

@Composable
fun <T> templateGrid(
    items: List<T>,
    getKey: (T) -> Any,
    content: @Composable (T) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys come from getKey and must be unique within items. For templates, the FeedGroup id
        // value keeps each card's state tied to its group when the list reorders.
        items(items.size, key = { getKey(items[it]) }) { index ->
            // Each item in its carousel frame, as the compiled row's item (app/ui/compose/ImagineContentLambda.kt case 2).
            carouselItem(index, items.size) { content(items[index]) }
        }
    }
}

@Composable
fun carouselItem(
    index: Int,
    count: Int,
    content: @Composable () -> Unit,
) {
    // Only the first and last items get an outer inset
    Box(
        modifier = Modifier
            .padding(
                when (index) {
                    // The when checks 0 first, so with a single item (count 1) index 0 gets only
                    // the start inset and no end inset.
                    0 -> PaddingValues(start = itemSpacing.dp)
                    // count - 1 is matched as a runtime value; with 5 items, index 4 gets the end
                    // inset, and the row's 8 dp spacing separates the rest.
                    count - 1 -> PaddingValues(end = itemSpacing.dp)
                    else -> PaddingValues(0.dp)
                },
            )
            .width(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .aspectRatio(2f / 3f),
    ) {
        content()
    }
}

@Composable
fun twoSlotColumn(
    header: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
    ) {
        // Only the header is inset horizontally; the content spans the full width, so a carousel
        // can scroll to the edges and apply its own insets.
        Box(modifier = Modifier.padding(horizontal = itemSpacing.dp)) {
            header()
        }
        content()
    }
}

@Composable
fun labeledSection(
    label: String,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    twoSlotColumn(
        header = { titleText(label) },
        modifier = modifier,
        content = content,
    )
}

@Composable
fun titleText(text: String) {
    // Falls back to a theme resolved from the current mode when none is provided
    val theme = LocalAppTheme.current ?: run {
        val provider = LocalAppThemeProvider.current
        val mode = LocalThemeMode.current ?: when {
            // Inspection mode is checked before the system dark setting, so previews always
            // resolve STANDARD whatever the host's dark setting is.
            LocalInspectionMode.current -> ThemeMode.STANDARD
            isSystemInDarkTheme() -> ThemeMode.LIGHTS_OUT
            else -> ThemeMode.STANDARD
        }
        provider.resolve(mode)
    }
    Text(
        text = text,
        style = theme.heading.copy(
            color = AppColors.foreground.copy(alpha = 0.7f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        ),
    )
}
