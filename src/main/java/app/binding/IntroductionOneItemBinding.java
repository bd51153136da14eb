/*
 * Binds the views of the introduction_one_item layout to typed final fields, so callers reach the
 * title row, the index, plan and word sections, the level text and two cards without repeated
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind looks
 * up seventeen children by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first id it could not find. Every field is final, so an
 * instance never changes after bind returns it.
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

public final class IntroductionOneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexConnect;

  @NonNull
  public final TextView indexConnectTag;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final TextView indexTitle;

  @NonNull
  public final TextView levelTx;

  @NonNull
  public final TextView planConnect;

  @NonNull
  public final TextView planConnectTag;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView planTitle;

  /**
   * Bound to the view with id R.id.tag, whose name does not follow the field name.
   */
  @NonNull
  public final CardView tagCard;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout vocabularyLayout;

  @NonNull
  public final CardView vocabularyLayoutCard;

  @NonNull
  public final TextView wordConnect;

  @NonNull
  public final TextView wordConnectTag;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private IntroductionOneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexConnect, @NonNull TextView indexConnectTag,
      @NonNull LinearLayout indexLayout, @NonNull TextView indexTitle, @NonNull TextView levelTx,
      @NonNull TextView planConnect, @NonNull TextView planConnectTag,
      @NonNull LinearLayout planLayout, @NonNull TextView planTitle, @NonNull CardView tagCard,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout vocabularyLayout,
      @NonNull CardView vocabularyLayoutCard, @NonNull TextView wordConnect,
      @NonNull TextView wordConnectTag, @NonNull LinearLayout wordLayout,
      @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.indexConnect = indexConnect;
    this.indexConnectTag = indexConnectTag;
    this.indexLayout = indexLayout;
    this.indexTitle = indexTitle;
    this.levelTx = levelTx;
    this.planConnect = planConnect;
    this.planConnectTag = planConnectTag;
    this.planLayout = planLayout;
    this.planTitle = planTitle;
    this.tagCard = tagCard;
    this.titleLayout = titleLayout;
    this.vocabularyLayout = vocabularyLayout;
    this.vocabularyLayoutCard = vocabularyLayoutCard;
    this.wordConnect = wordConnect;
    this.wordConnectTag = wordConnectTag;
    this.wordLayout = wordLayout;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that fit
    // parent without adding the view. Attachment happens explicitly below, so the root handed to
    // bind is always the inflated layout and never parent.
    View root = inflater.inflate(R.layout.introduction_one_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionOneItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // Lookups run in constructor-argument order, and the first absent view ends the block. If
    // index_connect is found and index_connect_tag is missing, id holds R.id.index_connect_tag
    // when the break happens, so only that id is reported even when later views are also absent.
    missingId: {
      id = R.id.index_connect;
      TextView indexConnect = ViewBindings.findChildViewById(rootView, id);
      if (indexConnect == null) {
        break missingId;
      }

      id = R.id.index_connect_tag;
      TextView indexConnectTag = ViewBindings.findChildViewById(rootView, id);
      if (indexConnectTag == null) {
        break missingId;
      }

      id = R.id.index_layout;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.index_title;
      TextView indexTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle == null) {
        break missingId;
      }

      id = R.id.level_tx;
      TextView levelTx = ViewBindings.findChildViewById(rootView, id);
      if (levelTx == null) {
        break missingId;
      }

      id = R.id.plan_connect;
      TextView planConnect = ViewBindings.findChildViewById(rootView, id);
      if (planConnect == null) {
        break missingId;
      }

      id = R.id.plan_connect_tag;
      TextView planConnectTag = ViewBindings.findChildViewById(rootView, id);
      if (planConnectTag == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      CardView tagCard = ViewBindings.findChildViewById(rootView, id);
      if (tagCard == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vocabulary_layout;
      LinearLayout vocabularyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyLayout == null) {
        break missingId;
      }

      id = R.id.vocabulary_layout_card;
      CardView vocabularyLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyLayoutCard == null) {
        break missingId;
      }

      id = R.id.word_connect;
      TextView wordConnect = ViewBindings.findChildViewById(rootView, id);
      if (wordConnect == null) {
        break missingId;
      }

      id = R.id.word_connect_tag;
      TextView wordConnectTag = ViewBindings.findChildViewById(rootView, id);
      if (wordConnectTag == null) {
        break missingId;
      }

      id = R.id.word_layout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_title;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // This line runs only after all seventeen lookups succeed. The cast throws
      // ClassCastException if the root given to bind is not a RelativeLayout.
      return new IntroductionOneItemBinding((RelativeLayout) rootView, indexConnect,
          indexConnectTag, indexLayout, indexTitle, levelTx, planConnect, planConnectTag,
          planLayout, planTitle, tagCard, titleLayout, vocabularyLayout, vocabularyLayoutCard,
          wordConnect, wordConnectTag, wordLayout, wordTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its resource
    // name, so the exception text names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
