/*
 * Gives Java callers material3's text-style local, its Text composable and ProvideTextStyle.
 * Text's JVM name carries a hash suffix that Java can't spell, so the method is looked up once
 * through Served when the class loads. Each call then goes through Served.call, with the arguments
 * passed in the served method's order.
 */
package P3;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Material 3 Text under its shrunk name: a = LocalTextStyle, b = Text(String ...) with its changed flags and default mask. */
public final class J5_2 {
    public static final ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();
    /**
     * The lookup matches the "Text-" prefix and this exact parameter list, which picks the String
     * overload. The trailing Composer and three ints are the compiler-added composer, changed
     * flags and defaults mask. If no method matches, class initialisation fails with
     * NoSuchMethodError.
     */
    private static final Method TEXT = Served.find(TextKt.class, "Text", String.class, Modifier.class, long.class, TextAutoSize.class,
            long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
            int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    public static void b(String value, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // The arguments are boxed into the varargs array in the same order as TEXT's parameter
        // types, and both lists must change together. A RuntimeException thrown inside Text
        // surfaces unchanged; any other exception arrives wrapped.
        Served.call(TEXT, value, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /** material3's ProvideTextStyle(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(TextStyle value, Object content, Composer composer, int changed) {
        // The mask 14 keeps bits 1 to 3 of the caller's flags, the first parameter's three-bit
        // slot after Compose's bit 0. The content's bits are cleared, so its state counts as
        // unknown; for example, 0b110110 & 14 gives 0b0110.
        TextKt.ProvideTextStyle(value, (kotlin.jvm.functions.Function2) content, composer, changed & 14);
    }
}
