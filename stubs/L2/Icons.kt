// Stand-in for the minified L2.a_2: m is the material-icons cache field of Icons.Filled.Leaderboard.
package L2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    var m: ImageVector? = null
}
