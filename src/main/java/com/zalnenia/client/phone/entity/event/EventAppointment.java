/*
 * Event object carrying an appointment flag and a movie id, both public and set by the
 * constructor.
 */
package com.zalnenia.client.phone.entity.event;

/**
 * 预约EventBus对象
 */
public class EventAppointment {
    public int appointment;//预约标注
    public int movieId;//电影ID

    public EventAppointment(int appointment, int movieId) {
        this.appointment = appointment;
        this.movieId = movieId;
    }
}
