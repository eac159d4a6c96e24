/*
 * Restarts the ConnectionEffect composable, passing the enabled flag and the changed mask captured
 * at construction, so Compose can rerun that one call.
 */
package app.voice;

/**
 * Callback that re-invokes ConnectionEffect (which keeps the screen awake) with the captured enabled flag.
 */
public final class BooleanFunction2 implements kotlin.jvm.functions.Function2 {
  public final boolean enabled;
  public final int changed;

   public BooleanFunction2(boolean enabled, int changed) {
    this.enabled = enabled;
    this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
    ((Integer)changedArg).intValue();
    // Bit 0 is set on the saved mask before updateChangedFlags adjusts it. The incoming changedArg
    // is only unboxed, and its value is unused.
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    VoiceComposablesKt.ConnectionEffect(this.enabled, composer, flags);
    return kotlin.Unit.INSTANCE;
  }
}
