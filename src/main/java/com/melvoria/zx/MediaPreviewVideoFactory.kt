/*
 * Builds a VideoView from a context, attaches playback controls anchored to that view, and starts
 * the video file held in state.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import java.io.File

private class MediaPreviewVideoFactory(private val videoFile: MutableState<File?>) :
    (Context) -> VideoView {
    override fun invoke(context: Context): VideoView {
        val videoView = android.widget.VideoView(context)
        val mediaController = android.widget.MediaController(context)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        // The file state must already be set when the view is built, because a null value throws
        // here.
        videoView.setVideoPath(videoFile.value!!.absolutePath)
        videoView.start()
        return videoView
    }
}
