package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** The feed's filled icons: comment and liked. */
object FeedIcons {
    fun commentIcon(): ImageVector = Icons.Filled.Comment
    fun likedIcon(): ImageVector = Icons.Filled.Favorite
}

/** The feed's outlined icon: not liked. */
object OutlinedFeedIcons {
    fun unlikedIcon(): ImageVector = Icons.Filled.FavoriteBorder
}
