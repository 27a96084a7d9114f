// Stand-in for app.lambda.ToggleableCallback, named by EnabledOrFocusAction: BackHandler's
// OnBackPressedCallback, whose setEnabled(enabled) is the isEnabled setter.
package app.lambda

import androidx.activity.OnBackPressedCallback

class ToggleableCallback(enabled: Boolean, private val onBack: () -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack()

    @JvmName("setEnabledFlag")
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
