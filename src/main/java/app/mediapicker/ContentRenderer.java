/*
 * Repeats one ResponseChecks.MediaContent call. It holds every argument of that call and, when
 * Compose invokes it with a composer, calls MediaContent again with the same values and that
 * composer. The two change words go through A_2.F first, the first with its lowest bit set. The
 * Integer argument is only cast and checked, so a null or non-Integer value throws before
 * MediaContent runs.
 */
package app.mediapicker;

import T3.A_2;
import androidx.compose.runtime.Composer;
import ae.r_2;
import app.grok.imagine.ImagineMode;
import app.video.model.GlobalInProgressVideoGenerationState;
import app.video.model.ImagineFeatureConfig;
import app.video.model.MainMedia;
import kotlin.Unit;
import camera.CameraPermissionState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import responses.ResponseChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentRenderer implements Function2 {
    public final r_2 $allMediaContext;
    public final ImagineFeatureConfig $blocks;
    public final List $blurHashEntries;
    /**
     * $changed and $changed1 are the two change words of the original call; only $changed gets bit
     * 0 forced on.
     */
    public final int $changed;
    public final int $changed1;
    public final ImagineMode $headerBackgroundColor;
    public final FocusRequester $headerContentColor;
    public final GlobalInProgressVideoGenerationState $headerHeight;
    public final boolean $isTabLayout;
    public final Function1 $onTabViewModeChange;
    public final CameraPermissionState $tabShape;
    public final String $tabSubtitle;
    public final Composer $tabTitleStyle;
    public final MainMedia $tabViewMode;

    /**
     * Parameters are stored, and later passed to MediaContent, in this same order, with the
     * composer inserted just before the two change words. Reordering either side needs the same
     * change on the other.
     */
    public ContentRenderer(r_2 allMediaContext, ImagineFeatureConfig blocks, List blurHashEntries, GlobalInProgressVideoGenerationState headerHeight, ImagineMode headerBackgroundColor, FocusRequester headerContentColor, boolean isTabLayout, CameraPermissionState tabShape, MainMedia tabViewMode, Function1 onTabViewModeChange, Composer tabTitleStyle, String tabSubtitle, int changed, int changed1) {
        this.$allMediaContext = allMediaContext;
        this.$blocks = blocks;
        this.$blurHashEntries = blurHashEntries;
        this.$headerHeight = headerHeight;
        this.$headerBackgroundColor = headerBackgroundColor;
        this.$headerContentColor = headerContentColor;
        this.$isTabLayout = isTabLayout;
        this.$tabShape = tabShape;
        this.$tabViewMode = tabViewMode;
        this.$onTabViewModeChange = onTabViewModeChange;
        this.$tabTitleStyle = tabTitleStyle;
        this.$tabSubtitle = tabSubtitle;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, $changed 4 becomes 5 before A_2.F, and 5 stays 5; $changed1 reaches A_2.F
        // unchanged.
        int changed = A_2.F(this.$changed | 1);
        int changed1 = A_2.F(this.$changed1);
        r_2 allMediaContext = this.$allMediaContext;
        Composer tabTitleStyle = this.$tabTitleStyle;
        String tabSubtitle = this.$tabSubtitle;
        // tabTitleStyle is the Composer captured at construction, and it is passed in addition to
        // the composer given to invoke.
        ResponseChecks.MediaContent(allMediaContext, this.$blocks, this.$blurHashEntries, this.$headerHeight, this.$headerBackgroundColor, this.$headerContentColor, this.$isTabLayout, this.$tabShape, this.$tabViewMode, this.$onTabViewModeChange, tabTitleStyle, tabSubtitle, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
