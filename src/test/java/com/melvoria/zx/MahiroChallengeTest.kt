/*
 * Robolectric tests that drive the app through AppDriver into the Mahiro challenge tab and check
 * the screen against the server state in MahiroRoutes and the "mahiro_challenge" preferences.
 * Before and after each test, the routes are reset and the showMahiroChallenge flag is turned on
 * so the tab is offered. The helpers build on each other: openTab waits for the menu, brief opens
 * the level's briefing dialog and reads the target names from it, play starts the round, and tap
 * and clearRound click cards by the text of the image they hold.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BirthdayRoutes
import stubserver.MahiroRoutes
import java.io.File

/** The Mahiro challenge tab: resources, menu, rules, music, play, result and leaderboard. */
@RunWith(RobolectricTestRunner::class)
class MahiroChallengeTest {
    private val app = AppDriver()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter, so each use asks the current Robolectric application instead of one
     * captured when the test object was built.
     */
    private val prefs get() = context.getSharedPreferences("mahiro_challenge", Context.MODE_PRIVATE)

    /**
     * Runs on both sides of every test, so server values, players or downloads set by one test
     * never reach the next.
     */
    @Before
    @After
    fun reset() {
        MahiroRoutes.reset()
        BirthdayRoutes.values.clear()
        BirthdayRoutes.flags["showMahiroChallenge"] = true
    }

    /**
     * Depth-first, with the node before its children, so first { } returns the outermost match in
     * tree order.
     */
    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun openTab() {
        app.start()
        app.click("真寻闯关")
        // Polls and advances half a second on each try, until the menu's start button text is
        // shown.
        assertTrue(app.until { app.waitFor(0.5); "开始闯关" in app.screen() })
    }

    /** Opens the briefing of the selected level; answers the names of the characters to find. */
    private fun brief(): List<String> {
        app.click("开始闯关")
        assertTrue("任务目标" in app.screen())
        // Keeps every Text inside the first Dialog and drops the title and start-button labels,
        // leaving the target names; list minus removes only the first copy of each label.
        return nodes().first { it.kind == "Dialog" }.let { nodes(it) }.filter { it.kind == "Text" }.mapNotNull { it.text } - "任务目标" - "立即开始"
    }

    /**
     * Hands back the briefing names only once the round has begun, which shows as the 剩余 remaining
     * label.
     */
    private fun play(): List<String> = brief().also {
        app.click("立即开始")
        assertTrue(app.until { "剩余" in app.screen() })
    }

    /** Taps the first icon showing [name] (or, with [wanted], the first not among them). */
    private fun tap(name: String? = null, wanted: List<String> = emptyList()) {
        // Finds the first clickable Card with an Image whose text equals name, or, with no name,
        // whose text is not a target, which is how a wrong tap is made; it throws
        // NoSuchElementException if no card matches.
        nodes().first { node ->
            node.kind == "Card" && node.clickHandler != null &&
                nodes(node).any { it.kind == "Image" && (if (name != null) it.text == name else it.text !in wanted) }
        }.clickHandler!!()
        // The short wait lets the tap's effect render before the caller asserts.
        app.waitFor(0.1)
    }

    /**
     * Taps each target name twice in a row, each time on the first card that shows it.
     */
    private fun clearRound(wanted: List<String>) = wanted.forEach { tap(it); tap(it) }

    @Test
    fun resourcesAreDownloadedOnceIntoFilesDir() {
        openTab()
        // The downloaded names in filesDir/zxcg must equal the served file keys exactly, no more
        // and no fewer.
        assertEquals(MahiroRoutes.files.keys, File(context.filesDir, "zxcg").list()!!.toSet())
        app.click("真寻")
        app.click("真寻闯关")
        assertTrue(app.until { app.waitFor(0.5); "开始闯关" in app.screen() })
        // After leaving and reopening the tab, every file still has a download count of 1, so the
        // second opening used the stored files.
        assertTrue(MahiroRoutes.downloads.values.all { it == 1 })
    }

    @Test
    fun menuShowsPlayCountsAndStartsTheChosenLevel() {
        // Gives device-0001, the id this app's requests use here, four plays of level 3, so that
        // level's card must show 4.
        MahiroRoutes.players["device-0001"] = MahiroRoutes.Player("device-0001", "真寻粉").apply { totalPlays = 4; levelPlays["3"] = 4 }
        openTab()
        val card = nodes().first { it.kind == "Card" && "第3关" in it.words() }
        assertTrue("4" in card.words())
        // Clicks the card's first clickable child, not the card itself.
        card.children.first { it.clickHandler != null }.clickHandler!!()
        app.settle()
        play()
        assertTrue("第3关" in app.screen())
    }

    @Test
    fun newerRuleVersionAsksFirstAndAgreeingKeepsIt() {
        // Server rule version 2 is newer than the agreed version 1 stored below, so the rules
        // dialog comes before the menu.
        BirthdayRoutes.values.putAll(mapOf("mahiroRuleEnabled" to true, "mahiroRuleVersion" to 2, "mahiroRuleContent" to "不许作弊"))
        prefs.edit().putInt("mahiro_rule_agreed_version", 1).apply()
        app.start()
        app.click("真寻闯关")
        assertTrue(app.until { "参赛规则" in app.screen() && "不许作弊" in app.screen() })
        // The agree button starts disabled behind a five-second countdown, which is why the test
        // waits 5 s before clicking it.
        assertTrue("TextButton disabled\n" in app.screen() && "请阅读 (5)" in app.screen())
        app.waitFor(5.0)
        app.click("同意并进入")
        assertTrue(app.until { app.waitFor(0.5); "开始闯关" in app.screen() })
        // Agreeing stores the server's version, so the reopened tab below asks nothing.
        assertEquals(2, prefs.getInt("mahiro_rule_agreed_version", 0))
        app.click("真寻")
        app.click("真寻闯关")
        assertTrue(app.until { app.waitFor(0.5); "开始闯关" in app.screen() })
        assertFalse("参赛规则" in app.screen())
    }

    @Test
    fun refusingTheRulesLeavesTheTab() {
        BirthdayRoutes.values.putAll(mapOf("mahiroRuleEnabled" to true, "mahiroRuleVersion" to 1))
        // Nothing agreed is stored here, so the dialog for version 1 still shows and can be
        // refused.
        openTab()
        app.click("拒绝")
        assertTrue("开始闯关" !in app.screen() && "参赛规则" !in app.screen())
    }

    @Test
    fun chosenMusicIsKeptAndPlayed() {
        openTab()
        app.click("Settings")
        app.click("闯关之歌")
        app.click("确定")
        assertEquals("主题曲/闯关之歌.mp3", prefs.getString("mahiro_bgm", null))
        play()
        // The chosen song is stored as a path under 主题曲/ and named on the play screen.
        assertTrue("♪ 闯关之歌" in app.screen())
    }

    @Test
    fun rightTapsScoreWrongOnesCostAndTheTimerEndsTheRound() {
        openTab()
        val wanted = play()
        tap(wanted[0])
        // A right tap scores 10; a wrong one takes 5 off, leaving 5; after 30 s the timer fails
        // the round with one error counted.
        assertTrue("得分 10" in app.screen())
        tap(wanted = wanted)
        assertTrue("得分 5" in app.screen())
        app.waitFor(30.0)
        assertTrue(app.until { "挑战失败" in app.screen() && "错误 1" in app.screen() })
    }

    @Test
    fun clearedLevelIsSubmittedAsNewRecordThenNotBeaten() {
        openTab()
        clearRound(play())
        app.waitFor(1.0)
        // A first clear of 70 becomes the player's best on the server and is flagged as a new
        // record.
        assertTrue(app.until { "🎉 新纪录！" in app.screen() })
        assertTrue("挑战成功" in app.screen() && "得分 70" in app.screen())
        assertEquals(70, MahiroRoutes.players["device-0001"]!!.bestScore)
        app.click("再玩一次")
        app.click("立即开始")
        app.waitFor(30.0)
        // Letting the replay time out fails it; the best stays 70 and no record banner shows.
        assertTrue(app.until { "挑战失败" in app.screen() && "最高分 70" in app.screen() })
        assertFalse("新纪录" in app.screen())
        // 下一关 goes through the same briefing dialog into level 2.
        app.click("下一关")
        assertTrue("任务目标" in app.screen())
        app.click("立即开始")
        assertTrue(app.until { "第2关" in app.screen() })
    }

    @Test
    fun leaderboardPagesAndSwitchesType() {
        (1..25).forEach { MahiroRoutes.players["d$it"] = MahiroRoutes.Player("d$it", "玩家$it", bestScore = it * 10, bestLevel = 26 - it, totalPlays = 1) }
        openTab()
        app.click("挑战排行榜")
        assertTrue(app.until { "1 / 2" in app.screen() })
        assertTrue("玩家25" in app.screen() && "250分" in app.screen())
        app.click("Next Page")
        // Page 2 beginning at rank 21 with 玩家5 means 20 rows a page: ranks 1 to 20 are players 25
        // down to 6.
        assertTrue(app.until { "2 / 2" in app.screen() && "\"21\"" in app.screen() && "玩家5" in app.screen() })
        app.click("最高关卡")
        assertTrue(app.until { "1 / 2" in app.screen() && "第25关" in app.screen() })
        app.click("返回挑战")
        assertFalse("返回挑战" in app.screen())
    }
}
