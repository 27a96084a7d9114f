/*
 * Validates and commits the profile setup. If the name is blank, or the avatar is null or blank,
 * it shows a short toast and returns without changing any state. Otherwise the trimmed name and
 * the avatar are written to preferences, copied into the live profile states, and the dialog flag
 * is cleared.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class ProfileSetupSaveAction(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val setupName: MutableState<String>,
    private val setupAvatar: MutableState<String?>,
    private val myName: MutableState<String>,
    private val myAvatar: MutableState<String?>,
    private val showProfileSetupDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
                        if (setupName.value.isBlank()) {
                            Toast.makeText(context, "请填写名称", Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (setupAvatar.value.isNullOrBlank()) {
                            Toast.makeText(context, "请上传头像", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // apply() updates preferences in memory at once and writes to disk in the
                        // background.
                        prefs.edit()
                            .putString("user_name", setupName.value.trim())
                            .putString("user_avatar", setupAvatar.value)
                            .apply()
                        // The name is trimmed here as well, so the state matches the stored value;
                        // for example, "  Ann " becomes "Ann" in both.
                        myName.value = setupName.value.trim()
                        myAvatar.value = setupAvatar.value
                        showProfileSetupDialog.value = false
    }
}
