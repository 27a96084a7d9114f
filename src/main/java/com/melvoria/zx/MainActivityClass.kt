/*
 * Plays sound clips on the main screen and posts device status to a backend. playSound builds a
 * MediaPlayer from a raw resource id, an asset name or a path string, and hands any previous
 * player to fadeOutAndRelease. The Compose UI in onCreate calls playSound and stopSound, and
 * tracks the playing item in its own state. A three-second job later clears that state through
 * onPlaybackComplete. onStart, onStop and onDestroy start and stop a 30-second heartbeat loop and
 * send version and logout reports. Each report is keyed by ANDROID_ID and runs in a separate IO
 * coroutine whose errors are only printed.
 */
package com.melvoria.zx

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.melvoria.zx.ui.theme.别酱声优Theme

/**
 * Callback with no arguments that the composition registers so code outside it can reset the
 * playing indicator.
 */
typealias OnPlaybackCompleteHandler = () -> Unit

class MainActivity : ComponentActivity() {

    /**
     * The one player this activity treats as current. playSound replaces it, and the completion or
     * error listeners or stopSound clear it.
     */
    private var currentMediaPlayer: MediaPlayer? = null
    /**
     * Non-null only while the composition's DisposableEffect is active, so invoking it after
     * disposal does nothing.
     */
    var onPlaybackComplete: OnPlaybackCompleteHandler? = null
    var autoHideJob: Job? = null
    /**
     * Main-thread scope for fades, the heartbeat loop and the auto-hide job. SupervisorJob keeps
     * one failing child from cancelling the others, and onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private fun performPlay(soundPath: Int) {
    }

    private fun playPendingSound(soundPath: Int) {
    }

    /**
     * Accepts an Int resource id or a String source and returns silently for null, 0 or any other
     * type. Resource id 0 is never a valid resource.
     */
    fun playSound(soundSource: Any?) {
        if (soundSource == null) return
        if (soundSource is Int && soundSource == 0) return

        // The old player fades out in the background while the new one starts, so the two overlap
        // for up to about 300 ms.
        currentMediaPlayer?.let { oldPlayer ->
            fadeOutAndRelease(oldPlayer)
        }

        try {
            val mp = MediaPlayer()
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            when (soundSource) {
                is Int -> {
                    // openRawResourceFd returns null for a compressed raw resource. In that case
                    // nothing is played and the new player is released.
                    val afd = resources.openRawResourceFd(soundSource) ?: return mp.release()
                    mp.setDataSource(
                        afd.fileDescriptor, afd.startOffset, afd.length
                    )
                    afd.close()
                }
                is String -> {
                    if (soundSource.startsWith("/") || soundSource.startsWith("content://") || soundSource.contains(":")) {
                        mp.setDataSource(soundSource)
                    } else {
                        // openFd throws for a compressed asset. The catch below then shows the
                        // failure toast.
                        val afd = assets.openFd(soundSource)
                        mp.setDataSource(
                            afd.fileDescriptor, afd.startOffset, afd.length
                        )
                        afd.close()
                    }
                }
                else -> return
            }

            // prepare is synchronous, so loading runs on the main thread before playback begins.
            mp.prepare()
            mp.start()
            // The identity check matters because a later playSound may already have replaced
            // currentMediaPlayer. Only a player that is still current clears the field.
            mp.setOnCompletionListener {
                if (currentMediaPlayer === mp) {
                    currentMediaPlayer = null
                }
                mp.release()
            }
            // Returning true marks the error as handled, so the completion listener does not also
            // fire and release the player a second time.
            mp.setOnErrorListener { _, _, _ ->
                mp.release()
                if (currentMediaPlayer === mp) {
                    currentMediaPlayer = null
                }
                true
            }
            // Assigned only after the player has started and both listeners are attached.
            currentMediaPlayer = mp
        } catch (e: Exception) {
            e.printStackTrace()
            android.widget.Toast.makeText(this, "播放失败", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the installed versionName, or "unknown" when it is null, once per onStart. Nothing is
     * sent when ANDROID_ID is null or empty.
     */
    private fun reportAppVersion() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) return

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName ?: "unknown"

            // This scope is not tied to the activity, so the request can finish after the activity
            // is gone.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val json = JSONObject().apply {
                        put("deviceId", deviceId)
                        put("version", version)
                    }
                    val url = java.net.URL("https://backend.example/api/app/version")
                    val conn = url.openConnection() as java.net.HttpURLConnection
                    conn.run {
                        requestMethod = "POST"
                        setRequestProperty("Content-Type", "application/json")
                        doOutput = true
                        connectTimeout = 3000
                        readTimeout = 3000
                        outputStream.use { os ->
                            os.write(json.toString().toByteArray(Charsets.UTF_8))
                        }
                    }
                    // Reading the input stream waits for the server response. A 4xx or 5xx status
                    // throws here and is only printed.
                    conn.inputStream.close()
                    conn.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the device id with the stored user name ("" when absent) and avatar.
     */
    private fun sendHeartbeat() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) return

        val prefs = getSharedPreferences("user_prefs", MODE_PRIVATE)
        val userName = prefs.getString("user_name", "") ?: ""
        val userAvatar = prefs.getString("user_avatar", null)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject().apply {
                    put("deviceId", deviceId)
                    put("userName", userName)
                    // The avatar key is left out of the JSON entirely when no avatar is stored.
                    if (userAvatar != null) put("avatar", userAvatar)
                }
                val url = java.net.URL("https://backend.example/api/heartbeat")
                val conn = url.openConnection() as java.net.HttpURLConnection
                conn.run {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    doOutput = true
                    connectTimeout = 5000
                    readTimeout = 5000
                    outputStream.use { os ->
                        os.write(json.toString().toByteArray(Charsets.UTF_8))
                    }
                }
                conn.inputStream.close()
                conn.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var heartbeatJob: Job? = null

    /**
     * The previous loop is cancelled first, so at most one loop runs. The first send here comes
     * after 30 s, because onStart has already sent one immediately.
     */
    private fun startPeriodicHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (isActive) {
                delay(30_000L)
                sendHeartbeat()
            }
        }
    }

    /**
     * Stops and releases at once with no fade, and also cancels the auto-hide job. The caller
     * resets the UI state.
     */
    fun stopSound() {
        currentMediaPlayer?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when stop or release threw.
        currentMediaPlayer = null
        autoHideJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isRiskEnvironment returns true, the screen is left empty and no image loader is
        // installed. onStart still runs, so heartbeats and reports are still sent.
        if (SecurityUtils.isRiskEnvironment(this)) {
            setContent {}
            return
        }

        // Coil is set up for animated images: ImageDecoder from API 28, GifDecoder below that.
        val imageLoader = ImageLoader.Builder(this)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .crossfade(true)
            .build()

        Coil.setImageLoader(imageLoader)

        enableEdgeToEdge()
        setContent {
            别酱声优Theme {
                var currentPlayingId by remember { mutableStateOf<Any?>(null) }
                var currentPlayingName by remember { mutableStateOf("") }

                // Registers the handler that resets both state values and removes it when the
                // effect leaves composition.
                DisposableEffect(Unit) {
                    val handler: OnPlaybackCompleteHandler = {
                        currentPlayingId = null
                        currentPlayingName = ""
                    }
                    onPlaybackComplete = handler
                    onDispose {
                        onPlaybackComplete = null
                    }
                }

                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    containerColor = lavenderBlush
                ) { innerPadding ->
                    MainScreen(
                        modifier = Modifier.padding(innerPadding),
                        currentPlayingId = currentPlayingId,
                        currentPlayingName = currentPlayingName,
                        onPlaySound = { item ->
                            val path: Any? = if (item.isCustom) {
                                item.customPath
                            } else {
                                item.assetPath ?: item.resId
                            }
                            playSound(path)
                            currentPlayingId = path
                            currentPlayingName = item.name
                            // Clear the playing indicator after a short delay
                            autoHideJob?.cancel()
                            autoHideJob = scope.launch {
                                // The indicator clears after 3 s whether or not the sound is still
                                // playing. A new play cancels the previous timer, so only the
                                // latest one fires.
                                delay(3_000)
                                onPlaybackComplete?.invoke()
                            }
                        },
                        onStopSound = {
                            stopSound()
                            currentPlayingId = null
                            currentPlayingName = ""
                        }
                    )
                }
            }
        }
    }

    /**
     * Releases the player without a fade and cancels the scope, which also stops any pending fades
     * and timers. sendLogout runs in its own IO scope, so it is not cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentMediaPlayer?.release()
        currentMediaPlayer = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        scope.cancel()
        sendLogout()
    }

    /**
     * Heartbeats stop whenever the activity is no longer visible, and onStart starts them again.
     * When the activity is destroyed after stopping, logout is sent once here and once more in
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        heartbeatJob?.cancel()
        heartbeatJob = null
        sendLogout()
    }

    /**
     * Sends one heartbeat right away, then starts the 30-second loop and the version report.
     */
    override fun onStart() {
        super.onStart()
        sendHeartbeat()
        startPeriodicHeartbeat()
        reportAppVersion()
    }

    /**
     * Posts only the device id. It uses the same skip rule for a missing ANDROID_ID and the same 3
     * s timeouts as the version report.
     */
    private fun sendLogout() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) return

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject().apply { put("deviceId", deviceId) }
                val url = java.net.URL("https://backend.example/api/logout")
                val conn = url.openConnection() as java.net.HttpURLConnection
                conn.run {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    doOutput = true
                    connectTimeout = 3000
                    readTimeout = 3000
                    outputStream.use { os ->
                        os.write(json.toString().toByteArray(Charsets.UTF_8))
                    }
                }
                conn.inputStream.close()
                conn.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lowers the volume in 20 steps 15 ms apart (about 300 ms in total), then stops the player.
     * Nothing fades if the player is not playing.
     */
    private fun fadeOutAndRelease(mediaPlayer: MediaPlayer) {
        scope.launch {
            try {
                if (mediaPlayer.isPlaying) {
                    val totalSteps = 20
                    for (i in 1..totalSteps) {
                        // Step 1 gives 0.95 and step 20 gives 0.0, so the last setVolume silences
                        // the player before stop.
                        val volume = 1f - i.toFloat() / totalSteps
                        try {
                            mediaPlayer.setVolume(volume, volume)
                        } catch (e: IllegalStateException) {
                            // Once the player is in an invalid state, the fade ends early and
                            // moves on to release.
                            break
                        }
                        delay(15L)
                    }
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Release is attempted on every path, and its exceptions are swallowed because the
            // player may already have been released.
            try {
                mediaPlayer.release()
            } catch (e: Exception) {
            }
        }
    }
}
