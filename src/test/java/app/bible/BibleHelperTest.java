/*
 * Robolectric tests of BibleHelper's static helpers: the paired Luo and English book names and
 * their fallback, the ad fields as the stub ads load and are dismissed through the main looper,
 * and playSound against the enableSound preference. MediaPlayer shadow hooks let the tests count
 * the players created and check the state each one ends in.
 */
package app.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BibleHelperTest {
    /**
     * Filled by the create listener, one entry for each MediaPlayer that playSound makes.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The ad fields are static and outlive a single test, so each test starts with both set to
        // null.
        BibleHelper.interstitialAd = null;
        BibleHelper.rewardedAd = null;
        // Every sound reports a 100 ms length and no preparation delay, so the one second of
        // looper time given later is enough for each player to finish.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void bookNamesPairUpAndFallBackToTheLastBook() {
        assertEquals("Chakruok | Genesis", BibleHelper.bookNameLuo(1) + " | " + BibleHelper.bookNameEnglish(1));
        assertEquals("Johana | John", BibleHelper.bookNameLuo(50) + " | " + BibleHelper.bookNameEnglish(50));
        // Book numbers past the end, zero and negative numbers all give the last book's two names.
        for (int book : new int[] {73, 0, -4}) {
            assertEquals("Fweny", BibleHelper.bookNameLuo(book));
            assertEquals("Revelation", BibleHelper.bookNameEnglish(book));
        }
    }

    @Test
    public void aShownInterstitialIsClearedOnceItsDismissalRuns() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        BibleHelper.loadInterstitialAd(activity);
        BibleHelper.loadRewardedAd(activity);
        // The stub load only posts its result, so nothing is stored until the main looper runs.
        assertNull(BibleHelper.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd kept = BibleHelper.interstitialAd;
        assertNotNull(kept);
        assertNotNull(BibleHelper.rewardedAd);

        // The second load hands the kept ad its FullScreenCallback; its new ad arrives later.
        BibleHelper.loadInterstitialAd(activity);
        BibleHelper.showInterstitialAd(activity);
        // show leaves the field alone at first; the dismissal is only posted.
        assertSame(kept, BibleHelper.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BibleHelper.interstitialAd);
    }

    @Test
    public void playSoundPlaysUnlessTheSoundIsTurnedOff() {
        Context context = RuntimeEnvironment.getApplication();
        // No enableSound value has been stored yet, and this call still plays, so a missing
        // preference counts as sound on.
        BibleHelper.playSound(R.raw.click, context);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("enableSound", true).commit();
        BibleHelper.playSound(R.raw.click, context);
        assertEquals(2, players.size());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("enableSound", false).commit();
        // With the preference off, no new player is created, so the count stays at 2.
        BibleHelper.playSound(R.raw.click, context);
        assertEquals(2, players.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }
}
