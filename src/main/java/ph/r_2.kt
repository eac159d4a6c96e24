package ph

/** JLaTeXMath's DefaultTeXFont under its shrunk name: the font at a size in points. */
typealias r_2 = org.scilab.forge.jlatexmath.DefaultTeXFont
