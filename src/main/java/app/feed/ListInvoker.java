/*
 * Function2 that renders ViewUtils.renderSelectableList from fields fixed at construction, using
 * the Composer supplied on each call. It copies each field into a local, then passes them in the
 * renderer's parameter order, which differs from the constructor's.
 */
package app.feed;

import java.util.List;

import app.util3.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import paging.ItemSource;

import runtime.AnimationKt;
import androidx.compose.runtime.Composer;

import variants.ItemVariant;

public final class ListInvoker implements Function2 {
    /**
     * Change flags from the caller; invoke always sets their low bit before forwarding.
     */
    public final int $changed;
    public final boolean $enabled;
    /**
     * Nullable height, so null is forwarded as is.
     */
    public final Float $heightDp;
    public final List $items;
    public final float $spacing;
    public final String $title;
    public final ItemSource $uiState;
    public final ItemVariant $variant;

    public ListInvoker(ItemSource itemSource, List items, ItemVariant itemVariant, String title, Float heightDp, boolean enabled, float spacing, int changed) {
        this.$uiState = itemSource;
        this.$items = items;
        this.$variant = itemVariant;
        this.$title = title;
        this.$heightDp = heightDp;
        this.$enabled = enabled;
        this.$spacing = spacing;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ItemSource itemSource = this.$uiState;
        List items = this.$items;
        boolean enabled = this.$enabled;
        float spacing = this.$spacing;
        ItemVariant itemVariant = this.$variant;
        String title = this.$title;
        Float heightDp = this.$heightDp;
        // For example, $changed 8 becomes 9 before updateChangedFlags adjusts it.
        int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
        // The argument order differs from the constructor's: variant, then title, then height,
        // unlike the constructor's title-before-height after items.
        ViewUtils.renderSelectableList(itemSource, items, itemVariant, title, heightDp, enabled, spacing, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
