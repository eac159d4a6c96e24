package modelselection

import dagger.internal.Factory

object ModelSelectionStateFactory : Factory<ModelSelectionState> {
    override fun get(): ModelSelectionState = ModelSelectionState()
}
