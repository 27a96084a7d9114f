package com.melvoria.zx

import androidx.compose.runtime.MutableState

public class AgreedChangeHandler(
  private val agreed: MutableState<Boolean>,
) : (Boolean) -> Unit {
  /**
   * Stores the given value directly, unlike AgreedToggleAction, which flips it.
   */
  override fun invoke(p1: Boolean) {
    agreed.value = p1
  }
}
