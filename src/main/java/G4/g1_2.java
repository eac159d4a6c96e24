package G4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/** Compose UI's inspection-mode local (LocalInspectionMode: true in previews) under its shrunk name. */
public final class g1_2 {
    public static final ProvidableCompositionLocal<Boolean> a = InspectionModeKt.getLocalInspectionMode();
}
