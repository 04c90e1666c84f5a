/*
 * Plays one chat audio message and keeps a seek bar and time label in step with it through
 * data-binding observables. The first `playPauseClick` creates a `MediaPlayer` and prepares it
 * asynchronously from `fileName`. Once prepared, it starts playback, sets the scale between
 * milliseconds and progress, and starts a 50 ms polling timer that writes `progressValue` and
 * `audioDuration`. At the end of the clip, a delayed reset rewinds the player and stops polling.
 * `finish` releases the player and disposes every pending timer.
 */
package app.fendetia.v3.modules.home.chatagency

import android.media.MediaPlayer
import android.util.Log
import android.widget.SeekBar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.v3.modules.base.ChatItemBaseViewModel
import app.fendetia.v3.utils.DateTimeUtils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.joda.time.DateTime

class AudioSeekBarItemViewModel(
    isUser: Boolean,
    chatPosition: ChatAgencyDetailsViewModel.ChatPosition,
    fileName: String? = null,
    duration: String? = null,
    showTryAgainSheetSubject: PublishSubject<Boolean>?
) : ChatItemBaseViewModel() {

    private var player: MediaPlayer? = null
    val progressValue = ObservableInt(0)
    /**
     * The seek bar always spans 0..1000. For a 40,000 ms clip, `seekBarInterval` becomes 0.025, so
     * position 20,000 ms shows progress 500.
     */
    val maxProgress = ObservableInt(1000)
    val isPlaying = ObservableBoolean(false)
    val audioDuration = ObservableField("0:00")
    private val localDisposable = CompositeDisposable()
    // Factor converting a player position in milliseconds to seek bar progress
    private var seekBarInterval:Double = 1.0

    private var fileName:String? = null

    init {
        updatePosition(chatPosition)
        try {
            // `duration` arrives as seconds in text. For example, "12.7" becomes 12 seconds, which
            // is 12,000 ms. A null or unparsable value throws, and the catch below keeps "0:00".
            audioDuration.set(
                if (duration!!.isNotEmpty()) {
                    getDuration(duration.toDouble().toLong()* 1000)
                } else {
                    "0:00"
                }
            )
        } catch (e:Exception) {
            // Keeps the default duration when the value is missing or can't be parsed
        }
        updatePosition(chatPosition)
        this.showTryAgainSheetSubject = showTryAgainSheetSubject
        this.isUser.set(isUser)
        this.fileName = fileName
    }

    /**
     * Treats the millisecond count as a `DateTime` instant and formats it with the "mm:ss"
     * pattern.
     */
    private fun getDuration(duration: Long):String {
        return DateTimeUtils.DurationToPlayerTime(DateTime(duration),"mm:ss")
    }

    /**
     * Works as three states: no player yet (create and prepare), playing (pause), or paused
     * (resume).
     */
    fun playPauseClick() {
        if (player == null) {
            player = MediaPlayer()
            try {
                player?.setDataSource(fileName)
                player!!.prepareAsync()
                player?.setOnPreparedListener { mediaplayer ->
                    mediaplayer!!.start()
                    maxProgress.set(1000)
                    seekBarInterval = 1000.0 / player!!.duration
                    isPlaying.set(true)
                    startTimer()
                }
            } catch (e:IOException) {
                Log.d("TestError","playPauseClick: ${e.message}")
                player?.release()
                player = null
            }
        } else if (isPlaying.get()) {
            player!!.pause()
            clearTimer()
            isPlaying.set(false)
        } else {
            player!!.seekTo(player!!.currentPosition)
            player!!.start()
            startTimer()
            isPlaying.set(true)
        }
    }

    /**
     * Each call adds another interval to `localDisposable`. Pause, reset and `finish` all clear
     * the whole set.
     */
    private fun startTimer() {
        localDisposable.add(
            Observable.interval(50, TimeUnit.MILLISECONDS)
                .observeOn(networkScheduler)
                .subscribe {
                    if (player != null) {
                        // The clip counts as finished only when the position exactly equals the
                        // duration.
                        if (player!!.currentPosition == player!!.duration) {
                            resetPlayer()
                        } else {
                            progressValue.set(
                                (player!!.currentPosition * seekBarInterval).roundToInt()
                            )
                            audioDuration.set(getDuration(player!!.currentPosition.toLong()))
                        }
                    }

                }
        )
    }

    /**
     * Waits 300 ms, then rewinds to 0 and shows the full length again. `clearTimer` also disposes
     * the polling interval and this timer itself.
     */
    private fun resetPlayer() {
        localDisposable.add(
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(networkScheduler)
                .subscribe {
                    player!!.seekTo(0)
                    progressValue.set(0)
                    audioDuration.set(getDuration(player!!.duration.toLong()))
                    isPlaying.set(false)
                    clearTimer()
                }

        )
    }

    private fun clearTimer() {
        localDisposable.clear()
    }

    /**
     * After this, a later `playPauseClick` would build a new player from scratch.
     */
    override fun finish() {
        if (player != null) {
            player!!.release()
            player = null
        }
        clearTimer()
        super.finish()
    }

    val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (player != null) {
                // Converts progress back to milliseconds. With interval 0.025, progress 500 seeks
                // to 20,000 ms. Before the first play there is no player, so a drag changes
                // nothing.
                player?.seekTo((seekBar!!.progress/seekBarInterval).roundToInt())
                val playerPosition = player?.currentPosition
                audioDuration.set(getDuration(playerPosition!!.toLong()))
            }
        }

        // Only releasing the thumb seeks the player. Starting a drag or moving the thumb has no
        // effect.
        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
        }
    }

}
