/*
 * Robolectric tests of the oyster contest tab, mostly driven through the UI against OysterRoutes,
 * with toasts read through ShadowToast and settings from user_prefs. openTab registers a name by
 * default, and later checks rely on that player being device-0001 in OysterRoutes. The anti-cheat
 * tests instead build a PointerTapHandler from fresh state holders, preset the tap history to
 * reach one rule each, and read the ban reason the handler sends. OysterRoutes is reset and the
 * tab's flag turned on before and after every test.
 */
package com.melvoria.zx

import android.content.Context
import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import stubserver.OysterRoutes

/** The oyster contest tab: tapping, the register dialog, the server setting, the leaderboard, anti-cheat, emotes, black room, appeals, reports. */
@RunWith(RobolectricTestRunner::class)
class OysterContestTest {
    private val app = AppDriver()
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    @Before
    @After
    fun reset() {
        OysterRoutes.reset()
        BirthdayRoutes.flags["showOysterTab"] = true
    }

    /**
     * Only the most recent toast is read, so each check must follow the action that raised it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun openTab(name: String? = "真寻粉") {
        app.start()
        app.click("牡蛎大赛")
        assertTrue(app.until { "点击真寻积攒牡蛎" in app.screen() })
        // With a null name the register dialog is left open for the test to work with.
        if (name != null) register(name)
    }

    private fun register(name: String) {
        assertTrue(app.until { "参赛信息" in app.screen() })
        app.type("名称", name)
        agree()
        app.click("确定")
        // Saving is judged done by its toast, which is why the check polls.
        assertTrue(app.until { toast() == "保存成功" })
    }

    /** Ticks the consent box (it has no words of its own). */
    private fun all(node: androidx.compose.ui.node.UiNode): List<androidx.compose.ui.node.UiNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun agree() {
        // Clicks the first Checkbox in the whole tree, so on a screen with several it ticks the
        // topmost.
        all(app.activity.composeRoot).first { it.kind == "Checkbox" }.clickHandler!!()
        app.settle()
    }

    /**
     * Adds n rivals with counts from 1000 down to 1001-n, all above a new player's zero, so the
     * registered player ranks last.
     */
    private fun addUsers(n: Int) = repeat(n) { i ->
        OysterRoutes.users["other-$i"] = OysterRoutes.User("other-$i", "玩家$i", count = 1000 - i)
    }

    @Test
    fun tapsCountAndAreFlushedOnLeavingTheTab() {
        openTab()
        repeat(3) { app.click("Oyster") }
        // Three taps count locally and are kept as unsynced; leaving the tab sends them, after
        // which the server holds 3 and the unsynced count is back to 0.
        assertTrue("当前牡蛎数: 3" in app.screen())
        // One of several tap effects must show; which one appears is not fixed.
        assertTrue(app.screen().let { "可爱值 +1" in it || "牡蛎\"" in it || "\"牡\"" in it || "\"蛎\"" in it })
        assertEquals(3, prefs.getInt("unsynced_clicks", 0))
        app.click("真寻")
        assertTrue(app.until { OysterRoutes.users["device-0001"]?.count == 3 })
        assertTrue(app.until { prefs.getInt("unsynced_clicks", -1) == 0 })
    }

    @Test
    fun tapWithoutNameAsksForOne() {
        openTab(name = null)
        app.click("取消")
        app.click("Oyster")
        // Without a saved name a tap is refused and the register dialog opens again.
        assertEquals("请先点击右上角笔形图标设置名字参赛", toast())
        assertTrue("参赛信息" in app.screen())
    }

    @Test
    fun registerChecksInOrder() {
        openTab(name = null)
        agree()
        app.click("确定")
        // Checks come in order: empty name first, then length, where 19 characters is one over the
        // 18 limit, then the save.
        assertEquals("名称不能为空", toast())
        app.type("名称", "一".repeat(19))
        app.click("确定")
        assertEquals("参赛名称不能超过18个字", toast())
        app.type("名称", "真寻粉")
        app.click("确定")
        assertTrue(app.until { toast() == "保存成功" })
        assertEquals("真寻粉", prefs.getString("user_name", null))
        assertEquals("真寻粉", OysterRoutes.users["device-0001"]?.name)
    }

    @Test
    fun titleOverFourteenIsRefusedOnceUnlocked() {
        openTab()
        assertTrue(app.until { "当前排名: 第 1 名" in app.screen() })
        // The card's "编辑" (a text), not the sound board's edit icon.
        all(app.activity.composeRoot).first { it.kind == "IconButton" && it.children.any { c -> c.kind == "Text" && c.text == "编辑" } }.clickHandler!!()
        app.settle()
        // 15 characters is one over the 14-character title limit.
        app.type("称号", "称".repeat(15))
        app.click("确定")
        assertEquals("称号不能超过14个字", toast())
    }

    @Test
    fun serverSettingIsSaved() {
        openTab()
        app.click("服务器设置")
        // The field is found by its current text, the default address, and replaced with one
        // ending in a slash, which is stored exactly as typed.
        app.type("http://oyster.example", "http://oyster.example/")
        app.click("保存")
        assertEquals("http://oyster.example/", prefs.getString("base_url", null))
        assertEquals("地址已更新", toast())
    }

    @Test
    fun leaderboardPagesAndJumps() {
        addUsers(25)
        openTab()
        assertTrue(app.until { "第 1 / 3 页" in app.screen() })
        app.click("下一页")
        assertTrue(app.until { "第 2 / 3 页" in app.screen() && "玩家10" in app.screen() })
        app.click("自定义跳转")
        // 9 lies outside pages 1 to 3 and is refused; 1 is accepted.
        app.type("输入页码 (1-3)", "9")
        app.click("跳转")
        assertEquals("请输入有效的页码", toast())
        app.type("输入页码 (1-3)", "1")
        app.click("跳转")
        assertTrue(app.until { "第 1 / 3 页" in app.screen() })
        app.click("跳转到我的排名")
        // 玩家10 on page 2 means 10 rows a page, so rank 26 falls on page 3.
        assertEquals("跳转到第 3 页", toast())
        assertTrue(app.until { "当前排名: 第 26 名" in app.screen() && "真寻粉 (我)" in app.screen() })
    }

    @Test
    fun rankRiseShowsItsMessage() {
        addUsers(2)
        openTab()
        assertTrue(app.until { "当前排名: 第 3 名" in app.screen() })
        // Raising the stored count to 5000 lifts the device above both rivals at 1000 and 999;
        // after a tap and a 5.5 s wait the rank shows the rise from 3 to 1.
        OysterRoutes.users["device-0001"]!!.count = 5000
        app.click("Oyster")
        app.waitFor(5.5)
        assertTrue(app.until { "排名上升至第 1 名!" in app.screen() })
    }

    /**
     * Passes new state holders to PointerTapHandler in its constructor's order, with the
     * anti-cheat history preset by the arguments; a lastTapAgo of 0 leaves the last tap time at 0,
     * meaning no earlier tap. The unsynced-click state comes back too, so a test can see whether a
     * tap was counted.
     */
    private fun handler(
        name: String = "真寻粉", lastTapPos: PointF? = null, lastTapAgo: Long = 0, lastInterval: Long = 0,
        samePos: Int = 0, sameInterval: Int = 0, fastSamePos: Int = 0, history: List<ClickRecord> = emptyList(),
        countInSecond: Int = 0, violations: Int = 0, entries: List<LocalClickEntry> = emptyList(), unsynced: Int = 0
    ): Pair<PointerTapHandler, androidx.compose.runtime.MutableIntState> {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        val unsyncedClicks = mutableIntStateOf(unsynced)
        return PointerTapHandler(
            CoroutineScope(Dispatchers.Main.immediate), GhostAudioPlayer(context), context,
            object : PointerInputScope { override val size = IntSize.Zero },
            mutableStateOf(now), mutableStateOf(countInSecond), mutableLongStateOf(if (lastTapAgo > 0) now - lastTapAgo else 0),
            mutableStateOf(lastTapPos), mutableIntStateOf(samePos), mutableLongStateOf(lastInterval), mutableIntStateOf(sameInterval),
            "device-0001", mutableStateOf("http://oyster.example"), mutableIntStateOf(fastSamePos), mutableStateOf(history),
            mutableIntStateOf(0), mutableStateOf(violations), mutableStateOf(name), mutableStateOf(false), Animatable(1f),
            mutableStateOf(emptyList()), prefs, unsyncedClicks, mutableStateOf(entries)
        ) to unsyncedClicks
    }

    private fun tapAndReport(tap: PointerTapHandler, x: Float = 0f, y: Float = 0f): String? {
        // The tap point goes in as the packed value of an Offset.
        tap(Y.c_2(androidx.compose.ui.geometry.Offset(x, y).packedValue))
        app.until { OysterRoutes.users["device-0001"]?.bans?.isNotEmpty() == true }
        // Answers the reason of the first ban the handler sent, or null when the player holds
        // none.
        return OysterRoutes.users["device-0001"]?.bans?.firstOrNull()?.reason
    }

    @Test
    fun antiCheatRulesReportAndBan() {
        app.start()
        // Each case keeps clear of the clock: with no last tap time the new interval is 0 (1 ms off the last one,
        // and left out of the history's intervals); the pause before a tap only adds to a 1 ms interval (up to 120
        // allowed), a second's count (1000 ms) and the taps of the last 5 s (3 s of them for the 30 taps).
        assertEquals("固定位置挂机 (连点器)", tapAndReport(handler(lastTapPos = PointF(0f, 0f), lastInterval = 1, samePos = 50, sameInterval = 50).first))
        // Resetting between cases removes the ban, so the next case's reason is read fresh.
        OysterRoutes.reset()
        assertEquals("固定位置连点 (连点器)", tapAndReport(handler(lastTapPos = PointF(0f, 0f), lastTapAgo = 1, fastSamePos = 9).first))
        OysterRoutes.reset()
        // 49 records all 100 ms apart make timing perfectly even, while positions spread by 37 and
        // 53 modulo 300 keep the same-place rules out; record 2, for one, is at (74, 106).
        val even = List(49) { ClickRecord(it * 37f % 300, it * 53f % 300, 100) }
        assertEquals("操作行为机械化 (录制挂机/模拟器/鼠标)", tapAndReport(handler(history = even).first, 500f, 500f))
        OysterRoutes.reset()
        // 60 taps going round the same 20 places with uneven timing; the next tap closes the round.
        val round = List(60) { i -> ClickRecord(((i + 1) % 20) * 15f, 0f, if (i % 2 == 0) 40L else 400L) }
        // Record i sits at x = ((i+1) mod 20) * 15, so the last, i = 59, is at 0 like the tap at
        // (0, 0), and intervals alternating 40 and 400 ms keep timing uneven.
        assertEquals("轨迹路径重复 (录制挂机)", tapAndReport(handler(lastTapAgo = 333, history = round).first, 0f, 0f))
        OysterRoutes.reset()
        // 15 taps already in this second plus this one make the 16 in the reason, with 3 earlier
        // violations preset.
        assertEquals("本地频率过快: 16 (作弊)", tapAndReport(handler(countInSecond = 15, violations = 3).first))
        OysterRoutes.reset()
        val now = System.currentTimeMillis()
        // 29 same-place entries 10 ms apart, reaching back 280 ms, plus this tap make 30.
        assertEquals("短时间内同一位置点击过快 (连点器)", tapAndReport(handler(entries = List(29) { LocalClickEntry(0f, 0f, now - it * 10L) }).first))
    }

    @Test
    fun honestTapsAreNotFlaggedAsRepeatedPaths() {
        app.start()
        // Positions step by 7 and 11 modulo 200 and 150 and intervals run from 300 to 499 ms, so
        // no path repeats and the one tap is counted, not banned.
        val varied = List(60) { ClickRecord(it * 7f % 200, it * 11f % 150, 300L + it * 13 % 200) }
        val (tap, unsynced) = handler(lastTapAgo = 350, history = varied)
        tap(Y.c_2(androidx.compose.ui.geometry.Offset(77f, 33f).packedValue))
        app.settle()
        assertEquals(1, unsynced.intValue)
        assertTrue(OysterRoutes.users["device-0001"]?.bans.isNullOrEmpty())
    }

    @Test
    fun tapsThirteenToFifteenInASecondAreIgnored() {
        app.start()
        val (tap, unsynced) = handler(countInSecond = 12)
        tap(Y.c_2(androidx.compose.ui.geometry.Offset(10f, 10f).packedValue))
        app.settle()
        // With 12 taps already in this second the 13th is dropped without counting; with 11 the
        // 12th counts.
        assertEquals(0, unsynced.intValue)
        val (tap11, unsynced11) = handler(countInSecond = 11)
        tap11(Y.c_2(androidx.compose.ui.geometry.Offset(10f, 10f).packedValue))
        app.settle()
        assertEquals(1, unsynced11.intValue)
    }

    @Test
    fun birthdayEmotesUnlockAtTheirThreshold() {
        openTab()
        app.click("🎉")
        assertTrue(app.until { "已加载 3 / 3" in app.screen() })
        app.click("🔒 candle")
        // Three emotes load; candle stays locked below 10 points, while cake opens its gif and can
        // be saved.
        assertEquals("需要达到 10 分才能解锁哦~", toast())
        app.click("cake")
        assertTrue("birthday/emotes/cake.gif" in app.screen())
        app.click("保存到相册")
        assertTrue(app.until { toast() == "已保存到相册" })
    }

    @Test
    fun blackRoomAppealsAndReports() {
        addUsers(1)
        // commit writes the address at once, before the app starts and reads it.
        prefs.edit().putString("base_url", "http://oyster.example/").commit()
        openTab()
        // The ban is added after registering, so it is present when the black room is opened.
        OysterRoutes.users["device-0001"]!!.bans += OysterRoutes.Ban("ban-9", "固定位置连点 (连点器)", "2024-05-01T10:00:00.000Z", "2999-01-01T00:00:00Z")
        app.click("🤡")
        // Names are shown with a trailing space, so clicks and checks must use that exact text.
        assertTrue(app.until { "\"真寻粉 \"" in app.screen() })
        app.click("真寻粉 ")
        // The ban's start time is shown with a space for the T and without milliseconds or zone.
        assertTrue(app.until { "封禁明细 - 真寻粉" in app.screen() && "2024-05-01 10:00:00" in app.screen() })
        app.click("关闭雷达")
        app.click("🚨 举报违规")
        app.click("🔍 搜索")
        // An empty search is refused; the report then needs a chosen player and a reason, checked
        // in that order.
        assertTrue("请输入关键词" in app.screen())
        app.type("搜索小寻昵称", "玩家")
        app.click("🔍 搜索")
        assertTrue(app.until { "玩家0 " in app.screen() })
        app.click("提交举报")
        assertTrue("请先在小寻列表中选择要举报的对象" in app.screen())
        app.click("玩家0 ")
        app.click("提交举报")
        assertTrue("请输入举报理由" in app.screen())
        app.type("填写举报理由", "刷分")
        app.click("提交举报")
        // The report is recorded as reporter id, then reported id, then the reason.
        assertTrue(app.until { OysterRoutes.userReports == listOf("device-0001 -> other-0: 刷分") })
    }

    @Test
    fun appealsAreSubmittedAndShown() {
        openTab()
        OysterRoutes.users["device-0001"]!!.bans += OysterRoutes.Ban("ban-9", "固定位置连点 (连点器)", "2024-05-01T10:00:00Z", "2999-01-01T00:00:00Z")
        // Leaving and reopening the tab fetches the new ban, after which the appeal button
        // appears.
        app.click("真寻")
        app.click("牡蛎大赛")
        assertTrue(app.until { "🎩" in app.screen() })
        app.click("🎩")
        assertTrue(app.until { "固定位置连点 (连点器)" in app.screen() })
        app.click("提交申诉")
        // An appeal needs at least one ticked ban and a reason; ⬜ is the unticked box of the only
        // ban.
        assertTrue("请选择至少一条违规记录并填写申诉理由" in app.screen())
        app.click("⬜")
        app.type("解释申诉理由", "手速快")
        app.click("提交申诉")
        assertTrue(app.until { "申诉已提交。" in app.screen() })
        assertEquals("手速快", OysterRoutes.users["device-0001"]!!.appeals.single().message)
        app.click("关闭")
        app.click("🎩")
        // Reopening the appeal dialog shows the appeal as still under review.
        assertTrue(app.until { "申诉结果：审核中" in app.screen() })
    }
}
