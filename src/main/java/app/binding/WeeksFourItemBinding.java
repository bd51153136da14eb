/*
 * Binds the weeks_four_item_adapter_view layout, a RelativeLayout root with sixteen required
 * descendant views, including a CardView, a RecyclerView and an ImageLoadView. The inflate
 * overloads create the tree and call bind, which resolves each view by id in field order. bind
 * fails on the first view absent and otherwise builds an immutable holder. Two of the ids come
 * from other libraries' R classes rather than the app's own, so those lookups match only if the
 * layout's views carry exactly those id values.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WeeksFourItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView connect;

  /**
   * The binding only locates this view; no image is requested here.
   */
  @NonNull
  public final ImageLoadView headImage;

  @NonNull
  public final LinearLayout headImageLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView lineHead;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ConstraintLayout outCardView;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView title;

  /**
   * Only located by the binding; no adapter or layout manager is set on it in this code.
   */
  @NonNull
  public final RecyclerView word;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final RelativeLayout wordNameLayout;

  @NonNull
  public final TextView wordTitle;

  private WeeksFourItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardLayout,
      @NonNull CardView cardView, @NonNull TextView connect, @NonNull ImageLoadView headImage,
      @NonNull LinearLayout headImageLayout, @NonNull TextView line, @NonNull ImageView lineHead,
      @NonNull LinearLayout nameLayout, @NonNull ConstraintLayout outCardView,
      @NonNull ImageView tagImage, @NonNull TextView tagName, @NonNull TextView title,
      @NonNull RecyclerView word, @NonNull LinearLayout wordLayout,
      @NonNull RelativeLayout wordNameLayout, @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.connect = connect;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.line = line;
    this.lineHead = lineHead;
    this.nameLayout = nameLayout;
    this.outCardView = outCardView;
    this.tagImage = tagImage;
    this.tagName = tagName;
    this.title = title;
    this.word = word;
    this.wordLayout = wordLayout;
    this.wordNameLayout = wordNameLayout;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. The add below runs when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.weeks_four_item_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksFourItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Sixteen lookups run in field order. If line is the first missing, id holds that
    // library-sourced value when the exception is built, and nothing after line is searched.
    missingId: {
      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageLoadView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      LinearLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      // Resolved from another library's R class. The lookup succeeds only when the layout's view
      // has this same id value at runtime.
      id = com.sobot.chat.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineHead;
      ImageView lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.outCardView;
      ConstraintLayout outCardView = ViewBindings.findChildViewById(rootView, id);
      if (outCardView == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Same pattern as line, but with butterknife.R supplying the id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word;
      RecyclerView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_layout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_name_layout;
      RelativeLayout wordNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordNameLayout == null) {
        break missingId;
      }

      id = R.id.word_title;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs last, so a wrong root type surfaces only after
      // all sixteen views were found.
      return new WeeksFourItemBinding((RelativeLayout) rootView, cardLayout, cardView, connect,
          headImage, headImageLayout, line, lineHead, nameLayout, outCardView, tagImage, tagName,
          title, word, wordLayout, wordNameLayout, wordTitle);
    }
    // getResourceName maps the recorded id to its package:type/entry name; an unresolvable id
    // throws Resources.NotFoundException instead of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
