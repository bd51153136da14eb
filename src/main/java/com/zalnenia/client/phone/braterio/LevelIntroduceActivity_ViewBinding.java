/*
 * Finds LevelIntroduceActivity's title bar, back icon, image and title in its window and assigns
 * them to the activity's fields. unbind nulls them and may be called only once.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LevelIntroduceActivity_ViewBinding implements Unbinder {
  private LevelIntroduceActivity target;

  @UiThread
  public LevelIntroduceActivity_ViewBinding(LevelIntroduceActivity target) {
    // The decor-view search needs setContentView to have run, and LevelIntroduceActivity calls
    // ButterKnife.bind only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelIntroduceActivity_ViewBinding(LevelIntroduceActivity target, View source) {
    this.target = target;

    // Throws if any of the four ids is missing or has the wrong view type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelIntroduceActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.back = null;
    target.image = null;
    target.title = null;
  }
}
