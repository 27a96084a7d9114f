// Stand-in for androidx.compose.material.icons.automirrored.filled: each icon known by its name.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.Send get() = ImageVector("Send")
val Icons.AutoMirrored.Filled.ArrowBack get() = ImageVector("ArrowBack")
