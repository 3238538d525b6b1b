/*
 * Holds app-wide static state shared by the screens: display settings, shared lists, the current
 * search query, two tables that turn a book number into its Luo or English name, and entry points
 * for loading and showing ads and playing sounds. Every member is static, so a value written here
 * is seen by every later reader in the process. SearchResultAdapter reads typeface, textSize and
 * searchQuery while binding rows, so they must be set before a list is bound for new values to
 * show. Both name methods use the same numbering, so one book number yields matching names in the
 * two languages.
 */
package app.bible;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves as
 * a namespace for shared values.
 */
public abstract class BibleHelper {
    /**
     * Interstitial ad currently held, or null. Nothing in this class assigns it; it is only read,
     * by loadInterstitialAd and showInterstitialAd, and both skip their work while it is null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Rewarded ad currently held, or null. Like interstitialAd it is only read here, in
     * loadRewardedAd, which attaches a full-screen callback only when it is set.
     */
    public static RewardedAd rewardedAd;
    /**
     * Read on every bind, so assigning a new typeface affects only rows bound afterwards, not ones
     * already on screen.
     */
    public static Typeface typeface;
    public static int textScale;
    public static int layoutMode = 1;
    /**
     * The shared lists are raw ArrayLists, so they accept any object type and reads need casts.
     * final fixes only the reference; the contents stay mutable and are shared by all code in the
     * process.
     */
    public static final ArrayList verseList = new ArrayList();
    /**
     * Passed to setTextSize for book rows in SearchResultAdapter; it stays 0 until something
     * assigns it.
     */
    public static int textSize;
    public static final ArrayList bookList = new ArrayList();
    public static final ArrayList resultList = new ArrayList();
    /**
     * Shared, reusable buffer that is never reset in this class, so whoever writes to it must
     * clear it first.
     */
    public static final StringBuilder textBuffer = new StringBuilder();
    /**
     * Query whose first case-insensitive match is colored red in note rows (adapter kind 4); a
     * change affects only rows bound afterwards.
     */
    public static String searchQuery = "";
    /**
     * Maps a book number to its Luo name. Numbers 1 to 72 each have their own case, so 1 gives
     * "Chakruok" and 47 gives "Mathayo". Every other value falls to the default: 73 and
     * out-of-range numbers such as 0 or -1 alike return "Fweny", and no input throws.
     */
    public static final String bookNameLuo(int book) {
        String result;
        switch (book) {
            case 1:
                result = "Chakruok";
                break;
            case 2:
                result = "Wuok";
                break;
            case 3:
                result = "Tim jo-Lawi";
                break;
            case 4:
                result = "Kwan";
                break;
            case 5:
                result = "Rapar mar Chik";
                break;
            case 6:
                result = "Joshua";
                break;
            case 7:
                result = "Jong\u2019ad Bura";
                break;
            case 8:
                result = "Ruth";
                break;
            case 9:
                result = "1 Samuel";
                break;
            case 10:
                result = "2 Samuel";
                break;
            case 11:
                result = "1 Ruodhi";
                break;
            case 12:
                result = "2 Ruodhi";
                break;
            case 13:
                result = "1 Weche mag Ndalo";
                break;
            case 14:
                result = "2 Weche mag Ndalo";
                break;
            case 15:
                result = "Ezra";
                break;
            case 16:
                result = "Nehemia";
                break;
            case 17:
                result = "Tobit";
                break;
            case 18:
                result = "Judith";
                break;
            case 19:
                result = "Esta, kod weche moko momedie";
                break;
            case 20:
                result = "1 Jo-Makabayo";
                break;
            case 21:
                result = "2 Jo-Makabayo";
                break;
            case 22:
                result = "Ayub";
                break;
            case 23:
                result = "Zaburi";
                break;
            case 24:
                result = "Ngeche";
                break;
            case 25:
                result = "Eklesiastes";
                break;
            case 26:
                result = "Wer Mamit Moloyo Wende Moko Duto";
                break;
            case 27:
                result = "Rieko";
                break;
            case 28:
                result = "Eklesiastikus";
                break;
            case 29:
                result = "Isaya";
                break;
            case 30:
                result = "Jeremia";
                break;
            case 31:
                result = "Ywagruok";
                break;
            case 32:
                result = "Baruk";
                break;
            case 33:
                result = "Ezekiel";
                break;
            case 34:
                result = "Daniel";
                break;
            case 35:
                result = "Hosea";
                break;
            case 36:
                result = "Joel";
                break;
            case 37:
                result = "Amos";
                break;
            case 38:
                result = "Obadia";
                break;
            case 39:
                result = "Jona";
                break;
            case 40:
                result = "Mika";
                break;
            case 41:
                result = "Nahum";
                break;
            case 42:
                result = "Habakuk";
                break;
            case 43:
                result = "Zefania";
                break;
            case 44:
                result = "Hagai";
                break;
            case 45:
                result = "Zekaria";
                break;
            case 46:
                result = "Malaki";
                break;
            case 47:
                result = "Mathayo";
                break;
            case 48:
                result = "Mariko";
                break;
            case 49:
                result = "Luka";
                break;
            case 50:
                result = "Johana";
                break;
            case 51:
                result = "Tich Joote";
                break;
            case 52:
                result = "Jo-Rumi";
                break;
            case 53:
                result = "1 Jo-Korintho";
                break;
            case 54:
                result = "2 Jo-Korintho";
                break;
            case 55:
                result = "Jo-Galatia";
                break;
            case 56:
                result = "Jo-Efeso";
                break;
            case 57:
                result = "Jo-Filipi";
                break;
            case 58:
                result = "Jo-Kolosai";
                break;
            case 59:
                result = "1 Jo-Thesalonika";
                break;
            case 60:
                result = "2 Jo-Thesalonika";
                break;
            case 61:
                result = "1 Timotheo";
                break;
            case 62:
                result = "2 Timotheo";
                break;
            case 63:
                result = "Tito";
                break;
            case 64:
                result = "Filemon";
                break;
            case 65:
                result = "Jo-Hibrania";
                break;
            case 66:
                result = "Jakobo";
                break;
            case 67:
                result = "1 Petro";
                break;
            case 68:
                result = "2 Petro";
                break;
            case 69:
                result = "1 Johana";
                break;
            case 70:
                result = "2 Johana";
                break;
            case 71:
                result = "3 Johana";
                break;
            case 72:
                result = "Juda";
                break;
            default:
                result = "Fweny";
                break;
        }
        return result;
    }

    /**
     * English counterpart of bookNameLuo with the same numbering, so the two can be joined for one
     * book: 23 gives "Psalms" here and "Zaburi" there. As in bookNameLuo, 73 and every number
     * outside 1 to 72 return "Revelation", so an invalid number shows as that book instead of
     * failing.
     */
    public static final String bookNameEnglish(int book) {
        String string;
        switch (book) {
            case 1:
                string = "Genesis";
                break;
            case 2:
                string = "Exodus";
                break;
            case 3:
                string = "Leviticus";
                break;
            case 4:
                string = "Numbers";
                break;
            case 5:
                string = "Deuteronomy";
                break;
            case 6:
                string = "Joshua";
                break;
            case 7:
                string = "Judges";
                break;
            case 8:
                string = "Ruth";
                break;
            case 9:
                string = "1 Samuel";
                break;
            case 10:
                string = "2 Samuel";
                break;
            case 11:
                string = "1 Kings";
                break;
            case 12:
                string = "2 Kings";
                break;
            case 13:
                string = "1 Chronicles";
                break;
            case 14:
                string = "2 Chronicles";
                break;
            case 15:
                string = "Ezra";
                break;
            case 16:
                string = "Nehemiah";
                break;
            case 17:
                string = "Tobit";
                break;
            case 18:
                string = "Judith";
                break;
            case 19:
                string = "Esther";
                break;
            case 20:
                string = "1 Maccabees";
                break;
            case 21:
                string = "2 Maccabees";
                break;
            case 22:
                string = "Job";
                break;
            case 23:
                string = "Psalms";
                break;
            case 24:
                string = "Proverbs";
                break;
            case 25:
                string = "Ecclesiastes";
                break;
            case 26:
                string = "Song of Solomon";
                break;
            case 27:
                string = "Wisdom";
                break;
            case 28:
                string = "Sirach";
                break;
            case 29:
                string = "Isaiah";
                break;
            case 30:
                string = "Jeremiah";
                break;
            case 31:
                string = "Lamentations";
                break;
            case 32:
                string = "Baruch";
                break;
            case 33:
                string = "Ezekiel";
                break;
            case 34:
                string = "Daniel";
                break;
            case 35:
                string = "Hosea";
                break;
            case 36:
                string = "Joel";
                break;
            case 37:
                string = "Amos";
                break;
            case 38:
                string = "Obadiah";
                break;
            case 39:
                string = "Jonah";
                break;
            case 40:
                string = "Micah";
                break;
            case 41:
                string = "Nahum";
                break;
            case 42:
                string = "Habakkuk";
                break;
            case 43:
                string = "Zephaniah";
                break;
            case 44:
                string = "Hagai";
                break;
            case 45:
                string = "Zechariah";
                break;
            case 46:
                string = "Malachi";
                break;
            case 47:
                string = "Matthew";
                break;
            case 48:
                string = "Mark";
                break;
            case 49:
                string = "Luke";
                break;
            case 50:
                string = "John";
                break;
            case 51:
                string = "Acts";
                break;
            case 52:
                string = "Romans";
                break;
            case 53:
                string = "1 Corinthians";
                break;
            case 54:
                string = "2 Corinthians";
                break;
            case 55:
                string = "Galatians";
                break;
            case 56:
                string = "Ephesians";
                break;
            case 57:
                string = "Philippians";
                break;
            case 58:
                string = "Colossians";
                break;
            case 59:
                string = "1 Thessalonians";
                break;
            case 60:
                string = "2 Thessalonians";
                break;
            case 61:
                string = "1 Timothy";
                break;
            case 62:
                string = "2 Timothy";
                break;
            case 63:
                string = "Titus";
                break;
            case 64:
                string = "Philemon";
                break;
            case 65:
                string = "Hebrews";
                break;
            case 66:
                string = "James";
                break;
            case 67:
                string = "1 Peter";
                break;
            case 68:
                string = "2 Peter";
                break;
            case 69:
                string = "1 John";
                break;
            case 70:
                string = "2 John";
                break;
            case 71:
                string = "3 John";
                break;
            case 72:
                string = "Jude";
                break;
            default:
                string = "Revelation";
                break;
        }
        return string;
    }

    /**
     * Starts an asynchronous interstitial load with a default AdRequest; the result goes to
     * InterstitialLoadCallback later and is not returned here. The null check and callback setup
     * run right after the request, so they act on whatever ad interstitialAd holds at that moment;
     * on a first call that is null and the step is skipped.
     */
    public static final void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback());
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            // FullScreenCallback gets 0 here and 1 in loadRewardedAd, so one callback class can
            // tell the two ad types apart.
            ad.setFullScreenContentCallback(new FullScreenCallback(0));
        }
    }

    /**
     * Same sequence as loadInterstitialAd for a rewarded ad. The load finishes later through
     * RewardedLoadCallback, and the callback is attached only to an ad already held in rewardedAd.
     */
    public static final void loadRewardedAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedLoadCallback());
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenCallback(1));
        }
    }

    /**
     * Plays the given sound resource unless the "enableSound" preference is false. A missing
     * preference counts as enabled. Each call creates its own MediaPlayer, released once it
     * has played.
     */
    public static final void playSound(int soundResId, Context context) {
        // The preference is read on every call, so a settings change applies to the next sound
        // with no restart.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableSound", true)) {
            MediaPlayer player = MediaPlayer.create(context, soundResId);
            // Releasing in the completion listener frees each player's native resources once
            // playback ends; without it every call would leave a player allocated.
            player.setOnCompletionListener(completed -> completed.release());
            player.start();
        }
    }

    /**
     * Shows the held interstitial over the given activity and does nothing when none is held. The
     * field is not cleared here, so a later call passes the same ad object to show again unless
     * the field is replaced.
     */
    public static final void showInterstitialAd(FragmentActivity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(activity);
            // Logged as soon as show returns, so it marks that showing was requested, not that the
            // ad was confirmed on screen.
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }
    }
}
