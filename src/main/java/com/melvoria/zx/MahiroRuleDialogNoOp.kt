/*
 * Takes no arguments and does nothing when called, for use wherever a no-argument callback is
 * required.
 */
package com.melvoria.zx

internal object MahiroRuleDialogNoOp : () -> Unit {
  override fun invoke() {}
}
