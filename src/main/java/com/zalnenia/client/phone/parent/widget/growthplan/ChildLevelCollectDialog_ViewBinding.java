/*
 * Connects ChildLevelCollectDialog to its inflated layout. The constructor looks up each view by
 * ID in the source root and assigns it to the dialog's matching field, and it routes clicks on
 * tvToTest to onViewClicked. The dialog calls ButterKnife.bind before initView, so these fields
 * are filled when initView reads them. unbind clears every field and detaches the click listener,
 * and it may run only once.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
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
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildLevelCollectDialog_ViewBinding implements Unbinder {
  private ChildLevelCollectDialog target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View toTestView;

  @UiThread
  public ChildLevelCollectDialog_ViewBinding(final ChildLevelCollectDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the ID is absent or the view has a different type, so
    // the layout must contain all of these views.
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TypefaceTextView.class);
    target.lineaLevelContainer = Utils.findRequiredViewAsType(source, R.id.lineaLevelContainer, "field 'lineaLevelContainer'", LinearLayout.class);
    target.cardZeroBasis = Utils.findRequiredViewAsType(source, R.id.cardZeroBasis, "field 'cardZeroBasis'", CardView.class);
    target.ivZeroBasis = Utils.findRequiredViewAsType(source, R.id.ivZeroBasis, "field 'ivZeroBasis'", ImageView.class);
    target.tvZeroBasis = Utils.findRequiredViewAsType(source, R.id.tvZeroBasis, "field 'tvZeroBasis'", TextView.class);
    target.tvZeroBasisDesc = Utils.findRequiredViewAsType(source, R.id.tvZeroBasisDesc, "field 'tvZeroBasisDesc'", TextView.class);
    target.cardHadBasis = Utils.findRequiredViewAsType(source, R.id.cardHadBasis, "field 'cardHadBasis'", CardView.class);
    target.ivHadBasis = Utils.findRequiredViewAsType(source, R.id.ivHadBasis, "field 'ivHadBasis'", ImageView.class);
    target.tvHadBasis = Utils.findRequiredViewAsType(source, R.id.tvHadBasis, "field 'tvHadBasis'", TextView.class);
    target.tvHadBasisDesc = Utils.findRequiredViewAsType(source, R.id.tvHadBasisDesc, "field 'tvHadBasisDesc'", TextView.class);
    target.ivHadBasisLabel = Utils.findRequiredViewAsType(source, R.id.ivHadBasisLabel, "field 'ivHadBasisLabel'", LabelTypeImageView.class);
    target.ivTopKola = Utils.findRequiredViewAsType(source, R.id.ivTopKola, "field 'ivTopKola'", ImageView.class);
    // Looked up as a plain View first because it serves both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.tvToTest, "field 'tvToTest' and method 'onViewClicked'");
    target.tvToTest = Utils.castView(view, R.id.tvToTest, "field 'tvToTest'", TypefaceTextView.class);
    toTestView = view;
    // The debouncing listener ignores a click that arrives right after another, which keeps a
    // double tap from confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the field is bound here; the close button's click handler is attached later in
    // initView.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildLevelCollectDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaContainer = null;
    target.tvTitleContent = null;
    target.lineaLevelContainer = null;
    target.cardZeroBasis = null;
    target.ivZeroBasis = null;
    target.tvZeroBasis = null;
    target.tvZeroBasisDesc = null;
    target.cardHadBasis = null;
    target.ivHadBasis = null;
    target.tvHadBasis = null;
    target.tvHadBasisDesc = null;
    target.ivHadBasisLabel = null;
    target.ivTopKola = null;
    target.tvToTest = null;
    target.closeBtn = null;

    // Removes the listener so the view no longer holds a reference to the dialog.
    toTestView.setOnClickListener(null);
    toTestView = null;
  }
}
