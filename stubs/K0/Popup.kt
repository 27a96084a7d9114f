// Stand-in for the minified K0 package (androidx.compose.ui.window): r_2 is PopupLayout (y its window
// manager, z_3 its layout params, j updateParameters), u_2 PopupProperties.
package K0

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class r_2(context: Context) : FrameLayout(context) {
    @JvmField
    val y = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val z_3 = WindowManager.LayoutParams()

    var onDismissRequest: () -> Unit = {}
        private set
    var properties = u_2()
        private set
    var testTag = ""
        private set
    var popupLayoutDirection = H0.l_2.Ltr
        private set

    fun j(onDismissRequest: () -> Unit, properties: u_2, testTag: String, layoutDirection: H0.l_2) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        popupLayoutDirection = layoutDirection
    }
}

class u_2
