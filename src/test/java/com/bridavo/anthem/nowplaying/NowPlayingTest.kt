/*
 * Drives the player screens through the real activity under Robolectric, finding views by the text
 * or description they show and tapping them as a user would. Each test starts from the same setup:
 * the WAVs are written and served through a test media store, audio permission is granted, the
 * playback service is brought up and the activity is built. Assertions then read both the screen
 * and the player state from TestSupport, using await wherever an update lands later.
 */
package com.bridavo.anthem.nowplaying

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bridavo.anthem.AnthemApp
import com.bridavo.anthem.TestSupport
import com.bridavo.anthem.TestSupport.await
import com.bridavo.anthem.TestSupport.idle
import com.bridavo.anthem.ui.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettings
import unnamed.ArtStyle
import unnamed.MediaScanner
import unnamed.RepeatMode

/** The Playing tab, the compact player, up next and car mode, driven as a user would over three 4 s WAVs. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingTest {
    private val app = RuntimeEnvironment.getApplication() as AnthemApp
    private lateinit var activity: ActivityController<MainActivity>

    @Before
    fun start() {
        val root = File(app.cacheDir, "volume")
        for (name in listOf("Alpha", "Bravo", "Charlie")) TestSupport.wav(File(root, "Music/Mix/$name.wav"), 4)
        TestSupport.mediaStore(root)
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION)
        TestSupport.serviceUp()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Later taps need the library rows on screen, so setup waits until the scanned songs are
        // shown.
        await { find("Charlie") != null }
    }

    private fun all(text: String) = TestSupport.views(activity.get()).filter { TestSupport.shows(it, text) }

    /**
     * Takes the last match because a text can show in more than one place, such as a library row
     * and the compact player drawn after it.
     */
    private fun find(text: String) = all(text).lastOrNull()

    /** Clicks what shows the text (the last one drawn), or its nearest clickable parent. */
    private fun tap(text: String) {
        var v: View? = find(text)
        assertNotNull(text, v)
        // Climbs the parent chain because the text is often a child of the clickable row; if no
        // ancestor is clickable, the climb reaches a parent that is not a View and the cast fails.
        while (!v!!.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun player() = TestSupport.player(app)

    private fun id(title: String) = TestSupport.track(app, title)!!.id

    /** Plays Bravo from the library (queue Alpha, Bravo, Charlie) and opens the Playing tab through the compact player. */
    private fun playBravo() {
        tap("Bravo")
        // Once playback starts, Bravo shows twice, in its library row and in the compact player,
        // so the second tap lands on the compact player, the last one drawn.
        await { player().trackId == id("Bravo") && all("Bravo").size == 2 }
        tap("Bravo")
        await { find("Now playing") != null }
    }

    @Test
    fun aPlayingSongShowsInTheCompactPlayerAndOnThePlayingTab() {
        tap("Playing")
        assertNotNull(find("Nothing playing"))
        tap("Browse library")
        playBravo()
        assertNotNull(find("Seek bar, 0:00 of 0:04"))
        assertNotNull(find("0:04"))
        assertEquals(1, all("Bravo").size)
        // The position follows the player while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        await { find("Seek bar, 0:01 of 0:04") != null && find("0:01") != null }
    }

    @Test
    fun transportButtonsDriveThePlayerAndShowItsState() {
        playBravo()
        tap("Pause")
        await { !player().playing && find("Play") != null }
        tap("Play")
        await { player().playing && find("Pause") != null }
        tap("Next")
        await { player().trackId == id("Charlie") && find("Charlie") != null }
        tap("Previous")
        await { player().trackId == id("Bravo") }
        tap("Shuffle off")
        await { player().shuffled && find("Shuffle on") != null }
        tap("Shuffle on")
        await { !player().shuffled }
        // Each label names the current mode, so tapping it moves on and that label must disappear:
        // Off goes to All, All to One, and One back to Off.
        for ((label, mode) in listOf("Repeat off" to RepeatMode.All, "Repeat all" to RepeatMode.One, "Repeat one" to RepeatMode.Off)) {
            tap(label)
            await { player().repeatMode == mode && find(label) == null }
        }
    }

    @Test
    fun aTapOnTheSeekBarSeeksToThatFraction() {
        playBravo()
        tap("Pause")
        await { !player().playing }
        val bar = all("Seek bar, 0:00 of 0:04").single()
        fun touch(action: Int, fraction: Float) {
            // The x coordinate is a fraction of the bar's width, so 0.75 on this 4 s track aims at
            // 3000 ms.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, bar.width * fraction, 10f, 0))
            idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0.75f)
        touch(MotionEvent.ACTION_UP, 0.75f)
        // 0.75 × 4000 ms = 3000 ms, with 100 ms allowed either way; the later release at 0.3 aims
        // at 1200 ms in the same way.
        await { player().position in 2900L..3100L && find("Seek bar, 0:03 of 0:04") != null }
        // A drag shows the finger's time and seeks only on release.
        touch(MotionEvent.ACTION_DOWN, 0.75f)
        touch(MotionEvent.ACTION_MOVE, 0.3f)
        await { find("Seek bar, 0:01 of 0:04") != null }
        assertEquals(3000.0, player().position.toDouble(), 100.0)
        touch(MotionEvent.ACTION_UP, 0.3f)
        await { player().position in 1100L..1300L }
    }

    @Test
    fun upNextListsTheQueueAndATapPlaysThatRow() {
        playBravo()
        tap("Up next")
        await { find("Alpha") != null && find("Charlie") != null }
        tap("Charlie")
        // Index 2 shows that the tap played Charlie at its own place in the queue Alpha, Bravo,
        // Charlie.
        await { player().trackId == id("Charlie") && player().index == 2 }
    }

    @Test
    fun theArtStyleStepsThroughTheMenuAndIsKept() {
        playBravo()
        assertEquals(ArtStyle.Record, app.getSettings().artStyle.value)
        // The loop steps Disc, Square, Record, so it ends on the default style it started from.
        for (style in listOf(ArtStyle.Disc, ArtStyle.Square, ArtStyle.Record)) {
            tap("More options")
            // Square's menu item reads "square art"; the others use the lowercase enum name, as in
            // "Show disc".
            tap("Show " + if (style == ArtStyle.Square) "square art" else style.name.lowercase())
            await { app.getSettings().artStyle.value == style }
            // A fresh AppSettings over the same app proves the choice was persisted and not only
            // held in memory.
            assertEquals(style, AppSettings(app).artStyle.value)
        }
    }

    @Test
    fun carModeOpensWithBigControlsAndCloses() {
        playBravo()
        tap("Car mode")
        await { find("Exit car mode") != null }
        // The Now playing header is gone while car mode fills the screen.
        assertNull(find("Now playing"))
        tap("Pause")
        await { !player().playing && find("Play") != null }
        tap("Exit car mode")
        await { find("Now playing") != null && find("Exit car mode") == null }
    }
}
