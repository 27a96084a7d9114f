/*
 * Runs the app interactively from a console. main runs the Session test through JUnitCore, so the
 * Robolectric runner sets up the Android environment. Session then reads commands from standard
 * input, applies them through AppDriver and prints the screen after each one.
 */
package com.melvoria.zx

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: boots MainActivity in Robolectric with the stub server, prints the screen and reads
 * typed commands until `quit`: click N|TEXT, long N|TEXT, type N TEXT, back, wait SECONDS, pick PATH, screen.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // The exit code is 0 on success and 1 when the session failed, with each failure's trace
        // printed first.
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Session {
        @Test
        fun run() {
            val app = AppDriver().start()
            print(app.screen())
            while (true) {
                print("> ")
                System.out.flush()
                // End of input ends the session in the same way as quit.
                val line = readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                val command = line.substringBefore(' ')
                // Everything after the first space, or empty when the line has no space.
                val rest = line.substringAfter(' ', "").trim()
                try {
                    when (command) {
                        "quit" -> break
                        "click" -> app.click(rest)
                        "long" -> app.longClick(rest)
                        "type" -> app.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                        "swipe" -> app.swipe(rest.substringBefore(' '), rest.substringAfter(' ').toFloat())
                        "back" -> app.back()
                        "wait" -> app.waitFor(rest.toDouble())
                        "pick" -> app.pick(rest)
                        "screen" -> {}
                        else -> { println("commands: click N|TEXT, long N|TEXT, type N TEXT, swipe N|TEXT PIXELS, back, wait SECONDS, pick PATH, screen, quit"); continue }
                    }
                    print(app.screen())
                } catch (e: Exception) {
                    println("! ${e.message}")
                }
            }
            // Pauses, stops and destroys the activity before the test ends.
            app.controller.pause().stop().destroy()
            app.settle()
        }
    }
}
