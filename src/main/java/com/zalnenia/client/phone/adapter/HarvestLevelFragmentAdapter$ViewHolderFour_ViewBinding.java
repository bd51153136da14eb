/*
 * Binds the views of one list item holder to that holder's fields, then clears them again. The
 * constructor looks up 31 ids in the source view and writes each typed result straight into a
 * field of the target holder. unbind() nulls the same 31 fields and drops the target. The target
 * reference doubles as the flag for whether bindings are live, so the calls must come in that
 * order and unbind() may run only once. The holder's fields are assigned directly from this class,
 * so they cannot be private.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestLevelFragmentAdapter$ViewHolderFour_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. The constructor sets it, unbind() sets it back to null,
   * and null means the bindings were already released.
   */
  private HarvestLevelFragmentAdapter.ViewHolderFour target;

  /**
   * Runs on the UI thread, like any view access. Each lookup finds the id in source's hierarchy
   * and casts it to the stated class. The quoted text names the field in the exception thrown when
   * the id is missing or the view has another type. Such a throw ends the constructor with the
   * earlier fields already assigned.
   */
  @UiThread
  public HarvestLevelFragmentAdapter$ViewHolderFour_ViewBinding(
      HarvestLevelFragmentAdapter.ViewHolderFour target, View source) {
    this.target = target;

    // These four ids are also looked up by the other holder bindings in this package, so this
    // item's layout must define them too.
    target.introduction_layout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'introduction_layout'", RelativeLayout.class);
    target.introduction_card = Utils.findRequiredViewAsType(source, R.id.introduction_card, "field 'introduction_card'", CardView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.under_image = Utils.findRequiredViewAsType(source, R.id.under_image, "field 'under_image'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The word, core word, sentence, long sentence and word amount groups each bind a
    // RelativeLayout container plus name, number and text TextViews and a LinearLayout. Only the
    // word container is bound here, apart from the rest of its group.
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", RelativeLayout.class);
    target.coreWord = Utils.findRequiredViewAsType(source, R.id.core_word, "field 'coreWord'", RelativeLayout.class);
    target.core_word_name = Utils.findRequiredViewAsType(source, R.id.core_word_name, "field 'core_word_name'", TextView.class);
    target.core_word_number = Utils.findRequiredViewAsType(source, R.id.core_word_number, "field 'core_word_number'", TextView.class);
    target.core_word_tx = Utils.findRequiredViewAsType(source, R.id.core_word_tx, "field 'core_word_tx'", TextView.class);
    target.core_word_layout = Utils.findRequiredViewAsType(source, R.id.core_word_layout, "field 'core_word_layout'", LinearLayout.class);
    target.wordName = Utils.findRequiredViewAsType(source, R.id.word_name, "field 'wordName'", TextView.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", LinearLayout.class);
    target.wordNumber = Utils.findRequiredViewAsType(source, R.id.word_number, "field 'wordNumber'", TextView.class);
    target.wordTx = Utils.findRequiredViewAsType(source, R.id.word_tx, "field 'wordTx'", TextView.class);
    target.sentence = Utils.findRequiredViewAsType(source, R.id.sentence, "field 'sentence'", RelativeLayout.class);
    target.sentenceName = Utils.findRequiredViewAsType(source, R.id.sentence_name, "field 'sentenceName'", TextView.class);
    target.sentenceLayout = Utils.findRequiredViewAsType(source, R.id.sentence_layout, "field 'sentenceLayout'", LinearLayout.class);
    target.sentenceNumber = Utils.findRequiredViewAsType(source, R.id.sentence_number, "field 'sentenceNumber'", TextView.class);
    target.sentenceTx = Utils.findRequiredViewAsType(source, R.id.sentence_tx, "field 'sentenceTx'", TextView.class);
    target.sentenceLong = Utils.findRequiredViewAsType(source, R.id.sentence_long, "field 'sentenceLong'", RelativeLayout.class);
    target.sentenceLongName = Utils.findRequiredViewAsType(source, R.id.sentence_long_name, "field 'sentenceLongName'", TextView.class);
    target.sentenceLongLayout = Utils.findRequiredViewAsType(source, R.id.sentence_long_layout, "field 'sentenceLongLayout'", LinearLayout.class);
    target.sentenceLongNumber = Utils.findRequiredViewAsType(source, R.id.sentence_long_number, "field 'sentenceLongNumber'", TextView.class);
    target.sentenceLongTx = Utils.findRequiredViewAsType(source, R.id.sentence_long_tx, "field 'sentenceLongTx'", TextView.class);
    // Last group bound. unbind() clears the fields in this same order, so a field added here needs
    // a matching null there.
    target.wordAmount = Utils.findRequiredViewAsType(source, R.id.word_amount, "field 'wordAmount'", RelativeLayout.class);
    target.wordAmountName = Utils.findRequiredViewAsType(source, R.id.word_amount_name, "field 'wordAmountName'", TextView.class);
    target.wordAmountLayout = Utils.findRequiredViewAsType(source, R.id.word_amount_layout, "field 'wordAmountLayout'", LinearLayout.class);
    target.wordAmountNumber = Utils.findRequiredViewAsType(source, R.id.word_amount_number, "field 'wordAmountNumber'", TextView.class);
    target.wordAmountTx = Utils.findRequiredViewAsType(source, R.id.word_amount_tx, "field 'wordAmountTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragmentAdapter.ViewHolderFour target = this.target;
    // A second call finds target already null and throws. For example, unbind() then unbind()
    // fails on the second call before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on every later call. The local copy
    // still reaches the holder.
    this.target = null;

    target.introduction_layout = null;
    target.introduction_card = null;
    target.introduction = null;
    target.under_image = null;
    target.cardView = null;
    target.title = null;
    target.word = null;
    target.coreWord = null;
    target.core_word_name = null;
    target.core_word_number = null;
    target.core_word_tx = null;
    target.core_word_layout = null;
    target.wordName = null;
    target.wordLayout = null;
    target.wordNumber = null;
    target.wordTx = null;
    target.sentence = null;
    target.sentenceName = null;
    target.sentenceLayout = null;
    target.sentenceNumber = null;
    target.sentenceTx = null;
    target.sentenceLong = null;
    target.sentenceLongName = null;
    target.sentenceLongLayout = null;
    target.sentenceLongNumber = null;
    target.sentenceLongTx = null;
    target.wordAmount = null;
    target.wordAmountName = null;
    target.wordAmountLayout = null;
    target.wordAmountNumber = null;
    target.wordAmountTx = null;
  }
}
