/*
 * Fills SubjectNormalDetailActivity's view fields from its layout and routes two clicks to its
 * methods, using Butter Knife's lookup helpers. The constructor finds each id under a root view,
 * casts it and assigns the target field. For the two clickable views it also keeps the raw view,
 * so unbind can detach their listeners after the target fields are nulled. Bind only after the
 * content view exists. Unbind only once, because a second call throws.
 */
package com.zalnenia.client.phone.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.IpViewPager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class SubjectNormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and a null value marks the
   * binding as already cleared.
   */
  private SubjectNormalDetailActivity target;

  /**
   * Kept only so unbind can still remove the back listener after target.backBtn has been nulled.
   */
  private View backBtnView;

  private View gotoFristView;

  /**
   * Searches the window's decor view, so an id anywhere in the window resolves. The layout must
   * already be set, or the required lookups fail.
   */
  @UiThread
  public SubjectNormalDetailActivity_ViewBinding(SubjectNormalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has the wrong type. The quoted
   * strings only name the field and method in that error.
   */
  @UiThread
  public SubjectNormalDetailActivity_ViewBinding(final SubjectNormalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'back'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores repeated taps that come in quick succession. The anonymous
    // class holds target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.subjectBottomImg = Utils.findRequiredViewAsType(source, R.id.subject_bottom_img, "field 'subjectBottomImg'", SubsamplingScaleImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // Stored as a field only; no click handler is attached to this view here.
    target.tvSubjectSssType1Hide = Utils.findRequiredViewAsType(source, R.id.tv_subject_sss_type1_hide, "field 'tvSubjectSssType1Hide'", TextView.class);
    target.llTopTypeHide = Utils.findRequiredViewAsType(source, R.id.ll_top_type_hide, "field 'llTopTypeHide'", LinearLayout.class);
    // Follows the back button's pattern: one lookup serves both the field and the click handler,
    // which calls the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.goto_frist, "field 'gotoFrist' and method 'onViewClicked'");
    target.gotoFrist = Utils.castView(view, R.id.goto_frist, "field 'gotoFrist'", ImageView.class);
    gotoFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vpItemSubject = Utils.findRequiredViewAsType(source, R.id.vp_item_subject, "field 'vpItemSubject'", IpViewPager.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.lineaArLayout = Utils.findRequiredViewAsType(source, R.id.LineaArLayout, "field 'lineaArLayout'", LinearLayout.class);
    target.ivFlagAr = Utils.findRequiredViewAsType(source, R.id.ivFlagAr, "field 'ivFlagAr'", ImageView.class);
    target.tvTitleAr = Utils.findRequiredViewAsType(source, R.id.tvTitleAr, "field 'tvTitleAr'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a repeated call sees null and throws
    // before touching any field.
    SubjectNormalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.subjectBottomImg = null;
    target.rootLayout = null;
    target.tvSubjectSssType1Hide = null;
    target.llTopTypeHide = null;
    target.gotoFrist = null;
    target.vpItemSubject = null;
    target.labelImage = null;
    target.lineaArLayout = null;
    target.ivFlagAr = null;
    target.tvTitleAr = null;

    // Removing the listeners breaks the views' hold on the activity through the anonymous classes.
    // The saved view is used because target.backBtn is already null at this point.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    gotoFristView.setOnClickListener(null);
    gotoFristView = null;
  }
}
