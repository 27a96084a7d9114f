package com.melvoria.zx

class MediaPlayerDisposable(
    private val mediaPlayer: android.media.MediaPlayer
) : H.M_2 {
    override fun dispose() {
        // Stop is called only while playing; release always follows, and errors are printed so
        // that disposal never throws.
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
