/*
 * Connects FakeListenView to its inflated children. The constructor looks up each id under the
 * source view and stores the ten typed views into the target's fields. It also attaches a click
 * listener to nine ids, each of which calls target.onClickAction. ButterKnife.bind(this) in
 * FakeListenView.initView reaches this class, so the lookups run after the layout has been
 * inflated. unbind reverses all of this once, clearing fields and listeners; a second call throws.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentVideoRadioControllerView;

public class FakeListenView_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the target later. It is set back to null once unbinding
     * starts.
     */
    private FakeListenView target;

    /**
     * Each view that received a click listener is stored only so unbind can remove that listener.
     * timeBtn through listBtn have no matching field on the target.
     */
    private View viewBackBtn;
    private View viewLoginView;
    private View viewTimeBtn;
    private View viewShareBtn;
    private View viewCycleBtn;
    private View viewForwardBtn;
    private View viewPlayBtn;
    private View viewNextBtn;
    private View viewListBtn;

    /**
     * Uses the target itself as the root to search, which fits a view whose layout was inflated
     * into itself.
     */
    @UiThread
    public FakeListenView_ViewBinding(FakeListenView target) {
        this(target, target);
    }

    @UiThread
    public FakeListenView_ViewBinding(final FakeListenView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The quoted text names the field in that error.
        target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
        target.domainColor = Utils.findRequiredViewAsType(source, R.id.domainColor, "field 'domainColor'", ImageView.class);
        // backBtn needs both a field and a listener, so it is found once as a plain View and then
        // cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClickAction'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // DebouncingOnClickListener ignores further clicks until a message it posts to the main
        // thread has run, so taps that land together reach onClickAction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        target.audioName = Utils.findRequiredViewAsType(source, R.id.audioName, "field 'audioName'", TextView.class);
        target.audioSubname = Utils.findRequiredViewAsType(source, R.id.audioSubname, "field 'audioSubname'", TextView.class);
        target.audioCardPoster = Utils.findRequiredViewAsType(source, R.id.audioCardPoster, "field 'audioCardPoster'", CardView.class);
        target.audioPoster = Utils.findRequiredViewAsType(source, R.id.audioPoster, "field 'audioPoster'", ImageLoadView.class);
        target.noLyric = Utils.findRequiredViewAsType(source, R.id.noLyric, "field 'noLyric'", TextView.class);
        target.playController = Utils.findRequiredViewAsType(source, R.id.playController, "field 'playController'", ParentVideoRadioControllerView.class);
        view = Utils.findRequiredView(source, R.id.loginView, "field 'loginView' and method 'onClickAction'");
        target.loginView = Utils.castView(view, R.id.loginView, "field 'loginView'", ParentAudioLoginTipView.class);
        viewLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        // These ids only get a listener. They are searched anywhere beneath source, so they may
        // sit inside nested children.
        view = Utils.findRequiredView(source, R.id.timeBtn, "method 'onClickAction'");
        viewTimeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onClickAction'");
        viewShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cycle_btn, "method 'onClickAction'");
        viewCycleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forward_btn, "method 'onClickAction'");
        viewForwardBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_btn, "method 'onClickAction'");
        viewPlayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClickAction'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_btn, "method 'onClickAction'");
        viewListBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
    }

    /**
     * this.target is cleared before anything else, so a second unbind finds null and throws
     * instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FakeListenView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the target's fields so the target no longer holds the views.
        target.ivBlurBg = null;
        target.domainColor = null;
        target.backBtn = null;
        target.audioName = null;
        target.audioSubname = null;
        target.audioCardPoster = null;
        target.audioPoster = null;
        target.noLyric = null;
        target.playController = null;
        target.loginView = null;

        // Removing each listener also drops the reference to target that the anonymous listener
        // held inside the view.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewLoginView.setOnClickListener(null);
        viewLoginView = null;
        viewTimeBtn.setOnClickListener(null);
        viewTimeBtn = null;
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
        viewCycleBtn.setOnClickListener(null);
        viewCycleBtn = null;
        viewForwardBtn.setOnClickListener(null);
        viewForwardBtn = null;
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewListBtn.setOnClickListener(null);
        viewListBtn = null;
    }
}
