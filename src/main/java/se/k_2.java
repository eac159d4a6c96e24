package se;

import P3.Served;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import androidx.compose.runtime.Composer;
import com.patrykandpatrick.vico.compose.common.component.ComponentsKt;
import com.patrykandpatrick.vico.core.common.component.Fill;
import com.patrykandpatrick.vico.core.common.component.Insets;
import com.patrykandpatrick.vico.core.common.component.LineComponent;
import com.patrykandpatrick.vico.core.common.component.ShapeComponent;
import com.patrykandpatrick.vico.core.common.component.TextComponent;
import java.lang.reflect.Method;

/**
 * vico's Compose component builders under their shrunk name, the composer passed on: a0 = rememberLineComponent(fill,
 * thickness, shape, margins, strokeFill, strokeThickness), c0 = rememberTextComponent(color, typeface, textSize,
 * alignment, lineHeight, lineCount, truncateAt, margins, padding, background, minWidth). The stand-in components keep
 * fill and thickness, and colour, alignment, padding and background.
 */
public final class k_2 {
    private k_2() {}

    private static final Method LINE = Served.find(ComponentsKt.class, "rememberLineComponent", Fill.class, float.class,
            Composer.class, int.class, int.class);
    private static final Method TEXT = Served.find(ComponentsKt.class, "rememberTextComponent", long.class,
            Layout.Alignment.class, Insets.class, ShapeComponent.class, Composer.class, int.class, int.class);

    public static LineComponent a0(Fill fill, float thickness, Object shape, Insets margins, Fill strokeFill,
            int strokeThickness, Composer composer, int changed) {
        return (LineComponent) Served.call(LINE, fill, thickness, composer, 0, 0);
    }

    public static TextComponent c0(long color, Typeface typeface, Object textSize, Layout.Alignment alignment,
            Object lineHeight, int lineCount, TextUtils.TruncateAt truncateAt, Insets margins, Insets padding,
            ShapeComponent background, Object minWidth, Composer composer, int changed, int changed1, int mask) {
        return (TextComponent) Served.call(TEXT, color, alignment, padding, background, composer, 0, 0);
    }

    /** Android Compose's ClipData.toClipEntry(): the clip as a clipboard entry. */
    public static G4.H0_2 i0(android.content.ClipData clip) {
        return new G4.H0_2(clip);
    }

    /** Android Compose's ClipMetadata, here built with no description (the drop's caller reads it apart). */
    public static G4.I0_2 j0() {
        return new G4.I0_2(null);
    }

    /** r8/FeedbackEvent's icon action (icon, label, description, onClick, modifier, enabled): see se.IconActions. */
    public static void t(icons.ImageIconResource icon, String label, String description, kotlin.jvm.functions.Function0<?> onClick,
                         androidx.compose.ui.Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        IconActions.t(icon, label, description, onClick, modifier, enabled, composer, changed, defaults);
    }
}
