package screens

import events.ScreenEvent

/** A screen's view model taking the screen's events. */
interface ScreenViewModel {
    fun onEvent(event: ScreenEvent)
}
