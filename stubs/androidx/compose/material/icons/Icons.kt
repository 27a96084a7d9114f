// Stand-in for androidx.compose.material.icons: each icon is an ImageVector known by its name.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
    }
    val Default = Filled
}
