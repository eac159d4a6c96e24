/*
 * Each get returns a new ModelSelectionState with no model selected.
 */
package modelselection

import javax.inject.Provider

object ModelSelectionStateFactory : Provider<ModelSelectionState> {
    override fun get(): ModelSelectionState = ModelSelectionState()
}
