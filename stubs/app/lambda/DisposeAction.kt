// Stand-in for app.lambda.DisposeAction, named by the merged lambda UiActionLambda: the
// DisposableEffectResult its effects return. Kind 0 unregisters the launcher of a LauncherHolder; kind 9
// (the Popup's effect) belongs with the popup stand-in (PopupLayout).
package app.lambda

import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(val kind: Int, val target: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as LauncherHolder).launcher?.unregister()
        }
    }
}
