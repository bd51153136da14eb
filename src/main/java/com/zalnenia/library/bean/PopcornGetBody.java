/*
 * Wraps one int filmDramaId; the only constructor requires it, and the setter can replace it
 * later.
 */
package com.zalnenia.library.bean;

public class PopcornGetBody {

    private int filmDramaId;

    public PopcornGetBody(int filmDramaId) {
        this.filmDramaId = filmDramaId;
    }

    public int getFilmDramaId() {
        return filmDramaId;
    }

    public void setFilmDramaId(int filmDramaId) {
        this.filmDramaId = filmDramaId;
    }
}
