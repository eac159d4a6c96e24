/*
 * Static wrappers that let Java-shaped callers reach Compose runtime functions by passing the
 * composer and flags explicitly. The state factories u, p and C need no composer. A, z, i, f, d
 * and c pass 0 as the changed flags, while a, b, w and l forward the caller's. B runs through
 * updaterSet in Runtime.kt.
 */
package T3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Compose runtime helpers under their shrunk names; each hands on to androidx.compose.runtime (composables are called here, with the composer passed on). */
public final class A_2 {
    /**
     * Stores value and runs block on the current node only when inserting or when value differs
     * from the value stored before.
     */
    public static void B(Composer composer, Object value, Function2 block) { RuntimeKt.updaterSet(composer, value, block); }
    /**
     * Callers pass their saved flags with bit 0 set (changed or 1), which forces the restarted
     * composable to run instead of skipping.
     */
    public static int F(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed); }
    public static <T> androidx.compose.runtime.MutableState<T> u(T value) { return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }
    public static <T> State<T> p(Function0<? extends T> calculation) { return SnapshotStateKt.derivedStateOf(calculation); }
    /**
     * Emits the block's result whenever a snapshot state read inside it changes.
     */
    public static <T> Flow<T> C(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }
    public static <T> State<T> A(T value, Composer composer) { return SnapshotStateKt.rememberUpdatedState(value, composer, 0); }
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed); }
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed); }
    public static <T> State<T> w(T initialValue, Object key, Function2 producer, Composer composer, int changed) { return SnapshotStateKt.produceState(initialValue, key, producer, composer, changed); }
    public static androidx.compose.runtime.CompositionContext z(Composer composer) { return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0); }
    public static void i(Function0<Unit> effect, Composer composer) { EffectsKt.SideEffect(effect, composer, 0); }
    /**
     * The composer comes before the key here, while LaunchedEffect takes the key and block first.
     * A new key cancels the block and starts it again.
     */
    public static void f(Composer composer, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, composer, 0); }
    /**
     * The onDispose that effect returns runs when key changes or the call leaves the composition.
     */
    public static void d(Object key, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key, effect, composer, 0); }
    public static <T> State<T> l(kotlinx.coroutines.flow.StateFlow<? extends T> flow, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) { return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults); }
    public static void c(Object key1, Object key2, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, effect, composer, 0); }
}
