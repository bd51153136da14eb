/*
 * Looks up seven required child views under the source view and stores them into
 * PlayerMoreEpisodeView's fields; unbind clears them again. No click listeners are attached, so
 * unbind only resets the fields and the target reference. It throws if it is called a second time.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class PlayerMoreEpisodeView_ViewBinding implements Unbinder {
    private PlayerMoreEpisodeView target;

    /**
     * Searches for the child ids within the target view itself.
     */
    @UiThread
    public PlayerMoreEpisodeView_ViewBinding(PlayerMoreEpisodeView target) {
        this(target, target);
    }

    @UiThread
    public PlayerMoreEpisodeView_ViewBinding(PlayerMoreEpisodeView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, and the quoted
        // text names the field in that message.
        target.playerMoreTabList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabList, "field 'playerMoreTabList'", RecyclerView.class);
        target.playerMoreTabLeftTitle = Utils.findRequiredViewAsType(source, R.id.playerMoreTabLeftTitle, "field 'playerMoreTabLeftTitle'", AppCompatTextView.class);
        // playerMoreTabBg is taken as a plain View, so no type check is made for it.
        target.playerMoreTabBg = Utils.findRequiredView(source, R.id.playerMoreTabBg, "field 'playerMoreTabBg'");
        target.playerMoreTabClose = Utils.findRequiredViewAsType(source, R.id.playerMoreTabClose, "field 'playerMoreTabClose'", AppCompatImageView.class);
        target.playerMoreTabTitle = Utils.findRequiredViewAsType(source, R.id.playerMoreTabTitle, "field 'playerMoreTabTitle'", AppCompatTextView.class);
        target.playerMoreTabContentList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabContentList, "field 'playerMoreTabContentList'", RecyclerView.class);
        target.playerMorebNotContent = Utils.findRequiredViewAsType(source, R.id.playerMorebNotContent, "field 'playerMorebNotContent'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerMoreEpisodeView target = this.target;
        // A second call finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.playerMoreTabList = null;
        target.playerMoreTabLeftTitle = null;
        target.playerMoreTabBg = null;
        target.playerMoreTabClose = null;
        target.playerMoreTabTitle = null;
        target.playerMoreTabContentList = null;
        target.playerMorebNotContent = null;
    }
}
