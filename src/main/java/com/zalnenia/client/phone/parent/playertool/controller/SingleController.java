/*
 * Smaller playback-state contract with the same state and progress callbacks as PlayerController,
 * plus releasePlayerByCompleted.
 */
package com.zalnenia.client.phone.parent.playertool.controller;

public interface SingleController {

    void stateStart();

    void statePause();

    void stateReset();

    void stateCompleted();

    void statePrepare();

    void updateProgressAndTime(int progress, int duration);

    void releasePlayerByCompleted();
}
