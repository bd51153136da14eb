/*
 * Fills SubjectSssDetailActivity's view fields and hooks four clickable views to its methods: the
 * back button and three type-hide labels. The constructor finds each id under a root view, casts
 * it and assigns the target field. For clickable views it also keeps the raw view, so unbind can
 * detach the listener. The three labels share onViewClicked, which receives the clicked view so
 * the activity can tell them apart. unbind nulls every field it set, clears the four listeners,
 * and may run only once.
 */
package com.zalnenia.client.phone.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.IpViewPager;

public class SubjectSssDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value here makes a second unbind throw.
   */
  private SubjectSssDetailActivity target;

  private View backBtnView;

  /**
   * The type1, type2 and type3 views are held apart from the target's tvSubjectSssType fields, so
   * their listeners can still be removed once those fields are nulled.
   */
  private View type1HideView;

  private View type2HideView;

  private View type3HideView;

  /**
   * Uses the decor view as the search root, so ids anywhere in the window resolve. Call it after
   * the content view is set.
   */
  @UiThread
  public SubjectSssDetailActivity_ViewBinding(SubjectSssDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched view type makes a lookup throw. The quoted string names the
   * field, and any bound method, in the message.
   */
  @UiThread
  public SubjectSssDetailActivity_ViewBinding(final SubjectSssDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'back'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debounced, so a burst of fast taps runs back only once. The listener captures target, hence
    // its removal in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.subjectBottomImg = Utils.findRequiredViewAsType(source, R.id.subject_bottom_img, "field 'subjectBottomImg'", SubsamplingScaleImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_subject_sss_type1_hide, "field 'tvSubjectSssType1Hide' and method 'onViewClicked'");
    target.tvSubjectSssType1Hide = Utils.castView(view, R.id.tv_subject_sss_type1_hide, "field 'tvSubjectSssType1Hide'", TextView.class);
    type1HideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0, so one activity method serves all three labels. The activity
        // must dispatch on the view or its id to tell type1, type2 and type3 apart.
        target.onViewClicked(p0);
      }
    });
    target.llTopTypeHide = Utils.findRequiredViewAsType(source, R.id.ll_top_type_hide, "field 'llTopTypeHide'", LinearLayout.class);
    // gotoFrist is only stored and gets no listener, so unbind keeps no separate view for it.
    target.gotoFrist = Utils.findRequiredViewAsType(source, R.id.goto_frist, "field 'gotoFrist'", ImageView.class);
    target.vpItemSubject = Utils.findRequiredViewAsType(source, R.id.vp_item_subject, "field 'vpItemSubject'", IpViewPager.class);
    target.vpItemSubjectTop = Utils.findRequiredViewAsType(source, R.id.vp_item_subject_top, "field 'vpItemSubjectTop'", IpViewPager.class);
    target.vpItemSubjectLevel = Utils.findRequiredViewAsType(source, R.id.vp_item_subject_level, "field 'vpItemSubjectLevel'", IpViewPager.class);
    // The dialog list, its cancel icon and rlDialog2 are plain required lookups with no listeners.
    target.listDialog = Utils.findRequiredViewAsType(source, R.id.list_dialog, "field 'listDialog'", RecyclerView.class);
    target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    target.rlDialog2 = Utils.findRequiredViewAsType(source, R.id.rl_dialog2, "field 'rlDialog2'", RelativeLayout.class);
    // The second label is bound exactly like the first and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_subject_sss_type2_hide, "field 'tvSubjectSssType2Hide' and method 'onViewClicked'");
    target.tvSubjectSssType2Hide = Utils.castView(view, R.id.tv_subject_sss_type2_hide, "field 'tvSubjectSssType2Hide'", TextView.class);
    type2HideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third label also shares the handler, and its view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_subject_sss_type3_hide, "field 'tvSubjectSssType3Hide' and method 'onViewClicked'");
    target.tvSubjectSssType3Hide = Utils.castView(view, R.id.tv_subject_sss_type3_hide, "field 'tvSubjectSssType3Hide'", TextView.class);
    type3HideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target before clearing it, so the null check turns a repeat call into an exception
    // instead of a second pass.
    SubjectSssDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.subjectBottomImg = null;
    target.rootLayout = null;
    target.tvSubjectSssType1Hide = null;
    target.llTopTypeHide = null;
    target.gotoFrist = null;
    target.vpItemSubject = null;
    target.vpItemSubjectTop = null;
    target.vpItemSubjectLevel = null;
    target.listDialog = null;
    target.ivDialogCancle = null;
    target.rlDialog2 = null;
    target.tvSubjectSssType2Hide = null;
    target.tvSubjectSssType3Hide = null;

    // Each saved view loses its listener, so it no longer reaches the activity through the
    // anonymous class. The target fields are already null, which is why the separate view fields
    // are needed.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    type1HideView.setOnClickListener(null);
    type1HideView = null;
    type2HideView.setOnClickListener(null);
    type2HideView = null;
    type3HideView.setOnClickListener(null);
    type3HideView = null;
  }
}
