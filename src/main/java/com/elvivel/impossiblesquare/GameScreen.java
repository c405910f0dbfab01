/*
 * Runs one round: a square near the bottom, a ball spawned at the top centre each second, and
 * scoring. Each frame render draws the score, square and balls, applies arrow-key movement,
 * spawns, moves each ball and tests it against the square. A tap advances the square's colour
 * state and queues a quarter turn. A ball whose colour equals that state scores a point; any other
 * overlap ends the round. Ending saves the score through the static Preferences helpers, which
 * MainMenuScreen also reads, switches to a new menu and disposes this screen.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;

public class GameScreen implements Screen, GestureDetector.GestureListener {

    /**
     * Side of the square in pixels, also used to centre it horizontally.
     */
    final int squareWidth = 90;

    /**
     * Read once when the screen is built; resize is empty, so later size changes are not picked
     * up.
     */
    private int screenWidth = Gdx.graphics.getWidth();
    private int screenHeight = Gdx.graphics.getHeight();

    private final ImpossibleSquare game;
    private int points;
    private boolean musicOn;

    private Entity square;
    private Texture ballRed, ballBlue, ballGreen, ballYellow;
    /**
     * Indexed by colour constant minus 1, so the order must stay RED, BLUE, GREEN, YELLOW.
     */
    private Texture[] ballTextures;

    Sound pointSound, loseSound;

    private OrthographicCamera camera;

    private Array<Ball> balls;
    /**
     * nanoTime of the latest spawn; render spawns again once more than one second has passed.
     */
    private long lastDropTime;


    public GameScreen(final ImpossibleSquare gam)
    {

        this.game = gam;
        points = 0;

        musicOn = MainMenuScreen.getMusicMode();

        // Centred horizontally at 12% of height, e.g. width 1080 gives x = 540 - 45 = 495.
        square = new Entity (screenWidth /2 - squareWidth /2, (int)(0.12* screenHeight), squareWidth, squareWidth, "square.png", Ball.BLUE); //square at bottom of screen
        // Only the collision rectangle moves down 10 pixels; the sprite was placed from the
        // unshifted rectangle in the constructor. With height 1920 the sprite sits at y 230 and
        // the rectangle at 220.
        square.setRectangleY((int)(square.getRectangle().y - 10)); //NOTE texture height has to be considered hered for y

        ballRed = new Texture(Gdx.files.internal("ballRed_icon.png"));
        ballBlue = new Texture(Gdx.files.internal("ballBlue_icon.png"));
        ballGreen = new Texture(Gdx.files.internal("ballGreen_icon.png"));
        ballYellow = new Texture(Gdx.files.internal("ballYellow_icon.png"));
        ballTextures = new Texture[] {ballRed, ballBlue, ballGreen, ballYellow};

        pointSound = Gdx.audio.newSound(Gdx.files.internal("sounds/point_sound.wav"));
        loseSound = Gdx.audio.newSound(Gdx.files.internal("sounds/lose_sound.wav"));



        camera = new OrthographicCamera();
        camera.setToOrtho(false, screenWidth, screenHeight);

        balls = new Array<Ball>();
        // The first ball is spawned at once, so a round never starts with an empty list.
        spawnBall();

        GestureDetector gd = new GestureDetector(this);
        // Replaces the menu's input processor, so taps now reach this screen's tap method.
        Gdx.input.setInputProcessor(gd);

    }

    /**
     * LASTSCORE is written on every call, HIGHSCORE only when the score beats the stored value.
     * loadHighScore returns -1 when nothing is stored, so the first saved score, even 0, becomes
     * the high score. HIGHSCOREBOOL stays true until MainMenuScreen clears it.
     */
    public static void saveScore (int score) {

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        int currentHighscore = loadHighScore();

        if (score > currentHighscore)
        {

            prefs.putInteger("HIGHSCORE", score);
            prefs.putBoolean("HIGHSCOREBOOL", true);

        }

        prefs.putInteger("LASTSCORE", score);


        prefs.flush();


    }

    public static void setHighscoreBoolFalse(){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        prefs.putBoolean("HIGHSCOREBOOL", false);

        prefs.flush();
    }

    public static boolean getHighscoreBool(){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        boolean highscoremade = prefs.getBoolean("HIGHSCOREBOOL", false);

        prefs.flush();

        return highscoremade;

    }

    /**
     * -1 means no score is stored; the menu hides the line in that case.
     */
    public static int loadLastScore (){

        Preferences prefs = Gdx.app.getPreferences("SCORES");


        return prefs.getInteger("LASTSCORE", -1);

    }

    public static int loadHighScore (){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        return prefs.getInteger("HIGHSCORE", -1);

    }

    /**
     * Called at app start, so a fresh launch shows no last score.
     */
    public static void cleanLastScore (){

        Preferences prefs = Gdx.app.getPreferences("SCORES");

        prefs.putInteger("LASTSCORE", -1);

        prefs.flush();

    }


    private void spawnBall() {

        int ballSize = 30;
        // Inclusive range, one value per colour constant.
        int colour = MathUtils.random(Ball.RED, Ball.YELLOW);

        // x centres the 30-pixel ball; y = screenHeight puts its bottom edge on the top edge of
        // the screen.
        Ball newBall = new Ball(screenWidth/2 - ballSize/2, screenHeight, ballSize, ballSize, colour, ballTextures[colour-1]);

        balls.add(newBall);
        lastDropTime = TimeUtils.nanoTime(); //returns nanoseconds after an arbitrary time


    }

    @Override
    public void render(float delta) {

        //screen is cleared here (do background before sprites) and then we draw new sprites

        //background colour
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();

        game.batch.setProjectionMatrix(camera.combined);

        game.batch.begin();
        // Centred using the measured text width, at 80% of the screen height.
        game.font.draw(game.batch, "" + points,screenWidth /2 - game.font.getBounds("" + points).width/2,(int)(screenHeight*0.8));

        square.draw(game.batch);

        for (Ball iBall : balls) {

            iBall.draw(game.batch);

        }

        game.batch.end();


        if(Gdx.input.isTouched()) {

        }

        // 400 pixels per second, scaled by the frame time.
        if(Gdx.input.isKeyPressed(Input.Keys.LEFT)) square.getRectangle().x -= Gdx.graphics.getDeltaTime()*400;
        if(Gdx.input.isKeyPressed(Input.Keys.RIGHT)) square.getRectangle().x += Gdx.graphics.getDeltaTime()*400;

        if(TimeUtils.nanoTime() - lastDropTime > 1000000000) spawnBall(); //for every second passed --> spawn a new ball

        Iterator<Ball> iter = balls.iterator();
        while(iter.hasNext()) {

            Ball iBall = iter.next(); //this is safe, use iter.remove() for any remove of this array list

            // 200 pixels per second, about 3.3 pixels per frame at 60 fps.
            iBall.getRectangle().y -= 200* Gdx.graphics.getDeltaTime();
            // Removal happens once y drops below -64, by which point a 30-pixel ball is already
            // off screen.
            if (iBall.getRectangle().y + 64 < 0) iter.remove();

            // Both sides use the values 1 to 4, so a ball matches only while the square shows the
            // same state.
            if(iBall.getRectangle().overlaps(square.getRectangle()) && iBall.getColour() == square.getState()) {

                points++;
                //add point sound
                if (musicOn) pointSound.play();

                iter.remove();
            }

            else if (iBall.getRectangle().overlaps(square.getRectangle()) && iBall.getColour() != square.getState()) {
                //loose game
                saveScore(points);
                // This reads the flag saveScore has just set. The check must run before the
                // MainMenuScreen constructor, which plays the high-score sound from that flag and
                // then clears it.
                if (!getHighscoreBool() && musicOn) loseSound.play(); //no lose sound when a highscore was set
                // Switches to the menu, notifies the platform handler, then releases this screen's
                // textures and sounds.
                game.setScreen(new MainMenuScreen(game));
                game.androidhandler.showGameNumber();
                dispose();
                iter.remove(); //remove the ball as well


            }



        }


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

        // Releases the shared ball textures, the square's texture and both sounds.
        for(Texture tex : ballTextures) tex.dispose();
        square.getTexture().dispose();
        pointSound.dispose();
        loseSound.dispose();

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {

        // State 2 becomes 3, and 4 wraps to 1. The state changes at once, while the queued
        // rotation plays over the next six drawn frames.
        square.nextState();
        square.startRotation();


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
