/*
 * Drives the PvP tab through AppDriver and checks both the screen text and the shared PvpRoutes
 * state that the app's requests change. reset runs before and after every test, so each one starts
 * with clean route state and with the showTwoPlayerBattle flag on. Most tests go through openTab,
 * which seeds a profile for device-0001, launches, opens the tab and closes the rules. Game tests
 * then call startGame, which needs the tab already open: it adds a server-side opponent, readies
 * up and waits for the countdown. Game time moves only through app.waitFor, which runs the app's
 * clock forward.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.Shadows.shadowOf
import stubserver.BirthdayRoutes
import stubserver.PvpRoutes
import java.io.File

/** The PvP tab: rules and record, profile, matchmaking and room, the game, result, leaderboard, music. */
@RunWith(RobolectricTestRunner::class)
class PvpBattleTest {
    private val app = AppDriver()
    /**
     * A getter, so every read fetches device-0001's current record and sees what the app's latest
     * request wrote; getValue throws if no profile was ever saved.
     */
    private val me get() = PvpRoutes.players.getValue("device-0001")

    /**
     * Running before and after keeps route state and the flag from leaking into the next test,
     * whatever order the tests run in.
     */
    @Before
    @After
    fun reset() {
        PvpRoutes.reset()
        BirthdayRoutes.flags["showTwoPlayerBattle"] = true
    }

    private fun openTab(profile: String? = "小真") {
        // With profile null nothing is seeded, which is the only way the tests reach the
        // profile-creation dialog.
        if (profile != null) PvpRoutes.players["device-0001"] = PvpRoutes.Player("device-0001", profile)
        app.start()
        app.click("竞技")
        assertTrue(app.until { "竞技规则" in app.screen() })
        // The rules show on entry and are closed here so later clicks reach the tab itself.
        app.click("我已了解")
    }

    /** Lets the app's clock run a second at a time until [text] shows. */
    private fun waitFor(text: String) {
        // At most 40 one-second steps; a text that takes longer fails with the whole screen dump
        // in the message.
        repeat(40) {
            if (text in app.screen()) return
            app.waitFor(1.0)
        }
        fail("\"$text\" never showed:\n${app.screen()}")
    }

    /** Matches against a server-added opponent that taps [taps] times, gets ready and starts the game. */
    private fun startGame(taps: Int) {
        // The opponent is added before matching so there is someone to pair with; its tap count
        // becomes its final score, which decides win, loss or draw in the tests below.
        PvpRoutes.addOpponent("小蓝", taps)
        app.click("开始匹配")
        waitFor("准备就绪")
        app.click("准备就绪")
        // 剩余时间 appears only once the game runs, so taps made after this call are counted.
        waitFor("剩余时间")
    }

    @Test
    fun entryShowsRulesAndMyRecord() {
        // 3 wins and 1 loss give a rate of 3 / (3 + 1) = 75%, and 50 points is expected to read as
        // 白银.
        PvpRoutes.players["device-0001"] = PvpRoutes.Player("device-0001", "小真").apply { wins = 3; losses = 1; totalScore = 50 }
        app.start()
        app.click("竞技")
        assertTrue(app.until { "点击次数多者获胜" in app.screen() })
        app.click("我已了解")
        val screen = app.screen()
        assertFalse("竞技规则" in screen)
        assertTrue("3 胜 1 负 0 平 · 胜率 75%" in screen)
        assertTrue("积分 50 · 段位 白银" in screen)
        // Rules reopens the rules dialog after it has been dismissed.
        app.click("Rules")
        assertTrue("竞技规则" in app.screen())
    }

    @Test
    fun withoutProfileTheDialogOpensAndSavesThePickedAvatarThenEditTakesTheOysterIdentity() {
        openTab(profile = null)
        assertTrue(app.until { "创建竞技档案" in app.screen() })
        app.type("昵称", "小真")
        app.click("选择图片")
        // A three-byte file is enough, since only the avatar URL the upload produces is checked,
        // not the image.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.pick(image.path)
        app.click("保存并进入")
        assertTrue(app.until { PvpRoutes.players["device-0001"]?.name == "小真" })
        // The saved avatar is the server's avatar URL, not the local file path that was picked.
        assertTrue(me.avatar!!.startsWith("https://www.server.example/api/pvp/avatar/"))
        assertTrue(app.until { "创建竞技档案" !in app.screen() && "编辑档案" in app.screen() })

        // These user_prefs entries are what 使用牡蛎大赛身份 copies into the profile; both the name and
        // the data-URI avatar must reach the server unchanged.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
            .putString("user_name", "牡蛎王").putString("user_avatar", "data:image/png;base64,AA==").apply()
        app.click("编辑档案")
        app.click("使用牡蛎大赛身份")
        app.click("保存并进入")
        assertTrue(app.until { me.name == "牡蛎王" && me.avatar == "data:image/png;base64,AA==" })
    }

    @Test
    fun matchingNeedsAProfileCancelsAndFormsARoomThatStartsWhenBothAreReady() {
        openTab(profile = null)
        app.click("开始匹配")
        // Matching without a profile is refused with a toast, opens the creation dialog and
        // creates no player on the server.
        assertEquals("请先创建竞技档案", ShadowToast.getTextOfLatestToast())
        assertTrue("创建竞技档案" in app.screen())
        assertFalse(PvpRoutes.players.containsKey("device-0001"))
        app.type("昵称", "小真")
        app.click("保存并进入")
        assertTrue(app.until { "编辑档案" in app.screen() })

        app.click("开始匹配")
        // Polling the queue proves the match request reached the server before it is cancelled.
        assertTrue(app.until { "device-0001" in PvpRoutes.queue })
        assertTrue("正在寻找对手" in app.screen())
        app.click("取消匹配")
        assertTrue(app.until { "device-0001" !in PvpRoutes.queue && "开始匹配" in app.screen() })

        startGame(taps = 3)
        // single() also checks that exactly one room was formed; it is playing once both sides are
        // ready.
        assertEquals("playing", PvpRoutes.rooms.values.single().status)
    }

    @Test
    fun tapsCountWithCombosAndTheWinIsScoredWhenTimeIsUp() {
        // A 12-second game: after one second of app time the countdown shows 11.
        PvpRoutes.duration = 12
        openTab()
        startGame(taps = 3)
        repeat(5) { app.click("点我") }
        assertTrue("5 连击！" in app.screen())
        app.waitFor(1.0)
        // The room score is polled because the taps reach the server after the clicks return.
        assertTrue(app.until { PvpRoutes.rooms.values.single().score["device-0001"] == 5 })
        assertTrue("11" in app.screen())
        // Running out the clock ends the game; 5 taps against the opponent's 3 is a win worth +20,
        // and the opponent's loss is recorded too.
        app.waitFor(12.0)
        waitFor("胜利")
        assertTrue("积分变化 +20" in app.screen())
        assertEquals(1, me.wins)
        assertEquals(20, me.totalScore)
        assertEquals(1, PvpRoutes.players.values.single { it.name == "小蓝" }.losses)
    }

    @Test
    fun lossThenPlayAgainDrawsAndBackToMenuShowsTheRecentGames() {
        // A 3-second game that is ended by waiting 4: 0 taps against 2 is a loss (-10), and in the
        // rematch 2 against 2 is a draw (+5).
        PvpRoutes.duration = 3
        openTab()
        startGame(taps = 2)
        app.waitFor(4.0)
        waitFor("失败")
        assertTrue("积分变化 -10" in app.screen())
        app.click("再来一局")
        waitFor("准备就绪")
        app.click("准备就绪")
        waitFor("剩余时间")
        repeat(2) { app.click("点我") }
        app.waitFor(4.0)
        waitFor("平局")
        assertTrue("积分变化 +5" in app.screen())
        app.click("返回主菜单")
        val screen = app.screen()
        // Each recent game lists its result, the opponent, my score:theirs and the point change.
        assertTrue("平局 vs 小蓝 2:2 (+5)" in screen)
        assertTrue("失败 vs 小蓝 0:2 (-10)" in screen)
    }

    @Test
    fun forfeitLosesTwentyAndGoesBackToTheMenu() {
        openTab()
        // The opponent never taps, so only the forfeit decides the outcome.
        startGame(taps = 0)
        app.click("Exit")
        assertTrue("比赛进行中，现在退出将被视为弃赛，并扣除积分。" in app.screen())
        // 继续比赛 closes the confirmation and the game goes on.
        app.click("继续比赛")
        assertFalse("确认退出" in app.screen())
        app.click("Exit")
        app.click("确认弃赛")
        assertTrue(app.until { me.losses == 1 })
        // From zero points the forfeit leaves -20 and also counts as a loss.
        assertEquals(-20, me.totalScore)
        assertEquals("已弃赛，积分扣除", ShadowToast.getTextOfLatestToast())
        assertTrue(app.until { "开始匹配" in app.screen() })
    }

    @Test
    fun leaderboardPagesTenPlayersAPage() {
        // Eleven players scoring 200 down to 190, plus 小真 at 0, make 12; page one holds 玩家0 to
        // 玩家9, and page two holds 玩家10 and 小真.
        repeat(11) { i -> PvpRoutes.players["p$i"] = PvpRoutes.Player("p$i", "玩家$i").apply { totalScore = 200 - i; wins = 1 } }
        openTab()
        app.click("排行榜")
        assertTrue(app.until { "对战排行榜" in app.screen() })
        assertTrue("1 / 2" in app.screen())
        assertTrue("玩家0" in app.screen() && "玩家9" in app.screen() && "玩家10" !in app.screen())
        app.click("下一页")
        assertTrue(app.until { "2 / 2" in app.screen() })
        assertTrue("小真" in app.screen() && "玩家9" !in app.screen())
        app.click("上一页")
        assertTrue(app.until { "1 / 2" in app.screen() })
    }

    @Test
    fun musicPlaysFromTheGameServerLoopsAndStopsWithItsToggle() {
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer the app creates is collected, since the music player cannot be reached
        // any other way.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        openTab()
        val tracks = listOf("1", "2").map { DataSource.toDataSource("http://game.example/music/%E7%AB%9E%E6%8A%80%20BGM%20$it.mp3") }
        // The music may use either track, so any player whose source is one of the two counts.
        val bgm = players.single { shadowOf(it).dataSource in tracks }
        assertTrue(bgm.isPlaying && bgm.isLooping)
        app.click("关闭音乐")
        assertFalse(bgm.isPlaying)
        app.click("开启音乐")
        assertTrue(bgm.isPlaying)
    }
}
