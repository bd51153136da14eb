/*
 * Runs after the guide closes and scrolls the level list once to the guide's target position.
 * Clearing shouldScroll stops any other pending scroll from repeating the move.
 */
package com.zalnenia.client.phone.braterio.parents;

class GuideScrollRunnable implements Runnable{

    final GuideStepListener listener;

    GuideScrollRunnable(GuideStepListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.fragment.shouldScroll) {
            listener.fragment.levelRv.smoothScrollToPosition(listener.position);
            listener.fragment.shouldScroll = false;
        }
    }
}
