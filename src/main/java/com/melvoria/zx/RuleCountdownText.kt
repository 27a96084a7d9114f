/*
 * Shows the reading prompt with the remaining count while countdown is positive, and otherwise
 * shows the agree-and-enter label.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

public class RuleCountdownText(
  private val countdown: MutableState<Int>,
) {
  @Composable
  public operator fun invoke(scope: RowScope) {
    Text(if (countdown.value > 0) "请阅读 (${countdown.value})" else "同意并进入")
  }
}
