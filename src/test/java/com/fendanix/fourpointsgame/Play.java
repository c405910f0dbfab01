package com.fendanix.fourpointsgame;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.elvivel.impossiblesquare.GameScreen;
import com.elvivel.impossiblesquare.ImpossibleSquare;
import com.elvivel.impossiblesquare.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.microedition.khronos.opengles.GL10;

/**
 * The start: runs AndroidLauncher under Robolectric and plays the phone's part, the GL thread
 * (one onSurfaceChanged, then onDrawFrame about 60 times a second) and the touchscreen. Run it
 * with -Dtaps="x,y x,y" (screen pixels, y down) and -Dseconds=N; it prints each screen change and
 * sound played and, at the end, the scores and music setting that the menu reads.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    public AndroidLauncher launcher;
    private AndroidGraphics graphics;
    private GL10 gl;
    private Screen shown;
    private long lastFrame = System.nanoTime();
    /** The asset path of each sound played, in order: the phone's speaker. */
    public final List<String> sounds = new ArrayList<>();
    /** The asset path of each sound released, in order. */
    public final List<String> released = new ArrayList<>();

    /**
     * Builds the launcher through its lifecycle, puts the GPU stand-in and a speaker that notes
     * each sound in place, and gives the surface its size, which creates the game.
     */
    public void launch(int width, int height) {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        Object nullGL = NullGL20.create();
        Gdx.gl = Gdx.gl20 = (GL20) nullGL;
        gl = (GL10) nullGL;
        graphics = (AndroidGraphics) launcher.getGraphics();
        Audio audio = Gdx.audio;
        Gdx.audio = (Audio) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Audio.class}, (a, method, args) -> {
            Object made = method.invoke(audio, args);
            if (!method.getName().equals("newSound")) return made;
            String path = ((FileHandle) args[0]).path();
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Sound.class}, (s, call, params) -> {
                if (call.getName().equals("play")) {
                    sounds.add(path);
                    System.out.println("sound: " + path);
                }
                if (call.getName().equals("dispose")) released.add(path);
                return call.invoke(made, params);
            });
        });
        graphics.onSurfaceChanged(gl, width, height);
    }

    public Screen screen() {
        return ((ImpossibleSquare) launcher.getApplicationListener()).getScreen();
    }

    /**
     * Waits 16 ms, moves Android's clock on by the real time since the last frame (libGDX's
     * backend reads that clock under Robolectric, its core the real one), draws a frame and runs
     * what it posted to the main thread.
     */
    public void frame() {
        LockSupport.parkNanos(16_000_000);
        long now = System.nanoTime();
        ShadowLooper.idleMainLooper(now - lastFrame, TimeUnit.NANOSECONDS);
        lastFrame = now;
        graphics.onDrawFrame(gl);
        ShadowLooper.idleMainLooper();
        if (screen() != shown) {
            shown = screen();
            System.out.println("screen: " + shown.getClass().getSimpleName());
        }
    }

    public void run(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) frame();
    }

    public void tap(float x, float y) {
        View view = graphics.getView();
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    public void key(int keyCode, boolean down) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode));
        frame();
    }

    @Test
    public void play() {
        launch(1080, 1920);
        System.out.println("game started");
        run(1);
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            String[] xy = tap.split(",");
            tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            run(0.5);
        }
        run(Double.parseDouble(System.getProperty("seconds", "10")));
        System.out.println("screen: " + screen().getClass().getSimpleName()
                + ", last score: " + GameScreen.loadLastScore()
                + ", high score: " + GameScreen.loadHighScore()
                + ", music: " + (MainMenuScreen.getMusicMode() ? "on" : "off"));
    }
}
