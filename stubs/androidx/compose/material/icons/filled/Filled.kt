// Stand-in for androidx.compose.material.icons.filled: the filled icons the code names.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add get() = ImageVector("Add")
val Icons.Filled.Cancel get() = ImageVector("Cancel")
val Icons.Filled.Delete get() = ImageVector("Delete")
val Icons.Filled.Edit get() = ImageVector("Edit")
val Icons.Filled.Favorite get() = ImageVector("Favorite")
val Icons.Filled.FavoriteBorder get() = ImageVector("FavoriteBorder")
val Icons.Filled.KeyboardArrowDown get() = ImageVector("KeyboardArrowDown")
val Icons.Filled.KeyboardArrowRight get() = ImageVector("KeyboardArrowRight")
val Icons.Filled.Shuffle get() = ImageVector("Shuffle")
val Icons.Filled.Stop get() = ImageVector("Stop")
val Icons.Filled.Warning get() = ImageVector("Warning")
val Icons.Filled.PlayArrow get() = ImageVector("PlayArrow")
val Icons.Filled.Clear get() = ImageVector("Clear")
val Icons.Filled.Check get() = ImageVector("Check")
val Icons.Filled.CheckCircle get() = ImageVector("CheckCircle")
val Icons.Filled.CheckCircleOutline get() = ImageVector("CheckCircleOutline")
val Icons.Filled.Search get() = ImageVector("Search")
val Icons.Filled.Settings get() = ImageVector("Settings")
val Icons.Filled.Refresh get() = ImageVector("Refresh")
