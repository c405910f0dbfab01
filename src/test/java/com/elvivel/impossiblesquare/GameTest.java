/*
 * Drives the game through Play, which launches the launcher under Robolectric, feeds it taps, key
 * presses and frames, and records each sound played and released. The tests check results in three
 * places: screen fields read by reflection, the SCORES preferences, and the calls the Appodeal
 * class writes to the log under its tag. Each test gets a fresh Play, and launch must run before
 * any tap, key or frame. Tests that call launch are skipped on machines whose JVM does not report
 * amd64, while the launcher-only tests run everywhere.
 */
package com.elvivel.impossiblesquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.fendanix.fourpointsgame.AndroidLauncher;
import com.fendanix.fourpointsgame.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * True only when os.arch is exactly "amd64", so any other architecture name gives false.
     */
    private static final boolean X86 = "amd64".equals(System.getProperty("os.arch"));
    private static final String START = "sounds/start_sound.mp3";

    private final Play play = new Play();

    @Before
    public void natives() {
        // Off amd64, native loading is turned off so that tests that only build the launcher, or
        // only make an Entity, still run.
        GdxNativesLoader.disableNativesLoading = !X86;
    }

    /**
     * Opens the game on a 480x400 screen, so balls reach the square in about 1.4 seconds, and runs
     * the menu until the frame time no longer holds the long first frame.
     */
    private void launch() {
        // assumeTrue makes JUnit skip the test instead of failing it, so every test that starts a
        // screen passes silently on other architectures.
        assumeTrue("libGDX 1.5.5 ships no natives for an Arm JVM, and a screen needs them", X86);
        play.launch(480, 400);
        play.run(0.2);
    }

    private GameScreen startGame() {
        // The point (240, 300) misses the speaker at (165, 87) and the star at (357, 87), so on
        // the menu it starts a game, and in a game it turns the square.
        play.tap(240, 300);
        // Throws ClassCastException if the tap did not leave the menu.
        return (GameScreen) play.screen();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, not its superclasses, and throws
        // NoSuchFieldException if the field is renamed.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Entity square(GameScreen game) throws Exception {
        // The name must match GameScreen's private field exactly.
        return (Entity) field(game, "square");
    }

    @SuppressWarnings("unchecked")
    private static Array<Ball> balls(GameScreen game) throws Exception {
        return (Array<Ball>) field(game, "balls");
    }

    /** Taps until the square's colour matches (or does not match) the lowest ball's. */
    private void aim(GameScreen game, boolean match) throws Exception {
        while ((square(game).getState() == balls(game).first().getColour()) != match) play.tap(240, 300);
    }

    private void runUntilMenu() {
        // The limit is five seconds of wall-clock time; because each frame sleeps about 16 ms,
        // that allows at most about 300 frames.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!(play.screen() instanceof MainMenuScreen) && System.nanoTime() < end) play.frame();
        // Turns a timeout into a failure rather than letting the caller go on from the game
        // screen.
        assertTrue(play.screen() instanceof MainMenuScreen);
    }

    private static SharedPreferences scores() {
        // This is the preferences file the game itself reads and writes, so values edited here
        // before launch are what the game sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SCORES", Context.MODE_PRIVATE);
    }

    private static List<String> appodealCalls() {
        List<String> calls = new ArrayList<>();
        // Keeps only the message of each entry, in logged order, so assertions can compare the
        // whole call sequence.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Appodeal")) calls.add(item.msg);
        return calls;
    }

    @Test
    public void launchStartsAdsFullScreenInPortrait() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The stub's INTERSTITIAL is 3, so the last expected entry ends in " 3".
        assertEquals(List.of("requestAndroidMPermissions", "disableNetwork flurry",
                "initialize YOUR_APPODEAL_APP_KEY " + Appodeal.INTERSTITIAL), appodealCalls());
        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, launcher.getRequestedOrientation());
    }

    @Test
    public void freshLaunchOpensOnTheMenuWithNoLastScore() {
        // After launch the stored last score reads -1 while the high score of 9 remains, so
        // launching resets only the last score.
        scores().edit().putInt("LASTSCORE", 5).putInt("HIGHSCORE", 9).commit();
        launch();
        assertTrue(play.screen() instanceof MainMenuScreen);
        assertEquals(-1, GameScreen.loadLastScore());
        assertEquals(9, GameScreen.loadHighScore());
    }

    @Test
    public void recordGameShowsTheNewHighscoreBannerAndSoundOnce() throws Exception {
        launch();
        // A mismatch means the first ball ends the game with 0 points.
        aim(startGame(), false);
        runUntilMenu();
        assertTrue((boolean) field(play.screen(), "showNewHighscore"));
        // The banner is showing while the stored HIGHSCOREBOOL is already false.
        assertFalse(scores().getBoolean("HIGHSCOREBOOL", true));
        assertEquals(List.of(START, "sounds/newhighscore_sound.wav"), play.sounds);
    }

    @Test
    public void speakerFlipsMusicAndItsImageAndSilencesTheGame() {
        launch();
        MainMenuScreen menu = (MainMenuScreen) play.screen();
        // Each tap at the speaker toggles MUSIC and swaps the sprite's texture; the third tap
        // leaves music off, so the game plays not even the start sound.
        play.tap(165, 87);
        assertFalse(scores().getBoolean("MUSIC", true));
        assertSame(menu.speaker.texture2, menu.speaker.sprite.getTexture());
        play.tap(165, 87);
        assertTrue(scores().getBoolean("MUSIC", false));
        assertSame(menu.speaker.texture, menu.speaker.sprite.getTexture());
        play.tap(165, 87);
        startGame();
        assertEquals(List.of(), play.sounds);
    }

    @Test
    public void starOpensTheStoreLink() {
        launch();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.puzzlegame"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "Store";
        // Registers an activity for the market intent so that it resolves when the star is tapped.
        shadowOf(play.launcher.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        play.tap(357, 87);
        Intent started = shadowOf(play.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(store.getData(), started.getData());
        assertTrue(play.screen() instanceof MainMenuScreen);
    }

    @Test
    public void tapElsewhereOnTheMenuStartsAGameWithTheStartSound() {
        launch();
        MainMenuScreen menu = (MainMenuScreen) play.screen();
        assertTrue(startGame() instanceof GameScreen);
        assertEquals(List.of(START), play.sounds);
        // the menu that was left releases its sounds and textures
        assertEquals(List.of(START, "sounds/newhighscore_sound.wav"), play.released);
        // Disposing a libGDX texture sets its handle to 0, so both textures of the left menu have
        // been released.
        assertEquals(0, menu.star.getTexture().getTextureObjectHandle());
        assertEquals(0, menu.speaker.texture2.getTextureObjectHandle());
    }

    @Test
    public void ballOfTheSquaresColourScoresAPoint() throws Exception {
        launch();
        GameScreen game = startGame();
        Ball first = balls(game).first();
        aim(game, true);
        // Three seconds of frames is enough for a 1.4-second fall; the loop stops as soon as the
        // ball leaves the array.
        long end = System.nanoTime() + 3_000_000_000L;
        while (balls(game).contains(first, true) && System.nanoTime() < end) play.frame();
        assertSame(game, play.screen());
        assertEquals(List.of(START, "sounds/point_sound.wav"), play.sounds);
        // A mismatched second ball ends the game after exactly the one point.
        aim(game, false);
        runUntilMenu();
        assertEquals(1, GameScreen.loadLastScore());
    }

    @Test
    public void gameOverStoresTheScoresAndTellsTheLauncherWhichShowsAnAd() throws Exception {
        scores().edit().putInt("HIGHSCORE", 9).commit();
        launch();
        aim(startGame(), false);
        runUntilMenu();
        assertEquals(0, scores().getInt("LASTSCORE", -1));
        // The score of 0 is below the stored 9, so the high score stays unchanged.
        assertEquals(9, scores().getInt("HIGHSCORE", -1));
        assertFalse((boolean) field(play.screen(), "showNewHighscore"));
        assertEquals(List.of(START, "sounds/lose_sound.wav"), play.sounds);
        assertEquals(1, play.launcher.gameNum);
        // The first three log entries come from launch, so the fourth is the ad shown at game
        // over.
        assertEquals("show " + Appodeal.INTERSTITIAL, appodealCalls().get(3));
    }

    @Test
    public void arrowKeysMoveTheHitBoxAndABallThatFallsPastIsDroppedWithoutAPoint() throws Exception {
        launch();
        GameScreen game = startGame();
        float x = square(game).getRectangle().x;
        play.key(KeyEvent.KEYCODE_DPAD_LEFT, true);
        play.run(0.5);
        play.key(KeyEvent.KEYCODE_DPAD_LEFT, false);
        float left = square(game).getRectangle().x;
        // Holding left for 0.5 s must move the square more than 150 px.
        assertTrue(left < x - 150);

        Ball first = balls(game).first();
        // With the square moved away, the first ball falls past it; the only sound is the start
        // sound, and the game goes on.
        play.run(2.5);
        assertFalse(balls(game).contains(first, true));
        assertSame(game, play.screen());
        assertEquals(List.of(START), play.sounds);

        play.key(KeyEvent.KEYCODE_DPAD_RIGHT, true);
        play.run(0.2);
        assertTrue(square(game).getRectangle().x > left + 50);
    }

    @Test
    public void stateCyclesOneToFour() {
        Entity square = new Entity(0, 0, 90, 90);
        // After 4 the next state is 1 again.
        for (int state : new int[] {1, 2, 3, 4, 1}) {
            square.nextState();
            assertEquals(state, square.getState());
        }
    }

    @Test
    public void eachTapQueuesAQuarterTurnThatSixFramesComplete() throws Exception {
        launch();
        Entity square = square(startGame());
        play.tap(240, 300); // its second frame draws the first 15 degrees
        // A quarter turn takes six frames, 90 / 6 = 15 degrees each, and the tap's second frame
        // was the first of them.
        for (int frame = 2; frame <= 6; frame++) play.frame();
        assertEquals(3, square.getState());
        assertEquals(90, square.sprite.getRotation(), 0);
        play.frame();
        // One more frame leaves the rotation at 90, so the turn stops there and does not
        // overshoot.
        assertEquals(90, square.sprite.getRotation(), 0);
    }

    @Test
    public void highScoreAndItsFlagAreWrittenOnlyOnAGreaterScore() {
        // Only the launcher is built, without a screen, so this test does not depend on natives
        // and runs on any architecture.
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        GameScreen.saveScore(3);
        GameScreen.setHighscoreBoolFalse();
        // Saving a score equal to the high score does not set the flag again; only a strictly
        // greater score does.
        GameScreen.saveScore(3);
        assertEquals(3, GameScreen.loadHighScore());
        assertFalse(GameScreen.getHighscoreBool());
        // A lower score updates only the last score.
        GameScreen.saveScore(1);
        assertEquals(3, GameScreen.loadHighScore());
        assertEquals(1, GameScreen.loadLastScore());
        GameScreen.saveScore(4);
        assertEquals(4, GameScreen.loadHighScore());
        assertTrue(GameScreen.getHighscoreBool());
    }

    @Test
    public void adShowsOnTheFirstGameOverThenAtMostOnceInTwoMinutes() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        launcher.showGameNumber();
        launcher.showGameNumber();
        assertEquals(1, appodealCalls().stream().filter(call -> call.startsWith("show")).count());
        // Moving the saved time back by 120,001 ms puts it just over two minutes (120,000 ms) in
        // the past, so the next game over may show an ad again.
        launcher.Savedtime -= 120_001;
        launcher.showGameNumber();
        assertEquals(2, appodealCalls().stream().filter(call -> call.startsWith("show")).count());
        // Runs the tasks queued on the main looper before gameNum is read, which then counts all
        // three calls.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, launcher.gameNum);
    }
}
