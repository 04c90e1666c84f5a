/*
 * Plays one video, whose URL comes from the intent extra "videoURL", with ExoPlayer shown in a
 * PlayerView. The player is stored only on the PlayerView, so each lifecycle method finds it by
 * view id rather than through a field. A progress bar is shown while buffering and hidden once
 * playback is ready. When playback ends, the back path runs, which stops and releases the player,
 * clears it and finishes the activity. onPause and onResume toggle playWhenReady, and onDestroy
 * releases any player still attached.
 */
package app.fendetia.ui.video_player

import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.setUpToolBar

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Stays empty when the intent has no extras; initView parses whatever value it holds.
     */
    private var videoURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // Must run before initView, which builds the media source from videoURL.
        getIntentData()
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        initView()
    }


    private fun getIntentData() {
        if (intent.extras != null) {
            // If extras exist but lack the key, calling toString on the null result gives the text
            // "null".
            videoURL = intent.extras?.getString("videoURL").toString()
        }
    }

    private fun initView() {
        // Kept only in this local and in videoView.player, which the other lifecycle methods read.
        val player = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultRenderersFactory(this),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )

        val uri = Uri.parse(videoURL)
        val mediaSource: MediaSource = buildMediaSource(uri)
        val videoView = findViewById<PlayerView>(R.id.videoView)
        videoView!!.player = player
        // Prepare the player with the source.
        player.prepare(mediaSource, true, false)
        // Playback starts by itself as soon as enough data is buffered.
        player.playWhenReady = true
        videoView.player!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> beVisible(findViewById<ProgressBar>(R.id.progressBarLoader)!!)
                    Player.STATE_READY -> beGone(findViewById<ProgressBar>(R.id.progressBarLoader)!!)
                    Player.STATE_ENDED -> {
                        // Reaching the end reuses the back handler, so release and finish happen
                        // in one place.
                        onBackPressed()
                    }
                }
            }
        })
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // An extractor source handles progressive files at a plain URI; the app name is used as
        // the HTTP user agent.
        return ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(
                this, resources.getString(
                    R.string.app_name
                )
            )
        )
            .createMediaSource(uri)
    }

    override fun onPause() {
        super.onPause()
        findViewById<PlayerView>(R.id.videoView)?.apply {
            if (player != null) {
                // Pausing keeps the buffer and position, so onResume can carry on where playback
                // stopped.
                player!!.playWhenReady = false
                if (player!!.playbackState == Player.STATE_READY) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<PlayerView>(R.id.videoView)?.apply {
            if (player != null) {
                player?.playWhenReady = true
                if (player!!.playbackState == Player.STATE_READY) {
                }
            }
        }
    }

    override fun onDestroy() {
        findViewById<PlayerView>(R.id.videoView)?.apply {
            player?.release()
            // Clearing the reference lets later lookups see that no player is present.
            player = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        findViewById<PlayerView>(R.id.videoView)?.apply {
            if (player != null) {
                // stop(true) also clears the media source before the player is released.
                player!!.stop(true)
                player!!.release()
                player = null
                finish()
            }
        }
    }

}
