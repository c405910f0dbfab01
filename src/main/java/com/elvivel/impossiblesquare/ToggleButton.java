/*
 * Entity with a second texture; switchTexture rebuilds the sprite from the first texture when
 * given true and from the second when given false.
 */
package com.elvivel.impossiblesquare;

import com.badlogic.gdx.graphics.Texture;

public class ToggleButton extends Entity {

    Texture texture2;

    public ToggleButton(int posX, int posY, int width, int height, String imagePath, String imagePath2) {
        super(posX, posY, width, height, imagePath, 0);

        // Texture(String) loads the path as an internal file.
        texture2 = new Texture(imagePath2);


    }

    public void switchTexture(boolean mode) {

        if(mode) setSprite(texture);
        else setSprite(texture2);


    }
}
