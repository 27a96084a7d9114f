/*
 * Launches MainActivity through AppDriver and checks what the sound board shows and does on start:
 * the category row and home grid, an empty screen when a proxy is set, presence heartbeats,
 * playing, stopping and the three-second clear, group headers, the random button and the credit
 * footer. The proxy test sets JVM-wide system properties, which the @After method clears so later
 * tests in the same JVM do not see them.
 */
package com.melvoria.zx

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The start's jobs, driven through MainActivity as the launcher drives them. */
@RunWith(RobolectricTestRunner::class)
class SoundBoardTest {
    private val app = AppDriver()

    @After
    fun clearProxy() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun launchShowsCategoriesAndTheHomeGrid() {
        val screen = app.start().screen()
        val row = listOf("主题曲", "差劲二人组", "朝日", "枫", "椛", "真寻", "美夜", "美波里", "其它", "全部", "表情包")
        // Words are collected from the whole tree and filtered to the expected names, so the
        // assertion checks their first-seen order and that none is missing, regardless of layout.
        assertEquals(row, app.activity.composeRoot.children.flatMap { it.words() }.filter { it in row }.distinct())
        assertTrue(screen, "\"你好\"" in screen && "\"日常\"" in screen)
    }

    @Test
    fun proxyEnvironmentLeavesTheScreenEmpty() {
        // Host and port are both set because host alone does not count as a proxy (see
        // SoundRulesTest.aProxyNeedsBothHostAndPort).
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "8888")
        app.start()
        assertTrue(app.activity.composeRoot.children.isEmpty())
    }

    @Test
    fun presenceIsReportedAndRepeatedAndEndsWithLogout() {
        // Clearing devices ensures the online record comes from this launch.
        StubServer.devices.clear()
        app.start()
        assertTrue(app.until { StubServer.devices["device-0001"]?.let { it.online && it.version == "2.3" } == true })
        val device = StubServer.devices.getValue("device-0001")
        val first = device.lastHeartbeat
        // 31 seconds of app time must bring at least one more heartbeat, which raises
        // lastHeartbeat.
        app.waitFor(31.0)
        assertTrue(app.until { device.lastHeartbeat > first })
        // Pausing and stopping the activity is what ends presence, so the device turns offline.
        app.controller.pause().stop()
        assertTrue(app.until { !device.online })
    }

    @Test
    fun tappingASoundPlaysItShowsItAndClearsAfterThreeSeconds() {
        app.start()
        app.click("你好")
        assertTrue(app.currentPlayer()!!.isPlaying)
        assertTrue("Playing" in app.screen() && "Stop" in app.screen())
        // 3.1 seconds is just past the three-second clear of the playing banner.
        app.waitFor(3.1)
        assertFalse("Playing" in app.screen())
    }

    @Test
    fun stopControlStopsTheSound() {
        app.start()
        app.click("你好")
        val player = app.currentPlayer()!!
        app.click("Stop")
        assertNull(app.currentPlayer())
        assertFalse("Stop" in app.screen())
        // A stopped player may throw on isPlaying, so a throw is treated the same as not playing.
        assertFalse(runCatching { player.isPlaying }.getOrDefault(false))
    }

    @Test
    fun groupHeaderTogglesItsSoundsAndCategorySwitchChangesTheGrid() {
        app.start()
        // Groups start collapsed; clicking the 日常 header shows its sounds, and clicking it again
        // hides them.
        assertFalse("笑声" in app.screen())
        app.click("日常")
        assertTrue("笑声" in app.screen())
        app.click("日常")
        assertFalse("笑声" in app.screen())
        app.click("美波里")
        val screen = app.screen()
        assertTrue("早上好" in screen && "你好" !in screen)
    }

    @Test
    fun randomPlaysASoundOfTheSelectedCategory() {
        app.start()
        app.click("美波里")
        app.click("Random")
        // 早上好 must show as a text node directly followed by another node line, and the player must
        // be running.
        assertTrue(app.screen().contains("Text \"早上好\"\n[") )
        assertTrue(app.currentPlayer()!!.isPlaying)
    }

    @Test
    fun creditFooterShowsUnderAllOnlyAndOpensItsLink() {
        app.start()
        assertFalse("B站SampleMaker制作" in app.screen())
        app.click("全部")
        assertTrue("B站SampleMaker制作" in app.screen())
        app.click("B站SampleMaker制作")
        // openedLinks records link launches, so the click can be checked without opening a
        // browser.
        assertEquals(listOf("https://maker.example/space"), app.activity.openedLinks)
        app.click("真寻")
        assertFalse("B站SampleMaker制作" in app.screen())
    }
}
