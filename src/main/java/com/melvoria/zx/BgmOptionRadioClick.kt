/*
 * Passes its stored bgm value to onBgmSelect on each call.
 */
package com.melvoria.zx

internal class BgmOptionRadioClick(
  private val onBgmSelect: (String) -> Unit,
  private val bgm: String,
) : () -> Unit {
  override fun invoke() {
    onBgmSelect(bgm)
  }
}
