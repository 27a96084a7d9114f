// The pager icons of the oyster leaderboard: each hands out its Material icon.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object PreviousPageIcon {
    fun imageVector() = ImageVector("KeyboardArrowLeft")
}

object NextPageIcon {
    fun imageVector() = ImageVector("KeyboardArrowRight")
}
