/*
 * DataStore of Preferences backed by a PrefsStore that UserPreferences creates under the name
 * satisfaction_prefs. Reads come straight from the inner store's data flow, and updates hand the
 * transform and continuation to the delegate's collect.
 */
package app.feedback;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.prefs.PrefsStore;
import app.storage.UserPreferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class SatisfactionPrefsStore implements DataStore<Preferences> {
    public final PrefsStore delegate;

    public SatisfactionPrefsStore(UserPreferences userPreferences) {
        this.delegate = UserPreferences.createDataStore(userPreferences, "satisfaction_prefs");
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        // Whatever collect returns is passed back unchanged as the result of updateData.
        return this.delegate.collect(transform, continuation);
    }

    @Override
    public final Flow getData() {
        return this.delegate.store.getData();
    }
}
