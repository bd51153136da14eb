/*
 * Generated ButterKnife binding that assigns the text field of a test-net holder and clears it
 * once on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TestNetAdapter$HelpHolder_ViewBinding implements Unbinder {
  private TestNetAdapter.HelpHolder target;

  @UiThread
  public TestNetAdapter$HelpHolder_ViewBinding(TestNetAdapter.HelpHolder target, View source) {
    this.target = target;

    // Fails with an exception that names the field if the layout has no TextView with this id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_net_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNetAdapter.HelpHolder target = this.target;
    // A repeated unbind is rejected because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
