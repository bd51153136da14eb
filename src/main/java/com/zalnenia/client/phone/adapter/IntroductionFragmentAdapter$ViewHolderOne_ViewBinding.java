/*
 * Fills the seventeen view fields of ViewHolderOne, the summary row with three title-and-figure
 * groups, and clears them on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name with _ViewBinding added. Once this constructor has run, the holder
 * resizes the views and onBindViewHolder writes the entity's counts and colors into them. unbind
 * succeeds only once per instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class IntroductionFragmentAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; it stays null after that.
   */
  private IntroductionFragmentAdapter.ViewHolderOne target;

  @UiThread
  public IntroductionFragmentAdapter$ViewHolderOne_ViewBinding(
      IntroductionFragmentAdapter.ViewHolderOne target, View source) {
    this.target = target;

    // Each lookup is limited to source and casts to the named class. An absent id or a wrong type
    // throws an error that quotes the field, so no field is null once the constructor returns.
    // Because each lookup is independent of the others, their order has no effect.
    target.vocabularyLayout = Utils.findRequiredViewAsType(source, R.id.vocabulary_layout, "field 'vocabularyLayout'", LinearLayout.class);
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'indexLayout'", LinearLayout.class);
    target.indexTitle = Utils.findRequiredViewAsType(source, R.id.index_title, "field 'indexTitle'", TextView.class);
    target.indexConnect = Utils.findRequiredViewAsType(source, R.id.index_connect, "field 'indexConnect'", TextView.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", LinearLayout.class);
    target.wordTitle = Utils.findRequiredViewAsType(source, R.id.word_title, "field 'wordTitle'", TextView.class);
    target.wordConnect = Utils.findRequiredViewAsType(source, R.id.word_connect, "field 'wordConnect'", TextView.class);
    target.planLayout = Utils.findRequiredViewAsType(source, R.id.plan_layout, "field 'planLayout'", LinearLayout.class);
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.planConnect = Utils.findRequiredViewAsType(source, R.id.plan_connect, "field 'planConnect'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tag is bound as a CardView. onBindViewHolder colors it through setCardBackgroundColor, which
    // a plain View does not have.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", CardView.class);
    target.levelTx = Utils.findRequiredViewAsType(source, R.id.level_tx, "field 'levelTx'", TextView.class);
    target.vocabularyLayoutCard = Utils.findRequiredViewAsType(source, R.id.vocabulary_layout_card, "field 'vocabularyLayoutCard'", CardView.class);
    target.indexConnectTag = Utils.findRequiredViewAsType(source, R.id.index_connect_tag, "field 'indexConnectTag'", TextView.class);
    target.wordConnectTag = Utils.findRequiredViewAsType(source, R.id.word_connect_tag, "field 'wordConnectTag'", TextView.class);
    target.planConnectTag = Utils.findRequiredViewAsType(source, R.id.plan_connect_tag, "field 'planConnectTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragmentAdapter.ViewHolderOne target = this.target;
    // This check fires on a second call, because the line after it clears this.target before the
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were filled. Any later use of them through the holder
    // fails with a NullPointerException.
    target.vocabularyLayout = null;
    target.indexLayout = null;
    target.indexTitle = null;
    target.indexConnect = null;
    target.wordLayout = null;
    target.wordTitle = null;
    target.wordConnect = null;
    target.planLayout = null;
    target.planTitle = null;
    target.planConnect = null;
    target.titleLayout = null;
    target.tag = null;
    target.levelTx = null;
    target.vocabularyLayoutCard = null;
    target.indexConnectTag = null;
    target.wordConnectTag = null;
    target.planConnectTag = null;
  }
}
