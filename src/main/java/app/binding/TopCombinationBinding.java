/*
 * Binds the top_combination_view layout, whose RelativeLayout root holds a back button with its
 * text, a medal image, title and subtitle texts, a title LinearLayout, a StarTextViews view and
 * another ImageView. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up the eight children one by one, returning a filled binding or throwing a
 * NullPointerException for the first absent id. Only one id is taken from butterknife.R; all
 * others come from the app's R class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextViews;

public final class TopCombinationBinding implements ViewBinding {
  /**
   * The root RelativeLayout; titleLayout is a separate LinearLayout child, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final StarTextViews tvStar;

  @NonNull
  public final ImageView word;

  /**
   * Private constructor reached only from bind. Four TextView parameters are adjacent to
   * ImageViews, so the argument order in bind must match this order exactly.
   */
  private TopCombinationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView backTitle, @NonNull ImageView medal, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull LinearLayout titleLayout, @NonNull StarTextViews tvStar,
      @NonNull ImageView word) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backTitle = backTitle;
    this.medal = medal;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvStar = tvStar;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.top_combination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCombinationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing. For example, if both
      // medal and word are absent, the check stops at medal and names it.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_title;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.medal;
      ImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // This id is read from butterknife.R instead of the app's R, so both the lookup and any
      // error message use whatever value that class defines for title.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvStar;
      StarTextViews tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.word;
      ImageView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new TopCombinationBinding((RelativeLayout) rootView, backBtn, backTitle, medal,
          subTitle, title, titleLayout, tvStar, word);
    }
    // getResourceName turns the failing id into its full resource name for the message; id holds
    // that failing id because a break skipped the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
