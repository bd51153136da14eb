/*
 * Connects each annotated field of the panel to its child view by id, and disconnects them again.
 * The constructor fills every field through findRequiredViewAsType, which throws with the field
 * named in the message if a view is missing or has another type. unbind nulls the fields and the
 * stored target, so a second call throws.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class AudioPlayerMoreEpisodeView_ViewBinding implements Unbinder {
    private AudioPlayerMoreEpisodeView target;

    @UiThread
    public AudioPlayerMoreEpisodeView_ViewBinding(AudioPlayerMoreEpisodeView target) {
        // Using the panel as its own lookup source works because initView inflates the layout
        // directly into it.
        this(target, target);
    }

    @UiThread
    public AudioPlayerMoreEpisodeView_ViewBinding(AudioPlayerMoreEpisodeView target, View source) {
        this.target = target;

        // Each quoted field description is used only in the exception message when the id is
        // absent or the view has the wrong type.
        target.playerMoreTabTitle = Utils.findRequiredViewAsType(source, R.id.playerMoreTabTitle, "field 'playerMoreTabTitle'", AppCompatTextView.class);
        target.playerMoreTabList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabList, "field 'playerMoreTabList'", RecyclerView.class);
        target.playerMoreTabContentList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabContentList, "field 'playerMoreTabContentList'", RecyclerView.class);
        target.playerMorebNotContent = Utils.findRequiredViewAsType(source, R.id.playerMorebNotContent, "field 'playerMorebNotContent'", NotContentWidget.class);
        target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
        target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
        target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AudioPlayerMoreEpisodeView target = this.target;
        // The target is cleared first, so a repeated unbind fails with IllegalStateException
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the panel's view fields are null; showErrorView and showNoDataView check
        // playerMorebNotContent for that case.
        target.playerMoreTabTitle = null;
        target.playerMoreTabList = null;
        target.playerMoreTabContentList = null;
        target.playerMorebNotContent = null;
        target.playerLoadingLottie = null;
        target.playerLoadingText = null;
        target.playerLoadingGroup = null;
    }
}
