// Stand-in for androidx.compose.material.icons.automirrored.filled: the auto-mirrored icons the code names.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack get() = ImageVector("ArrowBack")
