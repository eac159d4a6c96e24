package app.camera.quirks

/** A rendered formula under its shrunk name (DispatchingCallback kind 0 draws it): JLaTeXMath's TeXIcon with its size. */
typealias D0_2 = QuirkMeasure
