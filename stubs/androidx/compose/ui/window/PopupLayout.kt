// Stand-in for androidx.compose.ui.window's PopupLayout (its window manager, layout params and
// updateParameters) and PopupProperties.
package androidx.compose.ui.window

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

class PopupLayout(context: Context) : FrameLayout(context) {
    @JvmField
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val params = WindowManager.LayoutParams()

    var onDismissRequest: () -> Unit = {}
        private set
    var properties = PopupProperties()
        private set
    var testTag = ""
        private set
    var popupLayoutDirection = LayoutDirection.Ltr
        private set

    /**
     * Only stores the values; Compose's version also applies the properties to the window params
     * and sets the layout direction.
     */
    fun updateParameters(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        popupLayoutDirection = layoutDirection
    }
}

class PopupProperties
