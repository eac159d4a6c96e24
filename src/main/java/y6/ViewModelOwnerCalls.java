package y6;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current read with the composer passed on (Kotlin callers can't pass it themselves). */
final class ViewModelOwnerCalls {
    private ViewModelOwnerCalls() {}
    static ViewModelStoreOwner current(Composer composer) { return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0); }
}
