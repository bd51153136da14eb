/*
 * Fills the thirty-seven view fields of ViewHolderTheme, the words-and-sentences statistics row,
 * from one inflated row, and clears them again. ButterKnife.bind, called in the holder's
 * constructor, looks up this class by the holder's class name plus the _ViewBinding suffix and
 * runs this constructor. The holder's constructor then reads these fields to set margins and text
 * sizes, so all of them must be filled before it continues. unbind undoes the constructor field by
 * field and succeeds only once.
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

public class IntroductionFragmentAdapter$ViewHolderTheme_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is what makes a second unbind
   * throw.
   */
  private IntroductionFragmentAdapter.ViewHolderTheme target;

  @UiThread
  public IntroductionFragmentAdapter$ViewHolderTheme_ViewBinding(
      IntroductionFragmentAdapter.ViewHolderTheme target, View source) {
    this.target = target;

    // Lookups are limited to source, the row's own view tree, so ids that other row layouts share,
    // such as title, resolve to this row's views. A missing id or a view of another class raises
    // an error that names the quoted field instead of leaving the field null.
    target.wordsAndSentencesCard = Utils.findRequiredViewAsType(source, R.id.words_and_sentences_card, "field 'wordsAndSentencesCard'", CardView.class);
    target.wordsAndSentencesLayout = Utils.findRequiredViewAsType(source, R.id.words_and_sentences_layout, "field 'wordsAndSentencesLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemConnectTx = Utils.findRequiredViewAsType(source, R.id.item_connect_tx, "field 'itemConnectTx'", TextView.class);
    target.wordsAndSentencesItemCard = Utils.findRequiredViewAsType(source, R.id.words_and_sentences_item_card, "field 'wordsAndSentencesItemCard'", CardView.class);
    target.conclusionLayout = Utils.findRequiredViewAsType(source, R.id.conclusion_layout, "field 'conclusionLayout'", LinearLayout.class);
    target.conclusionLayouts = Utils.findRequiredViewAsType(source, R.id.conclusion_layouts, "field 'conclusionLayouts'", LinearLayout.class);
    target.vocabularyLayout = Utils.findRequiredViewAsType(source, R.id.vocabulary_layout, "field 'vocabularyLayout'", LinearLayout.class);
    target.vocabularyTitle = Utils.findRequiredViewAsType(source, R.id.vocabulary_title, "field 'vocabularyTitle'", TextView.class);
    // vocabularyConnect is looked up as a LinearLayout, not a TextView, so it cannot take text
    // directly. onBindViewHolder writes nothing to it.
    target.vocabularyConnect = Utils.findRequiredViewAsType(source, R.id.vocabulary_connect, "field 'vocabularyConnect'", LinearLayout.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", RelativeLayout.class);
    target.wordName = Utils.findRequiredViewAsType(source, R.id.word_name, "field 'wordName'", TextView.class);
    target.wordSet = Utils.findRequiredViewAsType(source, R.id.word_set, "field 'wordSet'", TextView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", RelativeLayout.class);
    target.amountName = Utils.findRequiredViewAsType(source, R.id.amount_name, "field 'amountName'", TextView.class);
    // onBindViewHolder fills amount with the entity's word count and wordSet with its core word
    // count. amountLayout is the container whose top margin the holder changes.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.sentenceLayout = Utils.findRequiredViewAsType(source, R.id.sentence_layout, "field 'sentenceLayout'", LinearLayout.class);
    target.sentenceTitle = Utils.findRequiredViewAsType(source, R.id.sentence_title, "field 'sentenceTitle'", TextView.class);
    // sentenceTitles and sentenceTitleItem differ from sentenceTitle only by a suffix, but they
    // use separate ids and types: the first is a TextView and the second a LinearLayout.
    target.sentenceTitles = Utils.findRequiredViewAsType(source, R.id.sentence_titles, "field 'sentenceTitles'", TextView.class);
    target.sentenceTitleItem = Utils.findRequiredViewAsType(source, R.id.sentence_title_item, "field 'sentenceTitleItem'", LinearLayout.class);
    target.sentenceNumberLayout = Utils.findRequiredViewAsType(source, R.id.sentence_number_layout, "field 'sentenceNumberLayout'", RelativeLayout.class);
    target.sentenceNumberName = Utils.findRequiredViewAsType(source, R.id.sentence_number_name, "field 'sentenceNumberName'", TextView.class);
    target.sentenceNumberTx = Utils.findRequiredViewAsType(source, R.id.sentence_number_tx, "field 'sentenceNumberTx'", TextView.class);
    target.sentenceLengthLayout = Utils.findRequiredViewAsType(source, R.id.sentence_length_layout, "field 'sentenceLengthLayout'", RelativeLayout.class);
    target.sentenceLengthName = Utils.findRequiredViewAsType(source, R.id.sentence_length_name, "field 'sentenceLengthName'", TextView.class);
    target.sentenceLength = Utils.findRequiredViewAsType(source, R.id.sentence_length, "field 'sentenceLength'", TextView.class);
    target.fastestSpeedLayout = Utils.findRequiredViewAsType(source, R.id.fastest_speed_layout, "field 'fastestSpeedLayout'", LinearLayout.class);
    target.fastestSpeedTitle = Utils.findRequiredViewAsType(source, R.id.fastest_speed_title, "field 'fastestSpeedTitle'", TextView.class);
    target.fastestSpeedItemLayout = Utils.findRequiredViewAsType(source, R.id.fastest_speed_item_layout, "field 'fastestSpeedItemLayout'", RelativeLayout.class);
    target.fastestSpeedName = Utils.findRequiredViewAsType(source, R.id.fastest_speed_name, "field 'fastestSpeedName'", TextView.class);
    target.fastestSpeedTx = Utils.findRequiredViewAsType(source, R.id.fastest_speed_tx, "field 'fastestSpeedTx'", TextView.class);
    target.fastestSpeedTxLayout = Utils.findRequiredViewAsType(source, R.id.fastest_speed_tx_layout, "field 'fastestSpeedTxLayout'", LinearLayout.class);
    // The five fields ending in A are separate TextViews next to the five figures.
    // onBindViewHolder leaves their text as the layout set it, and the holder only sets their
    // size.
    target.wordSetA = Utils.findRequiredViewAsType(source, R.id.word_set_a, "field 'wordSetA'", TextView.class);
    target.amountA = Utils.findRequiredViewAsType(source, R.id.amount_a, "field 'amountA'", TextView.class);
    target.sentenceNumberTxA = Utils.findRequiredViewAsType(source, R.id.sentence_number_tx_a, "field 'sentenceNumberTxA'", TextView.class);
    target.sentenceLengthA = Utils.findRequiredViewAsType(source, R.id.sentence_length_a, "field 'sentenceLengthA'", TextView.class);
    target.fastestSpeedTxA = Utils.findRequiredViewAsType(source, R.id.fastest_speed_tx_a, "field 'fastestSpeedTxA'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragmentAdapter.ViewHolderTheme target = this.target;
    // Reading the field into a local first lets the method clear this.target before it nulls the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any use of the holder's views through it fails with a
    // NullPointerException.
    target.wordsAndSentencesCard = null;
    target.wordsAndSentencesLayout = null;
    target.title = null;
    target.itemConnectTx = null;
    target.wordsAndSentencesItemCard = null;
    target.conclusionLayout = null;
    target.conclusionLayouts = null;
    target.vocabularyLayout = null;
    target.vocabularyTitle = null;
    target.vocabularyConnect = null;
    target.wordLayout = null;
    target.wordName = null;
    target.wordSet = null;
    target.amountLayout = null;
    target.amountName = null;
    target.amount = null;
    target.sentenceLayout = null;
    target.sentenceTitle = null;
    target.sentenceTitles = null;
    target.sentenceTitleItem = null;
    target.sentenceNumberLayout = null;
    target.sentenceNumberName = null;
    target.sentenceNumberTx = null;
    target.sentenceLengthLayout = null;
    target.sentenceLengthName = null;
    target.sentenceLength = null;
    target.fastestSpeedLayout = null;
    target.fastestSpeedTitle = null;
    target.fastestSpeedItemLayout = null;
    target.fastestSpeedName = null;
    target.fastestSpeedTx = null;
    target.fastestSpeedTxLayout = null;
    target.wordSetA = null;
    target.amountA = null;
    target.sentenceNumberTxA = null;
    target.sentenceLengthA = null;
    target.fastestSpeedTxA = null;
  }
}
