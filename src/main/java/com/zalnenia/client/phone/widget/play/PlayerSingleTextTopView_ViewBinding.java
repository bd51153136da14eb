/*
 * Fills PlayerSingleTextTopView's videoName field with the MarqueeTextView whose id is video_name,
 * and clears it on unbind. ButterKnife.bind in that view's initView uses this binding, so the
 * lookup happens inside every constructor of the view.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public class PlayerSingleTextTopView_ViewBinding implements Unbinder {
    private PlayerSingleTextTopView target;

    @UiThread
    public PlayerSingleTextTopView_ViewBinding(PlayerSingleTextTopView target) {
        this(target, target);
    }

    @UiThread
    public PlayerSingleTextTopView_ViewBinding(PlayerSingleTextTopView target, View source) {
        this.target = target;

        // This throws if no view with id video_name is found, or if the view found is not a
        // MarqueeTextView.
        target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", MarqueeTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayerSingleTextTopView target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.videoName = null;
    }
}
