/*
 * Binds one inflated introduction_theme_item layout, whose root must be a RelativeLayout, and
 * exposes each listed descendant view as a final public field so callers never repeat the lookups.
 * Both inflate overloads funnel into bind, and bind is the only caller of the private constructor.
 * bind searches the root's descendants for every required ID in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that ID. An object
 * therefore exists only when every child was found with the expected view type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * A constructed instance never holds a null field, because the constructor is private and runs
 * only after bind has checked every lookup for null.
 */
public final class IntroductionThemeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout because bind casts the root to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountA;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final LinearLayout conclusionLayout;

  /**
   * Looked up by conclusion_layouts, a different ID from conclusionLayout's conclusion_layout, so
   * the two names must not be swapped when editing the layout or the lookups.
   */
  @NonNull
  public final LinearLayout conclusionLayouts;

  @NonNull
  public final RelativeLayout fastestSpeedItemLayout;

  @NonNull
  public final LinearLayout fastestSpeedLayout;

  @NonNull
  public final TextView fastestSpeedName;

  @NonNull
  public final TextView fastestSpeedTitle;

  @NonNull
  public final TextView fastestSpeedTx;

  @NonNull
  public final TextView fastestSpeedTxA;

  @NonNull
  public final LinearLayout fastestSpeedTxLayout;

  @NonNull
  public final TextView itemConnectTx;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final TextView sentenceLength;

  @NonNull
  public final TextView sentenceLengthA;

  @NonNull
  public final RelativeLayout sentenceLengthLayout;

  @NonNull
  public final TextView sentenceLengthName;

  @NonNull
  public final RelativeLayout sentenceNumberLayout;

  @NonNull
  public final TextView sentenceNumberName;

  @NonNull
  public final TextView sentenceNumberTx;

  @NonNull
  public final TextView sentenceNumberTxA;

  @NonNull
  public final TextView sentenceTitle;

  @NonNull
  public final LinearLayout sentenceTitleItem;

  /**
   * Looked up by sentence_titles, a separate view from sentenceTitle; the names differ only by the
   * trailing letter.
   */
  @NonNull
  public final TextView sentenceTitles;

  /**
   * Its ID is read from butterknife.R rather than the app's R class, so the layout's title view
   * must carry that same resource ID for bind to find it.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout vocabularyConnect;

  @NonNull
  public final LinearLayout vocabularyLayout;

  @NonNull
  public final TextView vocabularyTitle;

  @NonNull
  public final RelativeLayout wordLayout;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordSet;

  @NonNull
  public final TextView wordSetA;

  @NonNull
  public final CardView wordsAndSentencesCard;

  /**
   * A separate CardView from wordsAndSentencesCard, found under words_and_sentences_item_card.
   */
  @NonNull
  public final CardView wordsAndSentencesItemCard;

  @NonNull
  public final RelativeLayout wordsAndSentencesLayout;

  /**
   * The parameter order must match the argument order in bind exactly; many neighbouring
   * parameters share the TextView type, so swapping two of them still compiles and silently binds
   * the wrong views.
   */
  private IntroductionThemeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountA, @NonNull RelativeLayout amountLayout,
      @NonNull TextView amountName, @NonNull LinearLayout conclusionLayout,
      @NonNull LinearLayout conclusionLayouts, @NonNull RelativeLayout fastestSpeedItemLayout,
      @NonNull LinearLayout fastestSpeedLayout, @NonNull TextView fastestSpeedName,
      @NonNull TextView fastestSpeedTitle, @NonNull TextView fastestSpeedTx,
      @NonNull TextView fastestSpeedTxA, @NonNull LinearLayout fastestSpeedTxLayout,
      @NonNull TextView itemConnectTx, @NonNull LinearLayout sentenceLayout,
      @NonNull TextView sentenceLength, @NonNull TextView sentenceLengthA,
      @NonNull RelativeLayout sentenceLengthLayout, @NonNull TextView sentenceLengthName,
      @NonNull RelativeLayout sentenceNumberLayout, @NonNull TextView sentenceNumberName,
      @NonNull TextView sentenceNumberTx, @NonNull TextView sentenceNumberTxA,
      @NonNull TextView sentenceTitle, @NonNull LinearLayout sentenceTitleItem,
      @NonNull TextView sentenceTitles, @NonNull TextView title,
      @NonNull LinearLayout vocabularyConnect, @NonNull LinearLayout vocabularyLayout,
      @NonNull TextView vocabularyTitle, @NonNull RelativeLayout wordLayout,
      @NonNull TextView wordName, @NonNull TextView wordSet, @NonNull TextView wordSetA,
      @NonNull CardView wordsAndSentencesCard, @NonNull CardView wordsAndSentencesItemCard,
      @NonNull RelativeLayout wordsAndSentencesLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountA = amountA;
    this.amountLayout = amountLayout;
    this.amountName = amountName;
    this.conclusionLayout = conclusionLayout;
    this.conclusionLayouts = conclusionLayouts;
    this.fastestSpeedItemLayout = fastestSpeedItemLayout;
    this.fastestSpeedLayout = fastestSpeedLayout;
    this.fastestSpeedName = fastestSpeedName;
    this.fastestSpeedTitle = fastestSpeedTitle;
    this.fastestSpeedTx = fastestSpeedTx;
    this.fastestSpeedTxA = fastestSpeedTxA;
    this.fastestSpeedTxLayout = fastestSpeedTxLayout;
    this.itemConnectTx = itemConnectTx;
    this.sentenceLayout = sentenceLayout;
    this.sentenceLength = sentenceLength;
    this.sentenceLengthA = sentenceLengthA;
    this.sentenceLengthLayout = sentenceLengthLayout;
    this.sentenceLengthName = sentenceLengthName;
    this.sentenceNumberLayout = sentenceNumberLayout;
    this.sentenceNumberName = sentenceNumberName;
    this.sentenceNumberTx = sentenceNumberTx;
    this.sentenceNumberTxA = sentenceNumberTxA;
    this.sentenceTitle = sentenceTitle;
    this.sentenceTitleItem = sentenceTitleItem;
    this.sentenceTitles = sentenceTitles;
    this.title = title;
    this.vocabularyConnect = vocabularyConnect;
    this.vocabularyLayout = vocabularyLayout;
    this.vocabularyTitle = vocabularyTitle;
    this.wordLayout = wordLayout;
    this.wordName = wordName;
    this.wordSet = wordSet;
    this.wordSetA = wordSetA;
    this.wordsAndSentencesCard = wordsAndSentencesCard;
    this.wordsAndSentencesItemCard = wordsAndSentencesItemCard;
    this.wordsAndSentencesLayout = wordsAndSentencesLayout;
  }

  /**
   * Hands back the RelativeLayout that bind cast, so callers get the concrete layout type without
   * casting it themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing from which to build the root's layout params, so
   * layout_ attributes on the root element are not applied until the view is added somewhere with
   * its own params.
   */
  @NonNull
  public static IntroductionThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static IntroductionThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params of the parent's type
    // for the root; attaching is always deferred by passing false here.
    View root = inflater.inflate(R.layout.introduction_theme_item, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of the parent, after inflation has finished, using the
      // layout params the inflater created from the parent.
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required ID, so inflation and binding fail
    // together.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its root is a RelativeLayout and all
   * required IDs are present among its descendants; a root of any other class raises a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static IntroductionThemeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block with id still holding the ID that just failed, which the code
    // after the block turns into the error message; the only normal exit is the return at its end.
    // For example, if amount and amount_a are found but amount_layout is not, id equals
    // R.id.amount_layout when the block is left.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so the declared variable type decides the cast; a child with
      // the right ID but a different view class raises a ClassCastException here instead of
      // returning null.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_a;
      TextView amountA = ViewBindings.findChildViewById(rootView, id);
      if (amountA == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      RelativeLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_name;
      TextView amountName = ViewBindings.findChildViewById(rootView, id);
      if (amountName == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so when several IDs are missing only the
      // first in this order is reported.
      id = R.id.conclusion_layout;
      LinearLayout conclusionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conclusionLayout == null) {
        break missingId;
      }

      id = R.id.conclusion_layouts;
      LinearLayout conclusionLayouts = ViewBindings.findChildViewById(rootView, id);
      if (conclusionLayouts == null) {
        break missingId;
      }

      id = R.id.fastest_speed_item_layout;
      RelativeLayout fastestSpeedItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedItemLayout == null) {
        break missingId;
      }

      id = R.id.fastest_speed_layout;
      LinearLayout fastestSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedLayout == null) {
        break missingId;
      }

      id = R.id.fastest_speed_name;
      TextView fastestSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedName == null) {
        break missingId;
      }

      id = R.id.fastest_speed_title;
      TextView fastestSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedTitle == null) {
        break missingId;
      }

      id = R.id.fastest_speed_tx;
      TextView fastestSpeedTx = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedTx == null) {
        break missingId;
      }

      id = R.id.fastest_speed_tx_a;
      TextView fastestSpeedTxA = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedTxA == null) {
        break missingId;
      }

      id = R.id.fastest_speed_tx_layout;
      LinearLayout fastestSpeedTxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestSpeedTxLayout == null) {
        break missingId;
      }

      id = R.id.item_connect_tx;
      TextView itemConnectTx = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectTx == null) {
        break missingId;
      }

      id = R.id.sentence_layout;
      LinearLayout sentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLayout == null) {
        break missingId;
      }

      id = R.id.sentence_length;
      TextView sentenceLength = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLength == null) {
        break missingId;
      }

      id = R.id.sentence_length_a;
      TextView sentenceLengthA = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLengthA == null) {
        break missingId;
      }

      id = R.id.sentence_length_layout;
      RelativeLayout sentenceLengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLengthLayout == null) {
        break missingId;
      }

      id = R.id.sentence_length_name;
      TextView sentenceLengthName = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLengthName == null) {
        break missingId;
      }

      id = R.id.sentence_number_layout;
      RelativeLayout sentenceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNumberLayout == null) {
        break missingId;
      }

      id = R.id.sentence_number_name;
      TextView sentenceNumberName = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNumberName == null) {
        break missingId;
      }

      id = R.id.sentence_number_tx;
      TextView sentenceNumberTx = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNumberTx == null) {
        break missingId;
      }

      id = R.id.sentence_number_tx_a;
      TextView sentenceNumberTxA = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNumberTxA == null) {
        break missingId;
      }

      id = R.id.sentence_title;
      TextView sentenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTitle == null) {
        break missingId;
      }

      id = R.id.sentence_title_item;
      LinearLayout sentenceTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTitleItem == null) {
        break missingId;
      }

      id = R.id.sentence_titles;
      TextView sentenceTitles = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTitles == null) {
        break missingId;
      }

      // The only lookup taking its ID from butterknife.R; every other ID comes from the app's R
      // class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vocabulary_connect;
      LinearLayout vocabularyConnect = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyConnect == null) {
        break missingId;
      }

      id = R.id.vocabulary_layout;
      LinearLayout vocabularyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyLayout == null) {
        break missingId;
      }

      id = R.id.vocabulary_title;
      TextView vocabularyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyTitle == null) {
        break missingId;
      }

      id = R.id.word_layout;
      RelativeLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_name;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      id = R.id.word_set;
      TextView wordSet = ViewBindings.findChildViewById(rootView, id);
      if (wordSet == null) {
        break missingId;
      }

      id = R.id.word_set_a;
      TextView wordSetA = ViewBindings.findChildViewById(rootView, id);
      if (wordSetA == null) {
        break missingId;
      }

      id = R.id.words_and_sentences_card;
      CardView wordsAndSentencesCard = ViewBindings.findChildViewById(rootView, id);
      if (wordsAndSentencesCard == null) {
        break missingId;
      }

      id = R.id.words_and_sentences_item_card;
      CardView wordsAndSentencesItemCard = ViewBindings.findChildViewById(rootView, id);
      if (wordsAndSentencesItemCard == null) {
        break missingId;
      }

      id = R.id.words_and_sentences_layout;
      RelativeLayout wordsAndSentencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsAndSentencesLayout == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root cast happens last, so a
      // missing child is reported before a root of the wrong class.
      return new IntroductionThemeItemBinding((RelativeLayout) rootView, amount, amountA,
          amountLayout, amountName, conclusionLayout, conclusionLayouts, fastestSpeedItemLayout,
          fastestSpeedLayout, fastestSpeedName, fastestSpeedTitle, fastestSpeedTx, fastestSpeedTxA,
          fastestSpeedTxLayout, itemConnectTx, sentenceLayout, sentenceLength, sentenceLengthA,
          sentenceLengthLayout, sentenceLengthName, sentenceNumberLayout, sentenceNumberName,
          sentenceNumberTx, sentenceNumberTxA, sentenceTitle, sentenceTitleItem, sentenceTitles,
          title, vocabularyConnect, vocabularyLayout, vocabularyTitle, wordLayout, wordName,
          wordSet, wordSetA, wordsAndSentencesCard, wordsAndSentencesItemCard,
          wordsAndSentencesLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
