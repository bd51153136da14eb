/*
 * Binds an introduction item whose root is a RelativeLayout and holds seven typed child views: a
 * RecyclerView, a CardView, a LinearLayout and four TextViews. The inflate overloads create the
 * layout and delegate to bind. bind resolves each id in a fixed order, stops at the first view it
 * cannot find, and throws a NullPointerException naming that id. Only a fully resolved set of
 * views reaches the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class IntroductionWordItemBinding implements ViewBinding {
  /**
   * bind casts to RelativeLayout, so the bound root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final CardView introductionLayoutCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  private IntroductionWordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView connectRv, @NonNull TextView introduce,
      @NonNull CardView introductionLayoutCard, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleOne, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.connectRv = connectRv;
    this.introduce = introduce;
    this.introductionLayoutCard = introductionLayoutCard;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attaching, if
    // wanted, follows.
    View root = inflater.inflate(R.layout.introduction_word_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionWordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, with id updated before each one. If title_layout is missing, the
    // four earlier views are found, id is R.id.title_layout at the break, and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduction_layout_card;
      CardView introductionLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayoutCard == null) {
        break missingId;
      }

      // This id is taken from the butterknife library's R class rather than the app's R, so the
      // layout's title view must carry that id.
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

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root of any other type than RelativeLayout
      // throws ClassCastException.
      return new IntroductionWordItemBinding((RelativeLayout) rootView, connectRv, introduce,
          introductionLayoutCard, title, titleLayout, titleOne, titleTwo);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
