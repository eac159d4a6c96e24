/*
 * Repeats a ComposeHelpers.LabeledValue call with the captured string, long and boolean each time
 * Compose invokes it. The change word is arg15 with its lowest bit set, passed through A_2.F.
 */
package app.mediapicker;

import T3.A_2;
import androidx.compose.runtime.Composer;
import app.ui3.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongArgComposable implements Function2 {
    public final boolean arg14;
    public final int arg15;
    public final String arg1__tooltipText;
    public final long arg3;

    public LongArgComposable(String str, long j, boolean z2, int i2) {
        this.arg1__tooltipText = str;
        this.arg3 = j;
        this.arg14 = z2;
        this.arg15 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, arg15 0 becomes 1, and 1 stays 1.
        int changed = A_2.F(this.arg15 | 1);
        ComposeHelpers.LabeledValue(this.arg1__tooltipText, this.arg3, this.arg14, composer, changed);
        return Unit.INSTANCE;
    }
}
