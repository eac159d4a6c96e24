/*
 * Function2 that renders ViewUtils.renderMediaCard with fields captured at construction and the
 * Composer supplied on each call. Each call redraws the same card configuration, so a new invoker
 * is needed to change its content.
 */
package app.feed;

import app.util3.ViewUtils;
import app.video.model.ImageSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.AnimationKt;
import androidx.compose.runtime.Composer;

import variants.ItemVariant;

public final class ScrollInvoker implements Function2 {
    /**
     * Caller's change flags; invoke sets their low bit before forwarding.
     */
    public final int $changed;
    public final ItemVariant $containerVariant;
    public final boolean $selected;
    public final ImageSource $source;
    public final float $spacing;
    public final String $title;
    public final boolean enabled;
    /**
     * Nullable card height, passed through as is.
     */
    public final Float heightDp;

    public ScrollInvoker(ImageSource imageSource, boolean selected, ItemVariant itemVariant, String title, boolean enabled, Float heightDp, float spacing, int changed) {
        this.$source = imageSource;
        this.$selected = selected;
        this.$containerVariant = itemVariant;
        this.$title = title;
        this.enabled = enabled;
        this.heightDp = heightDp;
        this.$spacing = spacing;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ImageSource imageSource = this.$source;
        boolean selected = this.$selected;
        ItemVariant itemVariant = this.$containerVariant;
        String title = this.$title;
        boolean enabled = this.enabled;
        Float heightDp = this.heightDp;
        float spacing = this.$spacing;
        // For example, $changed 2 becomes 3 before updateChangedFlags normalises it.
        int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
        // The argument order matches the constructor's, so a new parameter must be added in the
        // same position in both.
        ViewUtils.renderMediaCard(imageSource, selected, itemVariant, title, enabled, heightDp, spacing, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
