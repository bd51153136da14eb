/*
 * Feeds lyric text into a music notification by writing it to the artist field of the given
 * MusicNotificationManager. The two show methods reset the remembered lyric index to -1 and call
 * show(img), while updateLrc skips negative or repeated indexes and, unlike them, never calls
 * show.
 */
package com.zalnenia.client.phone.parent.musictool;

import android.util.Log;

public class LrcNotifyUpdater {
    private final MusicNotificationManager builder;
    private int currentLrcIndex = -1;
    public LrcNotifyUpdater(MusicNotificationManager builder) {
        this.builder = builder;
    }

    public void showDefaultLrc(String title,boolean isPlaying,String img){
        currentLrcIndex =-1;
        builder.setArtist("暂无歌词");
        builder.setTitle(title);
        Log.i("NotifyBuilderManagerCC","defaultLrc");
        builder.setPlaying(isPlaying);
        builder.show(img);
    }

    public void showResetLrc(String title,boolean isPlaying,String img){
        currentLrcIndex =-1;
        builder.setArtist("");
        builder.setTitle(title);
        Log.i("NotifyBuilderManagerCC","resetLrc");
        builder.setPlaying(isPlaying);
        builder.show(img);
    }

    public void updateLrc(int lrcIndex,String tempLrc,boolean isPlaying,String img){
        if (lrcIndex<0){
            return;
        }
        // The same index as the last update changes nothing, so repeated progress ticks on one
        // lyric line do no work.
        if (currentLrcIndex == lrcIndex){
            return;
        }
        currentLrcIndex = lrcIndex;
        builder.setArtist(tempLrc);
        Log.i("NotifyBuilderManagerCC","updateLrc:"+isPlaying);
        builder.setPlaying(isPlaying);
    }
}
