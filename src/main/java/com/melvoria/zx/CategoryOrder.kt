/*
 * Reconciles a Compose MutableState list of category tabs with the feature flags in a
 * BirthdayStatusResponse, adding or removing one entry per flag. The current list is copied, each
 * flag is handled in a fixed sequence, and the copy is written back to the state only when
 * something was added or removed. Where a new entry goes depends on anchor entries that earlier
 * steps may have just inserted, so reordering the steps changes the resulting tab order. A flag
 * that is false or null removes every entry with that id, while a true flag adds one entry only if
 * none exists yet.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

suspend fun applyCategoryOrder(
    status: BirthdayStatusResponse,
    categories: MutableState<List<CategoryItem>>
) {
    // Editing a copy leaves the state's current list untouched until the final assignment, so
    // observers are never handed a half-updated list.
    val items = categories.value.toMutableList()
    // Records whether any step added or removed an entry, so the list is published at the end only
    // when this is set.
    var changed = false

    // 牡蛎大赛
    if (status.showOysterTab == true) {
        // The entry is inserted only when absent, so repeated calls with the same flags leave the
        // list unchanged. Example: [ALL, EMOJI] becomes [ALL, OYSTER, EMOJI], and without a
        // leading ALL the entry goes first.
        if (items.none { it.id == "OYSTER" }) {
            val oyster = CategoryItem("OYSTER", "牡蛎大赛", 0xFF81D4FAL)
            val index = when {
                items.isNotEmpty() && items[0].id == "ALL" -> 1
                else -> 0
            }
            items.add(index, oyster)
            changed = true
        }
    } else {
        // Any flag value other than true, including null, lands here; removeAll drops every
        // duplicate and reports whether anything was removed.
        if (items.removeAll { it.id == "OYSTER" }) {
            changed = true
        }
    }

    // 真寻酱AI - 添加到 OYSTER 后面，和"全部"排在一起
    if (items.none { it.id == "MAHIRO_AI" }) {
        // Unlike the other entries, this one has no flag and is never removed here, so from this
        // point on MAHIRO_AI is always in the list. Example: [ALL, OYSTER, EMOJI] becomes [ALL,
        // OYSTER, MAHIRO_AI, EMOJI].
        val mahiroAi = CategoryItem("MAHIRO_AI", "真寻酱AI", 0xFFB9FBC0L)
        val oysterIndex = items.indexOfFirst { it.id == "OYSTER" }
        if (oysterIndex != -1) {
            items.add(oysterIndex + 1, mahiroAi)
        } else if (items.isNotEmpty() && items[0].id == "ALL") {
            items.add(1, mahiroAi)
        } else {
            items.add(0, mahiroAi)
        }
        changed = true
    }

    if (status.showVoiceCommunity == true) {
        if (items.none { it.id == "VOICE_CONTEST" }) {
            val voiceCommunity = CategoryItem("VOICE_CONTEST", "语音社区", 0xFFFF80ABL)
            // Each entry anchored to MAHIRO_AI goes directly after it and pushes earlier ones to
            // the right. With only these three flags set, adding VOICE_CONTEST, then DIVINATION,
            // then PVP_BATTLE in one call yields MAHIRO_AI, PVP_BATTLE, DIVINATION, VOICE_CONTEST.
            val mahiroIndex = items.indexOfFirst { it.id == "MAHIRO_AI" }
            if (mahiroIndex != -1) {
                items.add(mahiroIndex + 1, voiceCommunity)
            } else if (items.isNotEmpty() && items[0].id == "ALL") {
                items.add(1, voiceCommunity)
            } else {
                items.add(0, voiceCommunity)
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "VOICE_CONTEST" }) {
            changed = true
        }
    }

    if (status.showArtExhibition == true) {
        if (items.none { it.id == "ART_EXHIBITION" }) {
            val artExhibition = CategoryItem("ART_EXHIBITION", "展览画", 0xFFFF9EB5L)
            // The fallback chain walks back through the entries that normally precede this one.
            // Its last resort appends to the end, not the front as the earlier steps do.
            val voiceIndex = items.indexOfFirst { it.id == "VOICE_CONTEST" }
            if (voiceIndex != -1) {
                items.add(voiceIndex + 1, artExhibition)
            } else {
                // 如果语音社区不存在，插入到MAHIRO_AI后面
                val mahiroIndex = items.indexOfFirst { it.id == "MAHIRO_AI" }
                if (mahiroIndex != -1) {
                    items.add(mahiroIndex + 1, artExhibition)
                } else {
                    // 如果MAHIRO_AI不存在，尝试插入到OYSTER后面
                    val oysterIndex = items.indexOfFirst { it.id == "OYSTER" }
                    if (oysterIndex != -1) {
                        items.add(oysterIndex + 1, artExhibition)
                    } else {
                        // 如果OYSTER也不存在，插入到全部后面
                        val allIndex = items.indexOfFirst { it.id == "ALL" }
                        if (allIndex != -1) {
                            items.add(allIndex + 1, artExhibition)
                        } else {
                            items.add(artExhibition)
                        }
                    }
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "ART_EXHIBITION" }) {
            changed = true
        }
    }

    if (status.showDivinationTab == true) {
        if (items.none { it.id == "DIVINATION" }) {
            val divination = CategoryItem("DIVINATION", "占卜", 0xFFE1BEE7L)
            val aiIndex = items.indexOfFirst { it.id == "MAHIRO_AI" }
            if (aiIndex != -1) {
                items.add(aiIndex + 1, divination)
            } else {
                val allIndex = items.indexOfFirst { it.id == "ALL" }
                if (allIndex != -1) {
                    items.add(allIndex + 1, divination)
                } else {
                    items.add(divination)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "DIVINATION" }) {
            changed = true
        }
    }

    if (status.showBirthdayTab == true) {
        if (items.none { it.id == "MAHIRO_BIRTHDAY" }) {
            val birthday = CategoryItem("MAHIRO_BIRTHDAY", "真寻生日会", 0xFFF8BBD0L)
            // The entry is placed right after DIVINATION. The mailbox step below also inserts
            // right after DIVINATION, so a mailbox added in the same call ends up between
            // DIVINATION and MAHIRO_BIRTHDAY.
            val divinationIndex = items.indexOfFirst { it.id == "DIVINATION" }
            if (divinationIndex != -1) {
                items.add(divinationIndex + 1, birthday)
            } else {
                val allIndex = items.indexOfFirst { it.id == "ALL" }
                if (allIndex != -1) {
                    items.add(allIndex + 1, birthday)
                } else {
                    items.add(birthday)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "MAHIRO_BIRTHDAY" }) {
            changed = true
        }
    }

    if (status.showExclusiveGiftTab == true) {
        if (items.none { it.id == "EXCLUSIVE_GIFT" }) {
            val exclusiveGift = CategoryItem("EXCLUSIVE_GIFT", "专属好礼", 0xFFFFD54FL)
            // EMOJI is never inserted by this function, so this anchor is found only when the
            // incoming list already has it.
            val emojiIndex = items.indexOfFirst { it.id == "EMOJI" }
            if (emojiIndex != -1) {
                items.add(emojiIndex + 1, exclusiveGift)
            } else {
                // 如果表情包不存在，插入到index 2的位置
                // 如果集合大小小于2，添加到末尾
                if (items.size < 2) {
                    items.add(exclusiveGift)
                } else {
                    items.add(2, exclusiveGift)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "EXCLUSIVE_GIFT" }) {
            changed = true
        }
    }

    if (status.showLuckyDrawTab == true) {
        if (items.none { it.id == "LUCKY_DRAW" }) {
            val luckyDraw = CategoryItem("LUCKY_DRAW", "抽签", 0xFFFFAB91L)
            // This chains behind EXCLUSIVE_GIFT, which the previous step may have just inserted,
            // so the two end up adjacent.
            val exclusiveIndex = items.indexOfFirst { it.id == "EXCLUSIVE_GIFT" }
            if (exclusiveIndex != -1) {
                items.add(exclusiveIndex + 1, luckyDraw)
            } else {
                val emojiIndex = items.indexOfFirst { it.id == "EMOJI" }
                if (emojiIndex != -1) {
                    items.add(emojiIndex + 1, luckyDraw)
                } else {
                    items.add(luckyDraw)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "LUCKY_DRAW" }) {
            changed = true
        }
    }

    // 添加真寻闯关按钮（放在抽签按钮后面）
    if (status.showMahiroChallenge == true) {
        if (items.none { it.id == "MAHIRO_CHALLENGE" }) {
            val mahiroChallenge = CategoryItem("MAHIRO_CHALLENGE", "真寻闯关", 0xFFFFC1CCL)
            // MAHIRO_CHALLENGE follows LUCKY_DRAW, which comes either from the step above or from
            // the incoming list.
            val luckyDrawIndex = items.indexOfFirst { it.id == "LUCKY_DRAW" }
            if (luckyDrawIndex != -1) {
                items.add(luckyDrawIndex + 1, mahiroChallenge)
            } else {
                // 如果抽签不存在，放在全部按钮后面
                val allIndex = items.indexOfFirst { it.id == "ALL" }
                if (allIndex != -1) {
                    items.add(allIndex + 1, mahiroChallenge)
                } else {
                    items.add(mahiroChallenge)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "MAHIRO_CHALLENGE" }) {
            changed = true
        }
    }

    // 添加邮箱按钮 - 放在占卜后面
    if (status.showMailbox == true) {
        if (items.none { it.id == "CHARACTER_MAIL" }) {
            val characterMail = CategoryItem("CHARACTER_MAIL", "邮箱", 0xFFFFECB3L)
            val divinationIndex = items.indexOfFirst { it.id == "DIVINATION" }
            if (divinationIndex != -1) {
                items.add(divinationIndex + 1, characterMail)
            } else {
                // 如果占卜不存在，放在全部按钮后面
                val allIndex = items.indexOfFirst { it.id == "ALL" }
                if (allIndex != -1) {
                    items.add(allIndex + 1, characterMail)
                } else {
                    items.add(characterMail)
                }
            }
            changed = true
        }
    } else {
        if (items.removeAll { it.id == "CHARACTER_MAIL" }) {
            changed = true
        }
    }

    // 添加竞技按钮 - 放在真寻酱AI后面
    if (status.showTwoPlayerBattle == true) {
        if (items.none { it.id == "PVP_BATTLE" }) {
            val pvpBattle = CategoryItem("PVP_BATTLE", "竞技", 0xFF90CAF9L)
            val aiIndex = items.indexOfFirst { it.id == "MAHIRO_AI" }
            if (aiIndex != -1) {
                items.add(aiIndex + 1, pvpBattle)
            } else {
                val allIndex = items.indexOfFirst { it.id == "ALL" }
                if (allIndex != -1) {
                    items.add(allIndex + 1, pvpBattle)
                } else {
                    items.add(pvpBattle)
                }
            }
            // This last step publishes the list and returns as soon as it adds or removes
            // PVP_BATTLE. Because the same list is assigned, the write also carries all earlier
            // changes. The changed check below is reached only when this step did nothing.
            categories.value = items
            return
        }
    } else {
        if (items.removeAll { it.id == "PVP_BATTLE" }) {
            categories.value = items
            return
        }
    }

    // 添加或删除分类后保存
    if (changed) {
        // Skipping the assignment when nothing changed leaves the state holding its existing list
        // object.
        categories.value = items
    }
}
