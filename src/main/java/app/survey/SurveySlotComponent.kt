package app.survey

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A component showing at most one child at a time in its [slot] (ComposeHelpers.activeChildContent draws it). */
interface SurveySlotComponent {
    val slot: Value<ChildSlot<*, SurveySlotChild>>
}

/** A child shown in that slot: composes its own content (decompiled form: composer and changed flags passed on). */
fun interface SurveySlotChild {
    fun content(modifier: Modifier, composer: Composer, changed: Int)
}
