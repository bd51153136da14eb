/*
 * Contract for a placeholder screen that can be shown and hidden.
 */
package com.zalnenia.client.phone.widget.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
