// Stand-in for the minified H0.l_2 (androidx.compose.ui.unit.LayoutDirection).
package H0

enum class l_2 { Ltr, Rtl }
