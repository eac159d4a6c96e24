// Navigation Compose's view-model initializers under their shrunk name (a stand-in, as Navigation Compose is not
// served for the JVM), switching on kind: 24 creates a back-stack entry's id view model (F6.a_2) over a
// saved-state handle made from the creation extras; 13 is the places list's key (a place's key: LazyItemsContent).
package Ae

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

class a_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = when (kind) {
        13 -> (extras as chat.card.Place).key
        else -> F6.a_2((extras as CreationExtras).createSavedStateHandle())
    }
}
