/*
 * Repeats one ResponseChecks.TextContent call. It keeps all of that call's arguments and, each
 * time Compose invokes it with a composer, calls TextContent with the same values and that
 * composer. $flags gets its lowest bit set before both flag words pass through A_2.F. The Integer
 * argument is only cast and otherwise unused.
 */
package app.mediapicker;

import T3.A_2;
import androidx.compose.runtime.Composer;
import ae.r_2;
import app.grok.imagine.ImagineMode;
import app.video.model.MainMedia;
import kotlin.Unit;
import camera.CameraPermissionState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import responses.ResponseChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRendererAlt implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final int $flags1;
    public final Composer $layoutModifier;
    public final r_2 $modifier;
    public final FocusRequester $placeholder;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final MainMedia $shape;
    public final CameraPermissionState $style;
    public final String $text;
    public final boolean $textStyle;
    public final ImagineMode $thumbnailUri;
    public final String $tooltipText;

    /**
     * The constructor order matches TextContent's argument order, with the composer inserted just
     * before the two flag words, so a change to one order needs the same change to the other.
     */
    public ContentRendererAlt(String tooltipText, String text, r_2 modifier, boolean enabled, CameraPermissionState style, boolean textStyle, Function1 onClick, FocusRequester placeholder, ImagineMode thumbnailUri, MainMedia shape, Function1 onLongClick, Composer layoutModifier, int flags, int flags1) {
        this.$tooltipText = tooltipText;
        this.$text = text;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$style = style;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
        this.$placeholder = placeholder;
        this.$thumbnailUri = thumbnailUri;
        this.$shape = shape;
        this.$onLongClick = onLongClick;
        this.$layoutModifier = layoutModifier;
        this.$flags = flags;
        this.$flags1 = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, $flags 0 becomes 1 and 3 stays 3; $flags1 is passed to A_2.F as is.
        int changed = A_2.F(this.$flags | 1);
        int changed1 = A_2.F(this.$flags1);
        r_2 modifier = this.$modifier;
        Function1 onLongClick = this.$onLongClick;
        Composer layoutModifier = this.$layoutModifier;
        // layoutModifier is a Composer captured at construction, and it is passed along with, not
        // instead of, the composer given to invoke.
        ResponseChecks.TextContent(this.$tooltipText, this.$text, modifier, this.$enabled, this.$style, this.$textStyle, this.$onClick, this.$placeholder, this.$thumbnailUri, this.$shape, onLongClick, layoutModifier, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
