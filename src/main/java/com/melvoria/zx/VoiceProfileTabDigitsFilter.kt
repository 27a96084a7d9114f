/*
 * Strips every non-digit from typed text before storing it as the jump page, so "1a2" becomes
 * "12".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class VoiceProfileTabDigitsFilter(
  private val jumpPageText: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    jumpPageText.value = buildString {
      for (element in value) {
        if (Character.isDigit(element)) {
          append(element)
        }
      }
    }
  }
}
