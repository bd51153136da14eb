package com.zalnenia.client.phone.entity;

/**
 * 给电影送爆米花完成
 */
public class EventGivePopcornMessage {
    private int movieId;

    public EventGivePopcornMessage(int movieId) {
        this.movieId = movieId;
    }

    public int getMovieId() {
        return movieId;
    }
}
