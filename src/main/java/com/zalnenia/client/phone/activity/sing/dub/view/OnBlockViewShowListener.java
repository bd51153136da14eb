/*
 * Callback run after a player display shows a blocking view.
 */
package com.zalnenia.client.phone.activity.sing.dub.view;

public  interface OnBlockViewShowListener {
    void onBlockViewShow();
}
