/*
 * Plays the bottle fling sound through a single shared MediaPlayer. The player is created on
 * demand, released once the sound completes or is stopped, and rebuilt on the next play.
 */
package com.zalrero.spin_the_bottle.utils

import android.content.Context
import android.media.MediaPlayer
import com.zalrero.spin_the_bottle.R

object SoundManager {

    private var mpFling: MediaPlayer? = null

    fun playBottleFling(context: Context) {
        // After a release, the field is null again, so the next call creates a new player.
        if (mpFling == null) {
            mpFling = MediaPlayer.create(context, R.raw.bottle_fling_5).apply {
                setVolume(0.5f, 0.5f)
                // The player is released as soon as the sound has finished
                setOnCompletionListener {
                    releaseMediaPlayer()
                }
            }
        }
        // A call made while the sound is still playing is ignored rather than restarting it.
        mpFling?.takeIf { !it.isPlaying }?.start()
    }

    private fun releaseMediaPlayer() {
        mpFling?.release()
        mpFling = null
    }

    /**
     * Stops playback if running, then releases the player; it does nothing when no player exists.
     */
    fun stopSound() {
        mpFling?.let {
            if (it.isPlaying) it.stop()
            releaseMediaPlayer()
        }
    }
}
