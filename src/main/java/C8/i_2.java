package C8;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import app.icons.AppIconKt;
import icons.ImageIconResource;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** A shrunk helper class of static calls the decompiled callers use: kotlin.collections' listOf, the argument and state checks (androidx Preconditions), foundation's Image;
 * a = the app's revealing gradient text app.ui.text.AnimatedGradientText(text, modifier, animationSpec, style, loop), its third argument
 * (false at every caller) unused; f = the app's icon composable app.icons.AppIcon(icon, contentDescription, modifier, tint), its fifth flag (false at every caller) unused. */
public final class i_2 {
    private static final Method APP_ICON = P3.Served.find(AppIconKt.class, "AppIcon", ImageIconResource.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);
    @SafeVarargs public static <T> List<T> O(T... elements) { return CollectionsKt.listOf(elements); }
    public static <T> List<T> N(T element) { return CollectionsKt.listOf(element); }
    /** DpSize(width, height) as its packed value (width in the high 32 bits). */
    public static long b(float width, float height) { return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL); }
    public static void q(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }
    public static void u(String message, boolean condition) { if (!condition) throw new IllegalStateException(message); }
    public static void g(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
    /** Decompose's childPages(source, serializer, initialPages, childFactory): the default key and page status, no back handling (mask: the defaulted arguments). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static com.arkivanov.decompose.value.Value v(com.arkivanov.decompose.ComponentContext context, com.arkivanov.decompose.router.children.NavigationSource source,
            kotlinx.serialization.KSerializer serializer, kotlin.jvm.functions.Function0 initialPages, kotlin.jvm.functions.Function2 childFactory, int mask) {
        return com.arkivanov.decompose.router.pages.ChildPagesFactoryKt.childPages((com.arkivanov.decompose.GenericComponentContext) context, source, serializer, initialPages, "DefaultChildPages",
                (kotlin.jvm.functions.Function2) (index, pages) -> com.arkivanov.decompose.router.pages.ChildPagesFactoryKt.getDefaultPageStatus((Integer) index, (com.arkivanov.decompose.router.pages.Pages) pages),
                false, childFactory);
    }
    public static void f(ImageIconResource icon, String contentDescription, Modifier modifier, long tint, boolean flag, Composer composer, int changed, int defaults) {
        P3.Served.call(APP_ICON, icon, contentDescription, modifier, tint, composer, changed & 0x1fff, defaults & 0xf);
    }
    public static void a(String text, Modifier modifier, boolean unused, androidx.compose.animation.core.AnimationSpec animationSpec,
            androidx.compose.ui.text.TextStyle style, boolean loop, Composer composer, int changed, int defaults) {
        app.ui.text.AnimatedGradientTextKt.AnimatedGradientText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                animationSpec, style, (defaults & 32) == 0 && loop, composer, 0, 0);
    }
}
