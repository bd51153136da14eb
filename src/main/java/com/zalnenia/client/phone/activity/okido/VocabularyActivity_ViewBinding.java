/*
 * Finds the six views VocabularyActivity declares with @BindView, stores them in its fields, and
 * nulls them again on unbind. With only the activity given, lookups start from the window's decor
 * view. A missing id or a wrong widget class throws IllegalStateException naming the field.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;

public class VocabularyActivity_ViewBinding implements Unbinder {
  private VocabularyActivity target;

  @UiThread
  public VocabularyActivity_ViewBinding(VocabularyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocabularyActivity_ViewBinding(VocabularyActivity target, View source) {
    this.target = target;

    target.topCombinationView = Utils.findRequiredViewAsType(source, R.id.top_combination_view, "field 'topCombinationView'", TopCombinationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.no_content_img, "field 'noContentImg'", ImageView.class);
    target.noContentTip = Utils.findRequiredViewAsType(source, R.id.no_content_tip, "field 'noContentTip'", TextView.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'noContentLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabularyActivity target = this.target;
    // unbind can run once; the second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the activity reads null, so a later access finds no view.
    target.topCombinationView = null;
    target.recyclerView = null;
    target.noContentImg = null;
    target.noContentTip = null;
    target.noContentLayout = null;
    target.rootLayout = null;
  }
}
