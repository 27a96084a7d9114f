/*
 * Flips the shared agreed state to its opposite on each call.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class AgreedToggleAction(
  private val agreed: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    agreed.value = !agreed.value
  }
}
