/*
 * ButterKnife view binding for PlayerSwitchLangHintView. The constructor looks up each child by id
 * and assigns it to the matching package-private field. unbind sets those fields and the stored
 * target to null, so a second unbind fails.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class PlayerSwitchLangHintView_ViewBinding implements Unbinder {
  private PlayerSwitchLangHintView target;

  @UiThread
  public PlayerSwitchLangHintView_ViewBinding(PlayerSwitchLangHintView target) {
    // Uses the view itself as the lookup source, which fits a view that inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public PlayerSwitchLangHintView_ViewBinding(PlayerSwitchLangHintView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the source
    // or the view is not of the given class. A layout mismatch therefore shows up at bind time.
    target.linearContainerOne = Utils.findRequiredViewAsType(source, R.id.linea_container_one, "field 'linearContainerOne'", FrameLayout.class);
    target.tvHintSwitch = Utils.findRequiredViewAsType(source, R.id.tvHintSwitch, "field 'tvHintSwitch'", ClickSpanTextView.class);
    target.linearContainerTwo = Utils.findRequiredViewAsType(source, R.id.linea_container_two, "field 'linearContainerTwo'", LinearLayout.class);
    target.linearCnHint = Utils.findRequiredViewAsType(source, R.id.linea_cn_hint, "field 'linearCnHint'", LinearLayout.class);
    target.tvCnOne = Utils.findRequiredViewAsType(source, R.id.tvCnOne, "field 'tvCnOne'", TextView.class);
    target.tvCnCountDown = Utils.findRequiredViewAsType(source, R.id.tvCnCountDown, "field 'tvCnCountDown'", TextView.class);
    target.linearSelected = Utils.findRequiredViewAsType(source, R.id.linea_selected_container, "field 'linearSelected'", LinearLayout.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    target.tvSelectedHint = Utils.findRequiredViewAsType(source, R.id.tvSelectedHint, "field 'tvSelectedHint'", TypefaceTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSwitchLangHintView target = this.target;
    // Bindings can be cleared only once, because the target is detached before the fields are set
    // to null. After this, code reading these fields sees null, which onChangeCountDownsInfo
    // checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainerOne = null;
    target.tvHintSwitch = null;
    target.linearContainerTwo = null;
    target.linearCnHint = null;
    target.tvCnOne = null;
    target.tvCnCountDown = null;
    target.linearSelected = null;
    target.ivSelected = null;
    target.tvSelectedHint = null;
    target.ivClose = null;
  }
}
