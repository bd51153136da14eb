/*
 * Start and end callbacks for an animation, both taking no arguments.
 */
package com.zalnenia.client.phone.widget.listener;

public interface WordFollowListener {

    void animationStart();

    void animationEnd();
}
