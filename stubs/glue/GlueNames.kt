// JLaTeXMath's Glue (served: org.scilab.forge:jlatexmath), as session.SessionState builds the glue table.
package glue

typealias Glue = org.scilab.forge.jlatexmath.Glue
