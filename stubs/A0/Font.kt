// Stand-in for the minified A0 package (androidx.compose.ui.text.font): FontWeight's constants by
// letter; A0.a_2 is an R8-merged class whose member S is OkHttp's toMediaType().
package A0

import androidx.compose.ui.text.font.FontWeight as Weight

object FontWeight {
    val q = Weight.Bold
}

object m_2 {
    val m = Weight.Light
    val n = Weight.Normal
    val o = Weight.Medium
    val q = Weight.Bold
    val r = Weight.ExtraBold
}
