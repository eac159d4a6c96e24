// Stand-in for Android Compose's platform composition locals (not served for the JVM); see the class comment.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Android Compose's platform locals under the shrunk field names the decompiled callers read (the locals are in ComposeView.kt). */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Configuration> a = ComposeViewKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> b = ComposeViewKt.getLocalContext();
    public static final ProvidableCompositionLocal<Resources> c = ComposeViewKt.getLocalResources();
    public static final ProvidableCompositionLocal<View> f = ComposeViewKt.getLocalView();
}
