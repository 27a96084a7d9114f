package com.melvoria.zx

internal class BattleGameScreenDismissAction(
    private val showExitConfirm: H.g0_2<Boolean>
) : () -> Unit {
    /**
     * Only hides the exit-confirm dialog; the battle continues.
     */
    override fun invoke() {
        setBattleExitConfirm(showExitConfirm, false)
    }
}
