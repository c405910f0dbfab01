/*
 * Game subclass that owns the SpriteBatch and three BitmapFonts that both screens draw with. It
 * holds the platform handler given to its constructor and starts on MainMenuScreen. Game.render
 * forwards each frame to the current screen. dispose frees only the shared batch and fonts;
 * screens free their own assets.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ImpossibleSquare extends Game {

	public SpriteBatch batch;
	public BitmapFont font, font_red, font_small;
	public final String FONT_NAME = "flama.fnt";
	public IActivityRequestHandler androidhandler;

	public ImpossibleSquare (IActivityRequestHandler androidhandler){

		super();
		this.androidhandler = androidhandler;

	}


	@Override
	public void create () {
		
		batch = new SpriteBatch();
		font = new BitmapFont(Gdx.files.internal(FONT_NAME));
		font.setColor(0.12f, 0.23f, 0.62f, 0.4f);
		font.setScale(1.7f);

		font_small = new BitmapFont(Gdx.files.internal(FONT_NAME));
		font_small.setColor(0.12f, 0.23f, 0.62f, 0.4f);
		font_small.setScale(1.5f);

		font_red = new BitmapFont(Gdx.files.internal(FONT_NAME));
		font_red.setColor(Color.RED);
		font_red.setScale(1.0f);

		setScreen(new MainMenuScreen(this));

		// LASTSCORE is reset to -1 so a fresh launch shows no last score; the menu reads it in
		// render, which runs after create.
		GameScreen.cleanLastScore();


	}

	@Override
	public void render () {

		super.render();


	}

	@Override
	public void dispose (){

		batch.dispose();
		font.dispose();
		font_small.dispose();
		font_red.dispose();

	}
}
