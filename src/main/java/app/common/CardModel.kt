package app.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import pellevo.GetModelsResponse
import preferences.PreferenceEditor

/**
 * The model list's repository, written from its frames (LoadContinuation, ModelsFetchContinuation, FetchContinuation,
 * ListContinuation) and ChatSendCoroutine, the edit that saves the picked model's id under [api]; no file shows its
 * body. fetch asks [source] for the backend's model descriptions; load makes them the list's steps
 * (ModelDescriptionMapper), the saved model selected, in rank order (fetchList, ByFieldComparator).
 */
class CardModel(
    @JvmField val api: String,
    private val preferences: DataStore<Preferences>,
    private val source: suspend () -> GetModelsResponse,
) {
    suspend fun fetch(): GetModelsResponse = source()

    suspend fun fetchList(steps: List<Step>): List<Step> = steps.sortedWith(ByFieldComparator() as Comparator<Step>)

    /** Saves [modelId] as the picked model. */
    @Suppress("UNCHECKED_CAST")
    suspend fun select(modelId: String) {
        preferences.edit { (ChatSendCoroutine(this, modelId, null) as suspend (PreferenceEditor) -> Unit)(PreferenceEditor(it)) }
    }

    companion object {
        /** The list with the saved model selected. */
        @JvmStatic
        suspend fun load(owner: CardModel): List<Step> =
            load(owner, owner.preferences.data.first()[stringPreferencesKey(owner.api)], null)

        /** The backend's models as steps, [selectedId] selected; [isGrok4_20] names them by their mode (fromDescription). */
        @JvmStatic
        suspend fun load(owner: CardModel, selectedId: String?, isGrok4_20: Boolean?): List<Step> {
            val response = owner.fetch()
            val models = ArrayList(response.models.map { it.fromDescription(it.model_id == selectedId, isGrok4_20 == true) })
            return owner.fetchList(models)
        }
    }
}
