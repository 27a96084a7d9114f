/*
 * Serves as a one-argument function whose variant chooses between invalidating a VectorComponent
 * and painting it. Painting wraps the root draw in a canvas save and restore and puts back the
 * saved drawContext size, so the scope is left as it was found.
 */
package d0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

// Variant 0 marks the component dirty and notifies its callback;
// any other variant draws the root group scaled about the origin.
class D(@JvmField val component: VectorComponent, @JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                component.isDirty = true
                component.invalidateCallback.invoke()
            }
            else -> {
                // Throws ClassCastException when p1 is not a DrawScope.
                val scope = p1 as DrawScope
                val root: GroupComponent = component.root
                val scaleX = component.rootScaleX
                val scaleY = component.rootScaleY
                val pivot = Offset.Zero
                val drawContext = scope.drawContext
                val previousSize = drawContext.size
                drawContext.canvas.save()
                // Scaling is about Offset.Zero, so with scaleX 2 and scaleY 0.5 a point at (10,
                // 10) lands at (20, 5).
                drawContext.transform.scale(scaleX, scaleY, pivot)
                root.draw(scope)
                drawContext.canvas.restore()
                drawContext.size = previousSize
            }
        }
        return Unit
    }
}
