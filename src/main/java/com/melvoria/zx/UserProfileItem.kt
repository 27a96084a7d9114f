/*
 * Renders the header part of a lazy list for a user profile: a spinner while loading, otherwise a
 * profile card, two sort chips and a section title. All three inputs are MutableState holders
 * supplied by the caller, so reading them here subscribes the item to recomposition, and the chip
 * clicks write sortType back for whoever else reads it. Loading takes precedence: while isLoading
 * is true nothing else is shown, even if a profile is already present. When not loading and the
 * profile is null, the item emits nothing at all.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The states are read rather than owned: the caller creates them and may change them at any time,
 * and only sortType is written from here.
 */
class UserProfileItem(
    private val isLoading: MutableState<Boolean>,
    private val userProfile: MutableState<UserProfile?>,
    private val sortType: MutableState<String>
) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called from within a lazy list
     * item's content block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when {
            isLoading.value -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = pinkTheme)
                }
            }
            // This null check is what lets the !! reads below succeed; each of them re-reads the
            // state instead of using a local copy.
            userProfile.value != null -> {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        UserAvatar(
                            avatar = userProfile.value!!.avatar,
                            modifier = Modifier.size(80.dp)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = userProfile.value!!.name,
                            color = textDark,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "语音积分: ${userProfile.value!!.voiceScore}",
                            color = Color.Gray,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // SpaceEvenly with two children splits the free width into three equal
                        // gaps: before, between and after the stat columns.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Counts are shown with plain toString, so there are no separators
                                // or abbreviations.
                                Text(
                                    text = userProfile.value!!.totalPosts.toString(),
                                    color = textDark,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "帖子",
                                    color = Color.Gray,
                                    fontSize = 14.sp
                                )
                            }
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = userProfile.value!!.totalLikesReceived.toString(),
                                    color = textDark,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "获赞",
                                    color = Color.Gray,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
                // The chips, title and spacers below sit outside the card but in the same branch,
                // so they appear only once a profile is loaded.
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Selection compares sortType with the literals newest and hot; any other
                    // value leaves both chips unselected and without a leading icon.
                    FilterChip(
                        selected = sortType.value == "newest",
                        onClick = { sortType.value = "newest" },
                        label = ComposableSingletonsVoiceTabsKt.lambda24,
                        leadingIcon = if (sortType.value == "newest") ComposableSingletonsVoiceTabsKt.lambda25 else null
                    )
                    FilterChip(
                        selected = sortType.value == "hot",
                        onClick = { sortType.value = "hot" },
                        label = ComposableSingletonsVoiceTabsKt.lambda26,
                        leadingIcon = if (sortType.value == "hot") ComposableSingletonsVoiceTabsKt.lambda27 else null
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Section heading; the trailing 12 dp spacer separates it from whatever the list
                // shows next.
                Text(
                    text = "TA的语音",
                    color = textDark,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
