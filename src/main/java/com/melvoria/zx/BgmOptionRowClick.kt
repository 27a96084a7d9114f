/*
 * Forwards the fixed bgm value to onBgmSelect on each call.
 */
package com.melvoria.zx

internal class BgmOptionRowClick(
  private val onBgmSelect: (String) -> Unit,
  private val bgm: String,
) : () -> Unit {
  override fun invoke() {
    onBgmSelect(bgm)
  }
}
