/*
 * Exposes three of Compose UI's composition locals as static final fields, fetched once when the
 * class loads, so Java callers can hand them to a composer to read the current density, font
 * resolver and layout direction.
 */
package G4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose UI's composition locals under their shrunk names: LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection. */
public final class P0_2 {
    public static final ProvidableCompositionLocal<Density> h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<FontFamily.Resolver> k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();
}
