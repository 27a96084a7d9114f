// Stand-in for androidx.compose.ui.graphics' GraphicsLayerScope and Modifier.graphicsLayer. Nothing is
// drawn, so the modifier leaves the chain as it is; the scope's one implementation is the minified Z.K_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope

/**
 * All arguments are ignored and the modifier is returned unchanged, unlike Compose, which adds a
 * drawing layer.
 */
fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f,
): Modifier = this
