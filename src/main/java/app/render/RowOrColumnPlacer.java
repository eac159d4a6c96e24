/*
 * Places two measured children edge to edge, side by side when mode is 0 and stacked otherwise. It
 * then places the spacing placeable centred on the edge they share. items must hold at least two
 * Placeables, or get throws.
 */
package app.render;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class RowOrColumnPlacer implements Function1 {
    public final int mode;
    public final ArrayList items;
    public final Placeable spacing;
    public RowOrColumnPlacer(ArrayList items, Placeable spacing, int mode) {
        this.mode = mode; this.items = items; this.spacing = spacing;
    }

    @Override
    public Object invoke(Object o) {
        if (mode == 0) {
            PlacementScope scope = (PlacementScope) o;
            java.util.ArrayList children = items;
            // Only the first child uses placeRelative, which mirrors it in right-to-left layouts;
            // the others use place, which does not.
            scope.placeRelative((Placeable)children.get(0), 0, 0, 0.0F);
            scope.place((Placeable)children.get(1), ((Placeable)children.get(0)).getWidth(), 0, 0.0F);
            int startOffset = ((Placeable)children.get(0)).getWidth();
            Placeable ctx = spacing;
            // Centres the spacing on the boundary: a first width of 100 and a spacing width of 11
            // give x = 100 - 5 = 95, with integer division.
            scope.place(ctx, startOffset - ctx.getWidth() / 2, 0, 0.0F);
        } else {
            PlacementScope scope = (PlacementScope) o;
            java.util.ArrayList children = items;
            scope.placeRelative((Placeable)children.get(0), 0, 0, 0.0F);
            scope.place((Placeable)children.get(1), 0, ((Placeable)children.get(0)).getHeight(), 0.0F);
            int startY = ((Placeable)children.get(0)).getHeight();
            Placeable ctx = spacing;
            // The same centring applied vertically, using heights instead of widths.
            scope.place(ctx, 0, startY - ctx.getHeight() / 2, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
