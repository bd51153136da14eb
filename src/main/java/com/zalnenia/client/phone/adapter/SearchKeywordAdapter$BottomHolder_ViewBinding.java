package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchKeywordAdapter$BottomHolder_ViewBinding implements Unbinder {
  private SearchKeywordAdapter.BottomHolder target;

  @UiThread
  public SearchKeywordAdapter$BottomHolder_ViewBinding(SearchKeywordAdapter.BottomHolder target,
      View source) {
    this.target = target;

    target.keywordNumText = Utils.findRequiredViewAsType(source, R.id.keyword_num_text, "field 'keywordNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordAdapter.BottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordNumText = null;
  }
}
