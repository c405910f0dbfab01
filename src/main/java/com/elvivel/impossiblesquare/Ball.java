/*
 * Falling coloured ball: an Entity that stores one of the four colour constants, which GameScreen
 * compares with the square's state. The constructor that takes a shared Texture creates no sprite,
 * so draw paints the texture directly at the rectangle's current position.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Ball extends Entity {

    private int colour;

    public static final int RED = 1;
    public static final int BLUE = 2;
    public static final int GREEN = 3;
    public static final int YELLOW = 4;


    public Ball(int posX, int posY, int width, int height, String imagePath, int colour) {
        super(posX, posY, width, height, imagePath, 2);

        this.colour = colour;
    }

    public Ball(int posX, int posY, int width, int height, int colour, Texture tex) {
        super(posX, posY, width, height);

        this.colour = colour;
        this.texture = tex;

    }

    public int getColour() {
        return colour;
    }

    @Override
    public void draw(SpriteBatch batch) {

        batch.draw(texture, rectangle.x, rectangle.y, texWidth, texHeight);

    }
}
