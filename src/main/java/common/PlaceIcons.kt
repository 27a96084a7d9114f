/*
 * An accessor object whose iconVector returns the Material default Place vector each time it is
 * called.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

/** The "my place" icon. */
object PlaceIcons {
    fun iconVector(): ImageVector = Icons.Default.Place
}
