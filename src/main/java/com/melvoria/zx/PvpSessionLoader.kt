/*
 * Loads the PvP session with two repository calls, rules first and then user data, and writes the
 * results into Compose state. The rules state changes only when rules arrive. A profile counts
 * only if its name is not blank; otherwise the profile flag is cleared and the profile dialog is
 * requested.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun loadPvpSession(
    repository: PvpRepository,
    rulesEnabled: MutableState<Boolean>,
    rulesContent: MutableState<String?>,
    userData: MutableState<UserPvpDataResponse?>,
    hasPvpProfile: MutableState<Boolean>,
    pvpName: MutableState<String?>,
    pvpAvatar: MutableState<String?>,
    showProfileDialog: MutableState<Boolean>
) {
    val rules = repository.getRules()
    // A null rules response leaves the previous enabled flag and content untouched.
    if (rules != null) {
        setRulesEnabled(rulesEnabled, rules.enabled)
        setRulesContent(rulesContent, rules.content)
    }

    setUserData(userData, repository.getUserData())
    // The profile is read back from state, so the checks below see the value just stored.
    val profile = getUserData(userData)?.pvpProfile
    // A name of only spaces counts as no profile, so the dialog opens.
    if (profile != null && !profile.name.isNullOrBlank()) {
        setHasPvpProfile(hasPvpProfile, true)
        setPvpName(pvpName, getUserData(userData)!!.pvpProfile!!.name)
        // A missing avatar is stored as an empty string rather than null.
        setPvpAvatar(pvpAvatar, getUserData(userData)!!.pvpProfile!!.avatar ?: "")
    } else {
        setHasPvpProfile(hasPvpProfile, false)
        setShowProfileDialog(showProfileDialog, true)
    }
}
