// Stand-in for androidx.compose.ui.graphics.painter.Painter: the type of what an Image paints; there is
// no drawing here.
package androidx.compose.ui.graphics.painter

abstract class Painter
