/*
 * Holds typed references to the views of the harvest_level_five_item layout, whose root is a
 * RelativeLayout. inflate inflates the layout and hands it to bind, which looks up 31 descendants
 * by id, one at a time. bind then builds an instance holding all of them, or throws
 * NullPointerException naming the first id not found. Most views fall into five groups: word,
 * wordAmount, coreWord, sentence and sentenceLong. Each group is bound as a RelativeLayout, a
 * LinearLayout and three TextViews ending in Name, Number and Tx. The rest are two CardViews, an
 * introduction layout and text, a title and an under image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HarvestLevelFiveItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the public fields it is private and comes from
   * the cast in bind rather than from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * First of the five groups; in each, the RelativeLayout field carries the bare name and the
   * others add Layout, Name, Number or Tx, matching ids such as core_word_layout and core_word_tx.
   */
  @NonNull
  public final RelativeLayout coreWord;

  @NonNull
  public final LinearLayout coreWordLayout;

  @NonNull
  public final TextView coreWordName;

  @NonNull
  public final TextView coreWordNumber;

  @NonNull
  public final TextView coreWordTx;

  /**
   * Bound to the id introduction; the field name adds Text, so search the layout for introduction
   * when tracing this view.
   */
  @NonNull
  public final TextView introductionText;

  @NonNull
  public final CardView introductionCard;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final RelativeLayout sentence;

  @NonNull
  public final LinearLayout sentenceLayout;

  /**
   * A separate group from sentence, with its own sentence_long ids; bind requires both groups, so
   * the layout must contain both.
   */
  @NonNull
  public final RelativeLayout sentenceLong;

  @NonNull
  public final LinearLayout sentenceLongLayout;

  @NonNull
  public final TextView sentenceLongName;

  @NonNull
  public final TextView sentenceLongNumber;

  @NonNull
  public final TextView sentenceLongTx;

  @NonNull
  public final TextView sentenceName;

  @NonNull
  public final TextView sentenceNumber;

  @NonNull
  public final TextView sentenceTx;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView underImage;

  @NonNull
  public final RelativeLayout word;

  @NonNull
  public final RelativeLayout wordAmount;

  @NonNull
  public final LinearLayout wordAmountLayout;

  @NonNull
  public final TextView wordAmountName;

  @NonNull
  public final TextView wordAmountNumber;

  @NonNull
  public final TextView wordAmountTx;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordNumber;

  @NonNull
  public final TextView wordTx;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; each
   * public field is therefore non-null.
   */
  private HarvestLevelFiveItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout coreWord, @NonNull LinearLayout coreWordLayout,
      @NonNull TextView coreWordName, @NonNull TextView coreWordNumber,
      @NonNull TextView coreWordTx, @NonNull TextView introductionText,
      @NonNull CardView introductionCard, @NonNull RelativeLayout introductionLayout,
      @NonNull RelativeLayout sentence, @NonNull LinearLayout sentenceLayout,
      @NonNull RelativeLayout sentenceLong, @NonNull LinearLayout sentenceLongLayout,
      @NonNull TextView sentenceLongName, @NonNull TextView sentenceLongNumber,
      @NonNull TextView sentenceLongTx, @NonNull TextView sentenceName,
      @NonNull TextView sentenceNumber, @NonNull TextView sentenceTx, @NonNull TextView titleText,
      @NonNull ImageView underImage, @NonNull RelativeLayout word,
      @NonNull RelativeLayout wordAmount, @NonNull LinearLayout wordAmountLayout,
      @NonNull TextView wordAmountName, @NonNull TextView wordAmountNumber,
      @NonNull TextView wordAmountTx, @NonNull LinearLayout wordLayout, @NonNull TextView wordName,
      @NonNull TextView wordNumber, @NonNull TextView wordTx) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coreWord = coreWord;
    this.coreWordLayout = coreWordLayout;
    this.coreWordName = coreWordName;
    this.coreWordNumber = coreWordNumber;
    this.coreWordTx = coreWordTx;
    this.introductionText = introductionText;
    this.introductionCard = introductionCard;
    this.introductionLayout = introductionLayout;
    this.sentence = sentence;
    this.sentenceLayout = sentenceLayout;
    this.sentenceLong = sentenceLong;
    this.sentenceLongLayout = sentenceLongLayout;
    this.sentenceLongName = sentenceLongName;
    this.sentenceLongNumber = sentenceLongNumber;
    this.sentenceLongTx = sentenceLongTx;
    this.sentenceName = sentenceName;
    this.sentenceNumber = sentenceNumber;
    this.sentenceTx = sentenceTx;
    this.titleText = titleText;
    this.underImage = underImage;
    this.word = word;
    this.wordAmount = wordAmount;
    this.wordAmountLayout = wordAmountLayout;
    this.wordAmountName = wordAmountName;
    this.wordAmountNumber = wordAmountNumber;
    this.wordAmountTx = wordAmountTx;
    this.wordLayout = wordLayout;
    this.wordName = wordName;
    this.wordNumber = wordNumber;
    this.wordTx = wordTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, so changes made through it show
    // up in the displayed layout.
    return rootView;
  }

  @NonNull
  public static HarvestLevelFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent discards the root's layout attributes, since there is nothing to
    // resolve them against; pass a parent when the item goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestLevelFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only supplies LayoutParams; the manual addView below
    // does the attaching, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.harvest_level_five_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelFiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, the
      // alphabetically first is reported: card_view is checked before core_word, and word_tx last.
      id = R.id.card_view;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no
      // descendant has the id, which the check below turns into the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.core_word;
      RelativeLayout coreWord = ViewBindings.findChildViewById(rootView, id);
      if (coreWord == null) {
        break missingId;
      }

      id = R.id.core_word_layout;
      LinearLayout coreWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreWordLayout == null) {
        break missingId;
      }

      id = R.id.core_word_name;
      TextView coreWordName = ViewBindings.findChildViewById(rootView, id);
      if (coreWordName == null) {
        break missingId;
      }

      id = R.id.core_word_number;
      TextView coreWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (coreWordNumber == null) {
        break missingId;
      }

      id = R.id.core_word_tx;
      TextView coreWordTx = ViewBindings.findChildViewById(rootView, id);
      if (coreWordTx == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.introduction_card;
      CardView introductionCard = ViewBindings.findChildViewById(rootView, id);
      if (introductionCard == null) {
        break missingId;
      }

      id = R.id.introduction_layout;
      RelativeLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.sentence;
      RelativeLayout sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_layout;
      LinearLayout sentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLayout == null) {
        break missingId;
      }

      id = R.id.sentence_long;
      RelativeLayout sentenceLong = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLong == null) {
        break missingId;
      }

      id = R.id.sentence_long_layout;
      LinearLayout sentenceLongLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLongLayout == null) {
        break missingId;
      }

      id = R.id.sentence_long_name;
      TextView sentenceLongName = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLongName == null) {
        break missingId;
      }

      id = R.id.sentence_long_number;
      TextView sentenceLongNumber = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLongNumber == null) {
        break missingId;
      }

      id = R.id.sentence_long_tx;
      TextView sentenceLongTx = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLongTx == null) {
        break missingId;
      }

      id = R.id.sentence_name;
      TextView sentenceName = ViewBindings.findChildViewById(rootView, id);
      if (sentenceName == null) {
        break missingId;
      }

      id = R.id.sentence_number;
      TextView sentenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNumber == null) {
        break missingId;
      }

      id = R.id.sentence_tx;
      TextView sentenceTx = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTx == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R; the layout's title view must
      // resolve to that same id value for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.under_image;
      ImageView underImage = ViewBindings.findChildViewById(rootView, id);
      if (underImage == null) {
        break missingId;
      }

      id = R.id.word;
      RelativeLayout word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_amount;
      RelativeLayout wordAmount = ViewBindings.findChildViewById(rootView, id);
      if (wordAmount == null) {
        break missingId;
      }

      id = R.id.word_amount_layout;
      LinearLayout wordAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordAmountLayout == null) {
        break missingId;
      }

      id = R.id.word_amount_name;
      TextView wordAmountName = ViewBindings.findChildViewById(rootView, id);
      if (wordAmountName == null) {
        break missingId;
      }

      id = R.id.word_amount_number;
      TextView wordAmountNumber = ViewBindings.findChildViewById(rootView, id);
      if (wordAmountNumber == null) {
        break missingId;
      }

      id = R.id.word_amount_tx;
      TextView wordAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (wordAmountTx == null) {
        break missingId;
      }

      id = R.id.word_layout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_name;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      id = R.id.word_number;
      TextView wordNumber = ViewBindings.findChildViewById(rootView, id);
      if (wordNumber == null) {
        break missingId;
      }

      id = R.id.word_tx;
      TextView wordTx = ViewBindings.findChildViewById(rootView, id);
      if (wordTx == null) {
        break missingId;
      }

      // Argument order must match the constructor's 32 parameters exactly; many neighbours share a
      // type (TextView, RelativeLayout, LinearLayout), so a swap still compiles but wires fields
      // to the wrong views. The cast needs a RelativeLayout root.
      return new HarvestLevelFiveItemBinding((RelativeLayout) rootView, cardView, coreWord,
          coreWordLayout, coreWordName, coreWordNumber, coreWordTx, introductionText, introductionCard,
          introductionLayout, sentence, sentenceLayout, sentenceLong, sentenceLongLayout,
          sentenceLongName, sentenceLongNumber, sentenceLongTx, sentenceName, sentenceNumber,
          sentenceTx, titleText, underImage, word, wordAmount, wordAmountLayout, wordAmountName,
          wordAmountNumber, wordAmountTx, wordLayout, wordName, wordNumber, wordTx);
    }
    // Reached only through a break with id still set to the failed lookup; a layout that has the
    // first 30 views but lacks word_tx gives a message ending in id/word_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
