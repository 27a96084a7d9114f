/*
 * Callback object whose invocation does nothing.
 */
package com.melvoria.zx

private object VoiceContestEmptyAction : () -> Unit {
    override fun invoke() {}
}
