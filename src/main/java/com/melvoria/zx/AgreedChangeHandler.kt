/*
 * Stores whatever checked value it receives into the shared agreed state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

public class AgreedChangeHandler(
  private val agreed: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    agreed.value = checked
  }
}
