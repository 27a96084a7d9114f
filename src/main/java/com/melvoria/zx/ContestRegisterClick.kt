/*
 * Handles the confirm click of the contest name dialog. It checks the name and title input, then
 * registers the user inside a coroutine. The isUploading flag blocks repeat clicks while a request
 * is in flight. Only after registerUser succeeds are the prefs and current* states updated. The
 * leaderboard and user info are reloaded from those updated states.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContestRegisterClick(
    private val context: Context,
    private val canEditTitle: Boolean,
    private val scope: CoroutineScope,
    private val inputName: MutableState<String>,
    private val inputTitle: MutableState<String>,
    private val isUploading: MutableState<Boolean>,
    private val deviceId: String,
    private val prefs: SharedPreferences,
    private val inputTitleColor: MutableState<String?>,
    private val baseUrl: MutableState<String>,
    private val tempAvatar: MutableState<String?>,
    private val currentName: MutableState<String>,
    private val currentAvatar: MutableState<String?>,
    private val currentTitle: MutableState<String>,
    private val currentTitleColor: MutableState<String?>,
    private val showNameDialog: MutableState<Boolean>,
    private val currentPage: MutableIntState,
    private val loadJob: MutableState<Job?>,
    private val isLoadingLeaderboard: MutableState<Boolean>,
    private val leaderboard: MutableState<List<LeaderboardEntry>>,
    private val totalPages: MutableIntState,
    private val currentRank: MutableIntState,
    private val overtakeMessage: MutableState<String?>,
    private val serverCount: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Checks run in order and the first match returns, so a blank name is reported even when
        // the title is also too long.
        when {
            getInputName(inputName).isBlank() -> {
                Toast.makeText(context, "名称不能为空", Toast.LENGTH_SHORT).show()
                return
            }

            // length counts UTF-16 code units, so an 18-character name passes and a 19-character
            // one is rejected.
            getInputName(inputName).length > 18 -> {
                Toast.makeText(context, "参赛名称不能超过18个字", Toast.LENGTH_SHORT).show()
                return
            }

            // The title limit applies only when editing is allowed, so a locked title is never
            // length-checked.
            canEditTitle && getInputTitle(inputTitle).length > 14 -> {
                Toast.makeText(context, "称号不能超过14个字", Toast.LENGTH_SHORT).show()
                return
            }

            // A click while a registration is in flight is silently ignored.
            getIsUploading(isUploading) -> return
        }

        // Set before launching, so a second click that arrives before the coroutine starts already
        // hits the check above.
        setIsUploading(isUploading, true)
        scope.launch {
            // A blank title is sent as null, not as an empty string.
            val title =
                getInputTitle(inputTitle).takeIf { it.isNotBlank() }
            val titleColor = getInputTitleColor(inputTitleColor)

            // A non-null result is treated as the error text to show.
            val error =
                registerUser(
                    baseUrl = getBaseUrl(baseUrl),
                    deviceId = deviceId,
                    name = getInputName(inputName),
                    avatar = getTempAvatar(tempAvatar),
                    title = title,
                    titleColor = titleColor,
                )
            // Cleared before the result is checked, so the flag resets on both the success and the
            // failure path.
            setIsUploading(isUploading, false)

            error?.let {
                Toast.makeText(context, "注册失败: $it", Toast.LENGTH_LONG).show()
                return@launch
            }

            // Only name and avatar are written to prefs here, and title fields are not persisted.
            prefs.edit()
                .putString("user_name", getInputName(inputName))
                .putString("user_avatar", getTempAvatar(tempAvatar))
                .apply()

            setCurrentName(currentName, getInputName(inputName))
            setCurrentAvatar(currentAvatar, getTempAvatar(tempAvatar))
            // Title and colour are adopted only when editable, so a locked title keeps its current
            // value.
            if (canEditTitle) {
                setCurrentTitle(currentTitle, getInputTitle(inputTitle))
                setCurrentTitleColor(currentTitleColor, getInputTitleColor(inputTitleColor))
            }

            setShowNameDialog(showNameDialog, false)
            // Reloads the page currently shown rather than the first page.
            loadLeaderboard(scope, loadJob, context, isLoadingLeaderboard, baseUrl, leaderboard,
                currentPage, totalPages, deviceId, currentName, currentAvatar, currentRank,
                currentTitle, currentTitleColor, overtakeMessage, prefs, serverCount,
                getCurrentPageValue(currentPage))
            // Launched separately so the success toast below does not wait for user info to load.
            scope.launch {
                loadUserInfo(deviceId, context, prefs, baseUrl, currentRank, currentTitle,
                    currentTitleColor, serverCount)
            }
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }
}
