package app.chat.ui

import chat.card.Agent

// An answer's items as ListContent reads them: its images, the one selected (guess: none is, so the first index).

internal val Agent.items get() = images

internal val Agent.selectedItem: Any? get() = null

internal val Agent.selectedIndex: Int get() = 0
