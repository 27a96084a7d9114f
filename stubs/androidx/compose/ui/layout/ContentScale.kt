// Stand-in for androidx.compose.ui.layout.ContentScale: named markers.
package androidx.compose.ui.layout

/**
 * Only a name; Compose's ContentScale computes scale factors.
 */
class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val Inside = ContentScale("Inside")
    }
}
