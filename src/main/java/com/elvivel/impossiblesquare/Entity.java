/*
 * Base drawable object: a Sprite for rendering, a Rectangle for position and overlap tests, an
 * integer state and queued quarter-turn rotation. The image constructor loads and filters a
 * texture and builds the sprite from it. The geometry-only constructor leaves texture and sprite
 * unset for a subclass to supply. draw advances any pending rotation before drawing the sprite.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Entity {

    protected Sprite sprite;

    protected Rectangle rectangle;
    protected int posX, posY;

    protected int texWidth, texHeight;

    protected Texture texture;

    /**
     * Cycled through 1 to 4 by nextState; a state of 0 becomes 1 on the first call.
     */
    protected int state;

    protected float angle, angleSum;

    protected int rotate;

    //constructor to be used with a texture file
    public Entity(int posX, int posY, int width, int height, String imagePath, int state)
    {

        texture = new Texture(Gdx.files.internal(imagePath));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        rectangle = new Rectangle();

        this.posX = posX;
        this.posY = posY;
        this.texWidth = width;
        this.texHeight = height;

        setRectangleX(posX);
        setRectangleY(posY);


        rectangle.width = width;
        rectangle.height = height;

        this.state = state;

        setSprite(texture);

        // 15 degrees per frame, so one quarter turn takes 90 / 15 = 6 frames.
        angle = 15.0f;
        angleSum = 0.0f;

        rotate = 0;

    }

    //constructor that does not take an image file but the texture is directly fed into later

    public Entity(int posX, int posY, int width, int height)
    {
        // Texture and sprite stay null here, and angle stays 0; Ball assigns the texture itself
        // and overrides draw.
        rectangle = new Rectangle();

        this.posX = posX;
        this.posY = posY;
        this.texWidth = width;
        this.texHeight = height;

        setRectangleX(posX);
        setRectangleY(posY);


        rectangle.width = width;
        rectangle.height = height;

    }

    public int getState() {

        return this.state;
    }

    public void nextState() {

        state++;
        if(state == 5) {

            state = 1;

        }

    }

    public Texture getTexture() {

        return texture;

    }

    public void setTexture (Texture tex) {

        texture = tex;

    }

    /**
     * Replaces the sprite, which discards any rotation so far. The origin is set to the centre so
     * rotation pivots about the middle. The position is copied from the rectangle at this call.
     */
    public void setSprite(Texture tex) {

        sprite = new Sprite(tex);
        sprite.setSize(texWidth, texHeight);
        sprite.setPosition(rectangle.x, rectangle.y);
        sprite.setOrigin(texWidth/2, texHeight/2);

    }

    public int getTextureWidth() {

        return texWidth;

    }

    public int getTextureHeight() {

        return texHeight;

    }

    public Rectangle getRectangle(){

        return rectangle;

    }

    public void setRectangleX(int x){

        rectangle.x = x;

    }

    public void setRectangleY(int y){

        rectangle.y = y;

    }

    public void draw(SpriteBatch batch) {

        if(rotate > 0) {

            angleSum += angle;
            // angleSum steps 15, 30, ... 90; reaching 90 resets it and uses up one queued turn, so
            // two queued turns rotate for twelve frames.
            if(angleSum == 90) {

                angleSum = 0.0f;
                rotate--;

            }

            sprite.rotate(angle);

        }

        sprite.draw(batch, 1.0f);

    }

    public void startRotation() { //queues another quarter turn

        rotate++;

    }


}
