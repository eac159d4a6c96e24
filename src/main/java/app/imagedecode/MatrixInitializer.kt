package app.imagedecode

import android.graphics.Matrix

/** Builds the identity matrix that MatrixUtils hands out. */
object MatrixInitializer : () -> Matrix {
    override fun invoke(): Matrix = Matrix()
}
