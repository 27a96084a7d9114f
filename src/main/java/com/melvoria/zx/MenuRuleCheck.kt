/*
 * Fetches the remote birthday config and fills the rule dialog state when the rule is enabled and
 * newer than the version stored as agreed. It does nothing when the config is null or the rule is
 * off.
 */
package com.melvoria.zx

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

suspend fun checkMenuRule(repository: MahiroChallengeRepository, prefs: SharedPreferences, ruleContent: MutableState<String>, ruleVersion: MutableState<Int>, showRuleDialog: MutableState<Boolean>) {
    val statusRes = repository.getBirthdayConfig()
    
    if (statusRes?.mahiroRuleEnabled == true) {
        val remoteVer = statusRes.mahiroRuleVersion ?: 1
        val localVer = prefs.getInt("mahiro_rule_agreed_version", 0)
        
        // A missing remote version counts as 1 and a missing local one as 0. An enabled rule with
        // no version therefore shows until a value of 1 or more is stored.
        if (remoteVer > localVer) {
            ruleContent.value = statusRes.mahiroRuleContent ?: "暂无规则内容"
            ruleVersion.value = remoteVer
            showRuleDialog.value = true
        }
    }
}
