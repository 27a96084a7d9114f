/*
 * Applies one transform-gesture step to zoom state, scaling multiplicatively and panning
 * additively.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

fun updateMediaZoom(
    scale: MutableState<Float>,
    offset: MutableState<Offset>,
    zoom: Float,
    pan: Offset,
    rotation: Float
) {
    // The scale never drops below 1: a scale of 1.2 with zoom 0.5 gives 0.6, which is stored as 1.
    scale.value = (scale.value * zoom).coerceAtLeast(1f)
    offset.value = offset.value + pan
}
