package app.render;

import app.compose.dispatch.PlacementScope;
import app.compose.dispatch.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Places two children edge to edge, along x for mode 0 and along y otherwise, then centers spacing
 * on the seam. items must hold at least two entries, or get throws.
 */
public final class RowOrColumnPlacer implements Function1 {
    public final int mode;
    public final ArrayList items;
    public final TextLayoutResult spacing;
    public RowOrColumnPlacer(ArrayList items, TextLayoutResult spacing, int mode) {
        this.mode = mode; this.items = items; this.spacing = spacing;
    }

    @Override
    public Object invoke(Object o) {
        if (mode == 0) {
            PlacementScope scope = (PlacementScope) o;
            java.util.ArrayList children = items;
            PlacementScope.placeRelative(scope, (TextLayoutResult)children.get(0), 0, 0);
            scope.place((TextLayoutResult)children.get(1), ((TextLayoutResult)children.get(0)).width, 0, 0.0F);
            int startOffset = ((TextLayoutResult)children.get(0)).width;
            TextLayoutResult ctx = spacing;
            // Centered on the seam by integer halving. A first width of 120 and a spacing width of
            // 11 give x = 115.
            scope.place(ctx, startOffset - ctx.width / 2, 0, 0.0F);
        } else {
            PlacementScope scope = (PlacementScope) o;
            java.util.ArrayList children = items;
            PlacementScope.placeRelative(scope, (TextLayoutResult)children.get(0), 0, 0);
            scope.place((TextLayoutResult)children.get(1), 0, ((TextLayoutResult)children.get(0)).height, 0.0F);
            int startY = ((TextLayoutResult)children.get(0)).height;
            TextLayoutResult ctx = spacing;
            scope.place(ctx, 0, startY - ctx.height / 2, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
