/*
 * The generated ButterKnife binding for PlayerAllCollectEpisodeView. The constructor looks up the
 * three views by id under source and stores them in the target's fields; unbind clears those
 * fields. ButterKnife.bind in the view's initView is what reaches it.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerAllCollectEpisodeView_ViewBinding implements Unbinder {
    private PlayerAllCollectEpisodeView target;

    @UiThread
    public PlayerAllCollectEpisodeView_ViewBinding(PlayerAllCollectEpisodeView target) {
        // The view is its own layout root, so it serves as both target and source.
        this(target, target);
    }

    @UiThread
    public PlayerAllCollectEpisodeView_ViewBinding(PlayerAllCollectEpisodeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has another type.
        target.playerMoreTabLeftTitle = Utils.findRequiredViewAsType(source, R.id.playerMoreTabLeftTitle, "field 'playerMoreTabLeftTitle'", AppCompatTextView.class);
        target.playerMoreTabTitle = Utils.findRequiredViewAsType(source, R.id.playerMoreTabTitle, "field 'playerMoreTabTitle'", AppCompatTextView.class);
        target.playerMoreTabContentList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabContentList, "field 'playerMoreTabContentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerAllCollectEpisodeView target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerMoreTabLeftTitle = null;
        target.playerMoreTabTitle = null;
        target.playerMoreTabContentList = null;
    }
}
