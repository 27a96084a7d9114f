// Stand-in for androidx.compose.material.icons.outlined: the outlined icons the code names.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter builds a new vector named without the Outlined prefix, while the library caches one
 * vector per icon.
 */
val Icons.Outlined.AccountCircle get() = ImageVector("AccountCircle")
val Icons.Outlined.PlayArrow get() = ImageVector("PlayArrow")
val Icons.Outlined.FavoriteBorder get() = ImageVector("FavoriteBorder")
val Icons.Outlined.ChatBubbleOutline get() = ImageVector("ChatBubbleOutline")
