/*
 * Title screen showing a blinking Tap prompt, the square, a speaker toggle and a star button. It
 * also shows the last and best scores from the shared SCORES preferences, and a blinking notice
 * after a new high score. The constructor reads and then clears the high-score flag that
 * GameScreen.saveScore sets, so the notice and its sound come once per record. Taps are converted
 * to world coordinates and hit-tested: the speaker flips the stored music setting and the star
 * opens a store URI. Any other tap starts a GameScreen and disposes this menu.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen implements Screen, GestureDetector.GestureListener {

    Texture img;

    private int screenWidth = Gdx.graphics.getWidth();
    private int screenHeight = Gdx.graphics.getHeight();

    final String APP_NAME = "FOUR POINTS";
    final String TAP_TEXT = "Tap";
    final String LAST_SCORE_TEXT = "Score";
    final String HIGHSCORE_TEXT = "Highscore";
    final String NEW_HIGHSCORE_TEXT = "New Highscore!";
    final String APP_STORE_LINK = "market://details?id=com.example.puzzlegame";

    /**
     * 67% of the height in pixels; with height 1920 this is 1286.4, truncated to 1286 when passed
     * to the button constructors.
     */
    final float buttonPositionY = screenHeight*0.67f;
    final float titlePositionY = (float)(screenHeight*0.82);
    final float tapTextPositionY = (float)(screenHeight*0.3);
    /**
     * This and scorePointX are fractions of the width, multiplied at draw time, unlike the Y
     * values, which are already in pixels.
     */
    final float scoreTextX = 0.28f;
    final float scorePointX = 0.61f;
    final float lastscoreY = (float)(screenHeight*0.55);
    final float highscoreY = (float)(screenHeight*0.5);
    final float newhighscoreY = (float)(screenHeight*0.42);
    final float buttonSize = 90.0f;

    final ImpossibleSquare game;
    private Sound startSound, newHighscoreSound;
    private boolean showNewHighscore;

    /**
     * Frame counters driving the two blink cycles in render.
     */
    private int blink, tapBlink;

    ToggleButton speaker;
    Entity star;

    OrthographicCamera camera;

    private Entity square;


    public MainMenuScreen(final ImpossibleSquare gam) {

        game = gam;

        startSound = Gdx.audio.newSound(Gdx.files.internal("sounds/start_sound.mp3"));
        newHighscoreSound = Gdx.audio.newSound(Gdx.files.internal("sounds/newhighscore_sound.wav"));

        showNewHighscore = GameScreen.getHighscoreBool();
        // The sound plays only when the music setting is on.
        if (showNewHighscore && getMusicMode()) newHighscoreSound.play();

        // Cleared at once, so only the first menu after a record shows the notice;
        // showNewHighscore keeps the value for this menu's lifetime.
        GameScreen.setHighscoreBoolFalse();

        blink = 0;
        tapBlink = 0;

        speaker = new ToggleButton ((int)(screenWidth*0.25f), (int)buttonPositionY, (int)buttonSize, (int)buttonSize, "speakerOn_icon.png", "speakerOff_icon.png");
        // The button starts with its on image; the off image is swapped in when music is stored as
        // off.
        if (!getMusicMode()) speaker.switchTexture(false);

        star = new Entity ((int)(screenWidth*0.65f), (int)buttonPositionY, (int)buttonSize, (int)buttonSize, "star_icon.png", 0);

        camera = new OrthographicCamera();
        camera.setToOrtho(false, screenWidth, screenHeight);

        int squareWidth = 90;
        // Same placement as GameScreen's square but without the 10-pixel rectangle shift; here it
        // is only drawn.
        square = new Entity (screenWidth /2 - squareWidth /2, (int)(0.12* screenHeight), squareWidth, squareWidth, "square.png", Ball.BLUE);

        GestureDetector gd = new GestureDetector(this);
        Gdx.input.setInputProcessor(gd);

    }

    public static void setMusicOnOff (boolean mode){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        prefs.putBoolean("MUSIC", mode);

        prefs.flush();
    }

    /**
     * Defaults to true when nothing is stored, so sound is on at first launch.
     */
    public static boolean getMusicMode(){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        boolean mode = prefs.getBoolean("MUSIC", true);

        prefs.flush();

        return mode;

    }

    @Override
    public void render(float delta) {

        //background colour
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();

        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();

        game.font.draw(game.batch, APP_NAME, screenWidth /2 - game.font.getBounds(APP_NAME).width/2, titlePositionY);
        // Shown while the counter is 0 to 29 and hidden from 30 to 60; it resets after 61, so 30
        // of every 61 frames show the text.
        if(tapBlink < 30) game.font.draw(game.batch, TAP_TEXT,screenWidth /2 - game.font.getBounds(TAP_TEXT).width/2, tapTextPositionY);
        tapBlink++;
        if(tapBlink > 60) tapBlink = 0;

        square.draw(game.batch);

        speaker.draw(game.batch);
        star.draw(game.batch);

        // Read from Preferences on every frame; -1 hides the line.
        int lastscore = GameScreen.loadLastScore();
        if (lastscore != -1) {

            game.font_small.draw(game.batch, LAST_SCORE_TEXT, screenWidth * scoreTextX, lastscoreY);
            game.font_small.draw(game.batch, "" + lastscore, screenWidth * scorePointX, lastscoreY);
        }

        int highscore = GameScreen.loadHighScore();
        if (highscore != -1) {

            game.font_small.draw(game.batch, HIGHSCORE_TEXT, screenWidth * scoreTextX, highscoreY);
            game.font_small.draw(game.batch, "" + highscore, screenWidth * scorePointX, highscoreY);
        }

        if (showNewHighscore) {

            // Same pattern as the Tap prompt: 20 of every 41 frames.
            if (blink < 20) game.font_red.draw(game.batch, NEW_HIGHSCORE_TEXT, screenWidth/2 - game.font_red.getBounds(NEW_HIGHSCORE_TEXT).width/2, newhighscoreY);

            blink++;
            if (blink > 40) blink = 0;

        }

        game.batch.end();

    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

        // Releases this menu's sounds and the textures of its buttons and square.
        startSound.dispose();
        newHighscoreSound.dispose();
        speaker.getTexture().dispose();
        speaker.texture2.dispose();
        star.getTexture().dispose();
        square.getTexture().dispose();

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {


        Vector3 touchPoint = new Vector3();

        // Uses the current pointer position rather than the tap arguments. unproject turns screen
        // coordinates, where y points down, into camera space, where y points up, to match the
        // button rectangles.
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

        if (speaker.getRectangle().contains(touchPoint.x,touchPoint.y)) {

            boolean musicMode = getMusicMode();
            // The stored value is flipped and then read back; true selects the first (on) image.
            setMusicOnOff(!musicMode);
            if (getMusicMode()) speaker.switchTexture(true);
            else speaker.switchTexture(false);
        }

        else if (star.getRectangle().contains(touchPoint.x,touchPoint.y)) {

            Gdx.net.openURI(APP_STORE_LINK);

        }

        else {

            // The new GameScreen's constructor takes over the input processor before this menu's
            // assets are released.
            if (getMusicMode()) startSound.play();
            game.setScreen(new GameScreen(game));
            dispose();
        }

        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }
}
