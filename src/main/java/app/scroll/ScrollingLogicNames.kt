package app.scroll

/** Foundation's scrolling logic (Q3's), as a fling's animation step scrolls through it (LambdaDispatcher kind 11). */
typealias ScrollingLogic = Q3.ScrollingLogic
