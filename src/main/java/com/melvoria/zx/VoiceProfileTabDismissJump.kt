/*
 * Closes the page-jump dialog and clears its text, so the next opening starts empty.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class VoiceProfileTabDismissJump(
  private val showJumpDialog: MutableState<Boolean>,
  private val jumpPageText: MutableState<String>,
) : Function0<Unit> {
  override fun invoke() {
    showJumpDialog.value = false
    jumpPageText.value = ""
  }
}
