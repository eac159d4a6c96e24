package app.ui.util2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static helpers R8 merged into one class, as the decompiled callers use them; each hands on to the library call it
 * stands for (kotlin.ranges' coerceIn, Math's min and max, Compose UI's modifier materializing, the runtime's
 * collectAsState); placeCard is the places card's card for a place; showTopSearchBar is the main screen's top search bar (TopSearchBar).
 */
public final class UiUtilsKt {
    private UiUtilsKt() {
    }

    public static long minLong(long a, long b) { return Math.min(a, b); }

    public static long maxLong(long a, long b) { return Math.max(a, b); }

    /** value.coerceIn(min, max); an empty range (max below min) throws as coerceIn does. */
    public static int coerceInInt(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    /** Composer.materializeModifier(modifier): the modifier with its composed parts composed at this point. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }

    /** Composer.materialize(modifier), the older name of materializeModifier. */
    public static Modifier materialize(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }

    /** flow.collectAsState() in the caller's composition. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed & 0xe, 0);
    }

    /** The main screen's top search bar (scope, item, composer, changed). */
    public static final kotlin.jvm.functions.Function4<app.transition.AnimatedSharedScope, app.model.SharedItem, Composer, Integer, kotlin.Unit> showTopSearchBar = TopSearchBar.INSTANCE;

    /** The places card's card for one place (PlaceCards.placeCard). */
    public static void placeCard(chat.card.Place place, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        PlaceCards.placeCard(place, onClick, composer, changed);
    }

    /** An action row (SwitchedComposableLambda case 26): its label; a tap runs the first action (app.ui.util2.ActionRows). */
    public static void ActionRow(requests.CollectorWrapper item, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        ActionRows.actionRow(item, onClick, composer, changed);
    }

    /** The characters an encoding of [count] bytes takes, [groupIn] bytes to [groupOut] characters, a partial group
     *  padded to a whole one while [padded] is 1 (Base64: 3 to 4, padded). */
    public static int estimateLength(int count, int groupIn, int groupOut, int padded) {
        if (padded == 1) return (count + groupIn - 1) / groupIn * groupOut;
        return (count * groupOut + groupIn - 1) / groupIn;
    }
    /** The paint a mesh is drawn with (BranchingLambda kind 2). */
    public static final androidx.compose.ui.graphics.Paint defaultColors = app.ui.graphics.Colors.meshPaint();
    /** IntSize.toSize(): packed ints (width high, height low) as a packed float size. */
    public static long toSize(long intSize) {
        return Ia.u0_2.h0(intSize);
    }
}
