// Stands in for the Intercom SDK's conversation rating card (not served): a tap on its rating records it and
// thanks the user.
package io.intercom.android.sdk.blocks

import android.content.Context
import android.widget.Toast

class ConversationRatingCard(val rating: Int) {
    var submitted: Boolean = false
        private set

    companion object {
        @JvmStatic
        fun a(card: ConversationRatingCard, context: Context): Any {
            card.submitted = true
            Toast.makeText(context, "Rated ${card.rating}", Toast.LENGTH_SHORT).show()
            return Unit
        }
    }
}
