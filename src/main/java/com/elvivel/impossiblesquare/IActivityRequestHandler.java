/*
 * Platform callback; GameScreen calls showGameNumber after each lost round.
 */
package com.elvivel.impossiblesquare;

public interface IActivityRequestHandler {

    public void showGameNumber();

}
