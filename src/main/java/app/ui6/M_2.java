/*
 * A static Java entry point that gets or creates a view model through Lifecycle's composable
 * viewModel helper, for callers that already hold the composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** Lifecycle's composable viewModel(modelClass, owner, key, factory, extras) under its shrunk name (i). */
public final class M_2 {
    /**
     * The class is only a holder for the static helper and is never instantiated.
     */
    private M_2() {}

    @SuppressWarnings("unchecked")
    public static ViewModel i(KClass<?> modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
                              CreationExtras extras, Composer composer) {
        // The unchecked cast only lets the wildcard class reach the generic helper. The model
        // class the caller passes decides which view model comes back.
        return ViewModelKt.viewModel((KClass<ViewModel>) modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
