/*
 * An accessor object whose only function returns the Material default Delete vector on each call.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete action's icon. */
object ActionIcons {
    fun getDeleteIcon(): ImageVector = Icons.Default.Delete
}
