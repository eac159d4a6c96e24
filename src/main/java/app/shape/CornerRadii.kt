/*
 * Four optional Dp corner sizes, where null leaves that corner without a value.
 */
package app.shape

import androidx.compose.ui.unit.Dp

data class CornerRadii(val topLeft: Dp?, val topRight: Dp?, val bottomRight: Dp?, val bottomLeft: Dp?)
