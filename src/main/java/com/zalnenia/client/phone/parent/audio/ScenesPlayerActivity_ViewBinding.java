/*
 * Looks up the views of ScenesPlayerActivity's layout, stores nineteen of them in the activity's
 * fields, and routes taps on fifteen views to its onClickAction method. Some clickable views get
 * an activity field, while others, such as the transport and option buttons, are bound for clicks
 * only. Every clickable view is kept in a private field here, so unbind can remove its listener.
 * unbind works once: it nulls the activity's fields, then detaches all fifteen listeners, and a
 * second call throws.
 */
package com.zalnenia.client.phone.parent.audio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioControllerView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;

public class ScenesPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ScenesPlayerActivity target;

  /**
   * Untyped handles for every view that gets a click listener, including those the activity never
   * stores, so unbind can reach each one.
   */
  private View backBtnView;

  private View shareBtnView;

  private View changeLayoutView;

  private View downloadLrcView;

  private View loginTipView;

  private View collectBtnView;

  private View timeBtnView;

  private View downloadBtnView;

  private View speedBtnView;

  private View cycleBtnView;

  private View forwardBtnView;

  private View playBtnView;

  private View nextBtnView;

  private View listBtnView;

  private View albumMoreLayoutView;

  @UiThread
  public ScenesPlayerActivity_ViewBinding(ScenesPlayerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesPlayerActivity_ViewBinding(final ScenesPlayerActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class throws IllegalStateException quoting the
    // description string. Binding then stops with only the earlier fields assigned.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClickAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debounced, so a second tap landing before the main thread resets the debounce is dropped.
    // The listener holds the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this one handler with the tapped view, so onClickAction must
        // tell them apart by that view.
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClickAction'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", FrameLayout.class);
    // The activity field albumCover is bound from the ivCover ID. The field and ID names differ,
    // so renaming either one must keep this pairing.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'albumCover'", ImageLoadView.class);
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.albumLayout, "field 'albumLayout'", LinearLayout.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audioName, "field 'audioName'", MarqueeTextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
    target.albumArrow = Utils.findRequiredViewAsType(source, R.id.albumArrow, "field 'albumArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.changeLayout, "field 'changeLayout' and method 'onClickAction'");
    target.changeLayout = Utils.castView(view, R.id.changeLayout, "field 'changeLayout'", LinearLayout.class);
    changeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.changeText = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'changeText'", TextView.class);
    target.changeArrow = Utils.findRequiredViewAsType(source, R.id.changeArrow, "field 'changeArrow'", ImageView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrcView, "field 'lrcView'", ParentLrcView.class);
    view = Utils.findRequiredView(source, R.id.downloadLrc, "field 'downloadLrc' and method 'onClickAction'");
    target.downloadLrc = Utils.castView(view, R.id.downloadLrc, "field 'downloadLrc'", ImageView.class);
    downloadLrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.playController = Utils.findRequiredViewAsType(source, R.id.play_controller, "field 'playController'", ParentAudioControllerView.class);
    // The activity's field is loginView, but this class stores the same view in loginTipView.
    // unbind clears both names.
    view = Utils.findRequiredView(source, R.id.login_view, "field 'loginView' and method 'onClickAction'");
    target.loginView = Utils.castView(view, R.id.login_view, "field 'loginView'", ParentAudioLoginTipView.class);
    loginTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottomImg, "field 'bottomImg'", ImageView.class);
    // From here on, views are bound for clicks only. They are located and given a listener, but no
    // activity field is assigned, and the description string names only the method.
    view = Utils.findRequiredView(source, R.id.collect_btn, "method 'onClickAction'");
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onClickAction'");
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // The download_btn lookup is scoped to this activity's source view. It is independent of the
    // view with the same ID in the album detail binding.
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onClickAction'");
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_btn, "method 'onClickAction'");
    speedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycle_btn, "method 'onClickAction'");
    cycleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_btn, "method 'onClickAction'");
    forwardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onClickAction'");
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClickAction'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_btn, "method 'onClickAction'");
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // The last click binding. Because a failed lookup throws, unbind's listener cleanup assumes
    // the constructor reached this point.
    view = Utils.findRequiredView(source, R.id.albumMoreLayout, "method 'onClickAction'");
    albumMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesPlayerActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled private
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call hits the guard above.
    this.target = null;

    // Only the activity fields set in the constructor are cleared here. Click-only views such as
    // collect_btn are dropped through their private fields below.
    target.rootLayout = null;
    target.topControllerView = null;
    target.backBtn = null;
    target.shareBtn = null;
    target.cardContainer = null;
    target.albumCover = null;
    target.albumLayout = null;
    target.audioName = null;
    target.albumName = null;
    target.albumArrow = null;
    target.changeLayout = null;
    target.changeText = null;
    target.changeArrow = null;
    target.introduce = null;
    target.lrcView = null;
    target.downloadLrc = null;
    target.playController = null;
    target.loginView = null;
    target.bottomImg = null;

    // Detaching the listeners keeps views that outlive this binding from holding the activity
    // through the anonymous listeners. Each private handle is nulled right after its listener is
    // removed.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    changeLayoutView.setOnClickListener(null);
    changeLayoutView = null;
    downloadLrcView.setOnClickListener(null);
    downloadLrcView = null;
    loginTipView.setOnClickListener(null);
    loginTipView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    speedBtnView.setOnClickListener(null);
    speedBtnView = null;
    cycleBtnView.setOnClickListener(null);
    cycleBtnView = null;
    forwardBtnView.setOnClickListener(null);
    forwardBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    albumMoreLayoutView.setOnClickListener(null);
    albumMoreLayoutView = null;
  }
}
