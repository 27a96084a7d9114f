/*
 * Empty callback for the mission briefing dialog; calling it does nothing.
 */
package com.melvoria.zx

object MissionBriefingDialogNoop : () -> Unit {
    override fun invoke() {
    }
}
