package Ia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import com.arkivanov.decompose.value.Value;

/** Decompose's Value.subscribeAsState(), called with the composer passed on (u0_2.d0 hands on to it). */
@SuppressWarnings("unchecked")
final class Subscribe {
    private Subscribe() {}
    static State<?> asState(Value<?> value, Composer composer, int changed) {
        return SubscribeAsStateKt.subscribeAsState((Value<Object>) value, SnapshotStateKt.structuralEqualityPolicy(), composer, changed & 14, 0);
    }
}
