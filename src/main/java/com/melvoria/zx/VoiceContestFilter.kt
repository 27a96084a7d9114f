/*
 * Predicate that accepts only categories whose id equals exactly "VOICE_CONTEST".
 */
package com.melvoria.zx

internal object VoiceContestFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "VOICE_CONTEST"
}
