/*
 * Composable Function2 that draws one labelled item from a LabelInfo: index 0 passes the textRes
 * string to TextComposables.Text, and any other index passes the icon and the labelRes string to
 * showIcon. Both branches first check whether this call can be skipped.
 */
package app.reasoning.ui;

import app.nav.Collections2;

import app.navstack.ComposeHelpers;

import app.render.TextComposables;

import kotlin.Unit;

import labels.LabelInfo;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

public final class LabelledContent implements Function2 {
    public final int index;
    public final LabelInfo info;

    public LabelledContent(LabelInfo info, int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p;
                int value = ((Number) p2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping; e.g. flags 6 give 2 and may skip, while flags 3 give 3 and always
                // draw.
                if ((value & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // Returning here after skipToGroupEnd keeps the earlier output and never
                        // reads info.
                        return Unit.INSTANCE;
                    }
                }
                String label = ComposeHelpers.getStringResource(composer, info.textRes);
                TextComposables.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            default:
                Composer composer2 = (Composer) p;
                int val2 = ((Number) p2).intValue();
                if ((val2 & 3) == 2) {
                    Composer impl = (Composer) composer2;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LabelInfo data = info;
                // The label string is resolved in this composition before showIcon receives it.
                Collections2.showIcon(data.icon, ComposeHelpers.getStringResource(composer2, data.labelRes), null, 0L, false, composer2, 0, 28);
                break;
        }
        return Unit.INSTANCE;
    }
}
