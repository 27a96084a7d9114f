package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Click handler for the contest registration dialog: validates the input, registers the user with
 * the server, then saves the result and reloads the leaderboard and ranks.
 */
class ContestRegisterClick(
    private val context: Context,
    private val canEditTitle: Boolean,
    private val scope: CoroutineScope,
    private val inputNameDelegate: MutableState<String>,
    private val inputTitleDelegate: MutableState<String>,
    private val isUploadingDelegate: MutableState<Boolean>,
    private val deviceId: String,
    private val prefs: SharedPreferences,
    private val inputTitleColorDelegate: MutableState<String?>,
    private val baseUrlDelegate: MutableState<String>,
    private val tempAvatarDelegate: MutableState<String?>,
    private val currentNameDelegate: MutableState<String>,
    private val currentAvatarDelegate: MutableState<String?>,
    private val currentTitleDelegate: MutableState<String>,
    private val currentTitleColorDelegate: MutableState<String?>,
    private val showNameDialogDelegate: MutableState<Boolean>,
    private val currentPageDelegate: MutableIntState,
    private val loadJobDelegate: MutableState<Job?>,
    private val isLoadingLeaderboardDelegate: MutableState<Boolean>,
    private val leaderboardDelegate: MutableState<List<LeaderboardEntry>>,
    private val totalPagesDelegate: MutableIntState,
    private val currentRankDelegate: MutableIntState,
    private val overtakeMessageDelegate: MutableState<String?>,
    private val serverCountDelegate: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Checks run in order and the first failing one stops the click, so a blank name is
        // reported before any length error.
        when {
            getInputName(inputNameDelegate).isBlank() -> {
                Toast.makeText(context, "名称不能为空", Toast.LENGTH_SHORT).show()
                return
            }

            // Length counts UTF-16 chars, so 18 Chinese characters pass and a surrogate-pair emoji
            // counts as two.
            getInputName(inputNameDelegate).length > 18 -> {
                Toast.makeText(context, "参赛名称不能超过18个字", Toast.LENGTH_SHORT).show()
                return
            }

            // The title limit only applies when the title is editable; otherwise a long stored
            // title does not block registration.
            canEditTitle && getInputTitle(inputTitleDelegate).length > 14 -> {
                Toast.makeText(context, "称号不能超过14个字", Toast.LENGTH_SHORT).show()
                return
            }

            // An upload already in flight makes repeated taps a silent no-op.
            getIsUploading(isUploadingDelegate) -> return
        }

        // Set before launching so a second tap arriving before the coroutine starts is already
        // rejected.
        setIsUploading(isUploadingDelegate, true)
        scope.launch {
            // A blank title is sent as null rather than as an empty string.
            val title =
                getInputTitle(inputTitleDelegate).takeIf { it.isNotBlank() }
            val titleColor = getInputTitleColor(inputTitleColorDelegate)

            val error =
                registerUser(
                    baseUrl = getBaseUrl(baseUrlDelegate),
                    device_id = deviceId,
                    name = getInputName(inputNameDelegate),
                    avatar = getTempAvatar(tempAvatarDelegate),
                    title = title,
                    title_color = titleColor,
                )
            // Cleared before checking the error so the button re-enables on both failure and
            // success.
            setIsUploading(isUploadingDelegate, false)

            error?.let {
                Toast.makeText(context, "注册失败: $it", Toast.LENGTH_LONG).show()
                return@launch
            }

            // Persisted only after a successful registration, so a failed attempt leaves the saved
            // name and avatar unchanged.
            prefs.edit()
                .putString("user_name", getInputName(inputNameDelegate))
                .putString("user_avatar", getTempAvatar(tempAvatarDelegate))
                .apply()

            setCurrentName(currentNameDelegate, getInputName(inputNameDelegate))
            setCurrentAvatar(currentAvatarDelegate, getTempAvatar(tempAvatarDelegate))
            // Title fields are committed only when editable, keeping the current title untouched
            // otherwise.
            if (canEditTitle) {
                setCurrentTitle(currentTitleDelegate, getInputTitle(inputTitleDelegate))
                setCurrentTitleColor(currentTitleColorDelegate, getInputTitleColor(inputTitleColorDelegate))
            }

            setShowNameDialog(showNameDialogDelegate, false)
            // Reloads the page the user is already on rather than jumping back to the first page.
            loadLeaderboard(scope, loadJobDelegate, context, isLoadingLeaderboardDelegate, baseUrlDelegate, leaderboardDelegate,
                currentPageDelegate, totalPagesDelegate, deviceId, currentNameDelegate, currentAvatarDelegate, currentRankDelegate,
                currentTitleDelegate, currentTitleColorDelegate, overtakeMessageDelegate, prefs, serverCountDelegate,
                getCurrentPageValue(currentPageDelegate))
            // Rank refresh runs in its own coroutine so it does not wait on the leaderboard load.
            scope.launch {
                loadUserInfo(deviceId, context, prefs, baseUrlDelegate, currentRankDelegate, currentTitleDelegate,
                    currentTitleColorDelegate, serverCountDelegate)
            }
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }
}
