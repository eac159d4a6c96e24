package app.chat;

import app.common.ScreenEvent;
import app.flow2.FlowCollectorAdapter;
import app.flow2.UiStateFlow;
import app.search.callbacks.SearchCallbacks;
import app.search.listeners.SearchListeners;
import app.search.navigation.SearchNavigation;
import app.selection.SelectedItem;
import app.voice.VoicePermissionViewModel;

/**
 * Bundles search callbacks, navigation and listeners with the state flows and actions a search
 * screen reads. ComposableInvoker variant 1 passes an instance to SearchScreenContent.render.
 */
public interface SearchScreenContract extends SearchCallbacks, SearchNavigation, SearchListeners {
    SelectedItem getSelectedItem();

    FlowCollectorAdapter getSearchResults();

    void setLoading(boolean z);

    VoicePermissionViewModel getNavigator();

    UiStateFlow getState();

    void setFilter(SearchFilter searchFilter);

    void clearSearch();

    UiStateFlow getContent();

    UiStateFlow getErrorState();

    void onEvent(ScreenEvent event);

    UiStateFlow getHeader();

    void updateEntry(int index, ResultEntry entry);
}
