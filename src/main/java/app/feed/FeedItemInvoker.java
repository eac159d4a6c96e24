/*
 * Function2 that re-invokes ViewUtils.renderVideoGallery with the sixteen arguments captured at
 * construction, plus the Composer passed in on each call. Every invocation renders the same
 * captured gallery configuration, so changing what is shown means building a new invoker. classId
 * picks a switch branch, but both branches make the identical rendering call.
 */
package app.feed;

import kotlinx.coroutines.CoroutineScope;
import app.util3.ViewUtils;
import app.video.model.VideoGenerations;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import runtime.AnimationKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import variants.ItemVariant;

public final class FeedItemInvoker implements Function2 {
    /**
     * Change flags for the first group of gallery parameters. Each invoke forwards them with the
     * low bit set.
     */
    public final int $changed;
    /**
     * Change flags for the remaining parameters, forwarded with updateChangedFlags but without
     * forcing the low bit.
     */
    public final int $changed1;
    /**
     * Default-argument mask, passed to the renderer unchanged.
     */
    public final int $default;
    /**
     * Boxed and nullable, so a null height reaches the renderer as null.
     */
    public final Float $heightDp;
    /**
     * 0 takes the first branch; any other value falls to default, which renders the same way.
     */
    public final int classId;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final float $spacing;
    public final CoroutineScope $this_with;
    public final String $title;
    public final Function1 $onClick;
    public final Function3 $onSelect;
    public final ItemVariant $variant;
    public final VideoGenerations $videoGenerations;
    public final String subtitle;
    public final Modifier modifier;

    public FeedItemInvoker(VideoGenerations videoGenerations, ItemVariant itemVariant, Float heightDp, String title, boolean showHeader, boolean showFooter, String subtitle, Function1 onClick, Modifier modifier, float spacing, Function3 onSelect, CoroutineScope coroutineScope, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.$videoGenerations = videoGenerations;
        this.$variant = itemVariant;
        this.$heightDp = heightDp;
        this.$title = title;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.subtitle = subtitle;
        this.$onClick = onClick;
        this.modifier = modifier;
        this.$spacing = spacing;
        this.$onSelect = onSelect;
        this.$this_with = coroutineScope;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit: for example $changed 0x10 becomes 0x11 before
                // updateChangedFlags adjusts it.
                int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
                int $dirty1 = AnimationKt.updateChangedFlags(this.$changed1);
                // The first argument must be a Composer, or the cast throws before anything
                // renders.
                ViewUtils.renderVideoGallery(this.$videoGenerations, this.$variant, this.$heightDp, this.$title, this.$showHeader, this.$showFooter, this.subtitle, this.$onClick, this.modifier, this.$spacing, this.$onSelect, this.$this_with, $composer, $dirty, $dirty1, this.$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
                int $dirty1 = AnimationKt.updateChangedFlags(this.$changed1);
                ViewUtils.renderVideoGallery(this.$videoGenerations, this.$variant, this.$heightDp, this.$title, this.$showHeader, this.$showFooter, this.subtitle, this.$onClick, this.modifier, this.$spacing, this.$onSelect, this.$this_with, $composer, $dirty, $dirty1, this.$default);
                return Unit.INSTANCE;
            }
        }
    }
}
