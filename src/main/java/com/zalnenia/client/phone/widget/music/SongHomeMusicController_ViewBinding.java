/*
 * Connects a SongHomeMusicController to its child views: ten views are looked up by id and stored
 * in its fields. Four of them, the previous, play and next buttons and the card root, also get
 * click listeners. All four listeners call the same onViewClicked, passing the tapped view, so the
 * controller tells the clicks apart by that view. unbind reverses both steps.
 */
package com.zalnenia.client.phone.widget.music;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeMusicController_ViewBinding implements Unbinder {
    private SongHomeMusicController target;

    /**
     * Raw references to the four clickable views, kept only so unbind can detach their listeners.
     */
    private View previousBtnView;
    private View playBtnView;
    private View nextBtnView;
    private View rootLayoutView;

    @UiThread
    public SongHomeMusicController_ViewBinding(SongHomeMusicController target) {
        // The controller is itself the root whose children are searched.
        this(target, target);
    }

    @UiThread
    public SongHomeMusicController_ViewBinding(SongHomeMusicController target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes each lookup throw, so the layout must hold
        // all ten views.
        target.musicState = Utils.findRequiredViewAsType(source, R.id.music_state, "field 'musicState'", TextView.class);
        target.musicImage = Utils.findRequiredViewAsType(source, R.id.music_image, "field 'musicImage'", ImageLoadView.class);
        target.musicImageParent = Utils.findRequiredViewAsType(source, R.id.music_image_parent, "field 'musicImageParent'", FrameLayout.class);
        target.musicName = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'musicName'", TextView.class);
        // findRequiredView followed by castView does the same check in two steps, keeping the
        // plain View for the listener and for later cleanup.
        view = Utils.findRequiredView(source, R.id.previous_btn, "field 'previousBtn' and method 'onViewClicked'");
        target.previousBtn = Utils.castView(view, R.id.previous_btn, "field 'previousBtn'", ImageView.class);
        previousBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onViewClicked'");
        target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
        playBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", LinearLayout.class);
        // The card root reports through the same onViewClicked handler as the three buttons.
        view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
        target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", CardView.class);
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.labelTypeImageView = Utils.findRequiredViewAsType(source, R.id.music_name_label, "field 'labelTypeImageView'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongHomeMusicController target = this.target;
        // Nulling this.target first makes a second unbind throw rather than touch cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are detached; neither step depends on the other.
        target.musicState = null;
        target.musicImage = null;
        target.musicImageParent = null;
        target.musicName = null;
        target.previousBtn = null;
        target.playBtn = null;
        target.nextBtn = null;
        target.controlView = null;
        target.rootLayout = null;
        target.labelTypeImageView = null;

        // Removing the listeners drops their references to the controller, so these views no
        // longer call into it.
        previousBtnView.setOnClickListener(null);
        previousBtnView = null;
        playBtnView.setOnClickListener(null);
        playBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
