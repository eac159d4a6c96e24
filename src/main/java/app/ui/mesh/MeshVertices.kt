package app.ui.mesh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.graphics.VertexMode

/** A triangle mesh to draw: its points, their texture coordinates, the triangles' indices and the points' colours. */
class MeshVertices(
    val positions: List<Offset>,
    val textureCoordinates: List<Offset>,
    val indices: List<Int>,
    val colors: List<*>,
) {
    fun vertices(): Vertices = Vertices(VertexMode.Triangles, positions, textureCoordinates, colors.map { it as Color }, indices)
}
