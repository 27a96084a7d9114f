/*
 * Builds a VideoView that starts playing at once, loops on completion and toggles pause on click.
 * Video given as a data URI is decoded into a temp file in the cache directory, which is deleted
 * when the view detaches from its window. Any other string is parsed as a URI.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.VideoView
import java.io.File
import java.io.FileOutputStream

fun createMediaVideoView(ctx: Context, mediaData: String): VideoView {
    val videoView = VideoView(ctx)
    // Inline data URIs are written to a temporary file before playback
    if (mediaData.startsWith("data:video")) {
        try {
            // Everything after the first comma is treated as the Base64 payload. With no comma,
            // substringAfter returns the whole string.
            val base64 = mediaData.substringAfter(",")
            val videoBytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            // Each call creates a new file in cacheDir, deleted once the view leaves the window.
            val tempFile = File.createTempFile("video", ".mp4", ctx.cacheDir)
            FileOutputStream(tempFile).use { it.write(videoBytes) }
            videoView.setVideoPath(tempFile.absolutePath)
            videoView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) { tempFile.delete() }
            })
        } catch (e: Exception) {
            // Decode and write failures are logged, and the setup below still runs.
            e.printStackTrace()
        }
    } else {
        videoView.setVideoURI(Uri.parse(mediaData))
    }
    videoView.start()
    // Restarting on completion makes playback loop.
    videoView.setOnCompletionListener { videoView.start() }
    videoView.setOnClickListener {
        if (videoView.isPlaying) videoView.pause() else videoView.start()
    }
    return videoView
}
