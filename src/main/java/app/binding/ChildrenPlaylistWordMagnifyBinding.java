/*
 * Binds the children-playlist word magnify layout to typed references. The static inflate methods
 * create the layout's views, or bind takes a root that is already inflated. bind looks up eight
 * required child views by id and passes them to a private constructor, which stores them in final
 * fields. The constructor is only called from bind after every lookup succeeded, so each instance
 * holds eight non-null views. If any view is absent, bind throws a NullPointerException that names
 * the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildrenPlaylistWordMagnifyBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. It is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton childrenPlaylistLeftBtn;

  @NonNull
  public final ImageButton childrenPlaylistRightBtn;

  /**
   * Several field names differ from the layout ids they are read from. For example,
   * magnifyCardView comes from itemChildPlaylistMagnifyCardView, so an error message shows the id
   * name, not the field name.
   */
  @NonNull
  public final CardView magnifyCardView;

  @NonNull
  public final AppCompatTextView magnifyChineseText;

  @NonNull
  public final LinearLayout magnifyContentLayout;

  @NonNull
  public final AppCompatTextView magnifyEnglishText;

  @NonNull
  public final ConstraintLayout magnifyLayout;

  @NonNull
  public final LottieAnimationView magnifyVoiceImg;

  /**
   * Private, so instances come only from bind, after all eight views were checked for null.
   */
  private ChildrenPlaylistWordMagnifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton childrenPlaylistLeftBtn, @NonNull ImageButton childrenPlaylistRightBtn,
      @NonNull CardView magnifyCardView, @NonNull AppCompatTextView magnifyChineseText,
      @NonNull LinearLayout magnifyContentLayout, @NonNull AppCompatTextView magnifyEnglishText,
      @NonNull ConstraintLayout magnifyLayout, @NonNull LottieAnimationView magnifyVoiceImg) {
    this.rootView = rootView;
    this.childrenPlaylistLeftBtn = childrenPlaylistLeftBtn;
    this.childrenPlaylistRightBtn = childrenPlaylistRightBtn;
    this.magnifyCardView = magnifyCardView;
    this.magnifyChineseText = magnifyChineseText;
    this.magnifyContentLayout = magnifyContentLayout;
    this.magnifyEnglishText = magnifyEnglishText;
    this.magnifyLayout = magnifyLayout;
    this.magnifyVoiceImg = magnifyVoiceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPlaylistWordMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPlaylistWordMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the root is added below with addView. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_children_playlist_word_magnify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPlaylistWordMagnifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If the left button is found but the
    // right one is not, id still holds R.id.childrenPlaylistRightBtn at the break, and that name
    // is reported.
    missingId: {
      id = R.id.childrenPlaylistLeftBtn;
      ImageButton childrenPlaylistLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenPlaylistLeftBtn == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistRightBtn;
      ImageButton childrenPlaylistRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenPlaylistRightBtn == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyCardView;
      CardView magnifyCardView = ViewBindings.findChildViewById(rootView, id);
      if (magnifyCardView == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyChineseText;
      AppCompatTextView magnifyChineseText = ViewBindings.findChildViewById(rootView, id);
      if (magnifyChineseText == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyContentLayout;
      LinearLayout magnifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnifyContentLayout == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyEnglishText;
      AppCompatTextView magnifyEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (magnifyEnglishText == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyLayout;
      ConstraintLayout magnifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnifyLayout == null) {
        break missingId;
      }

      id = R.id.itemChildPlaylistMagnifyVoiceImg;
      LottieAnimationView magnifyVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (magnifyVoiceImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, so bind expects the root
      // of this particular layout.
      return new ChildrenPlaylistWordMagnifyBinding((ConstraintLayout) rootView,
          childrenPlaylistLeftBtn, childrenPlaylistRightBtn, magnifyCardView, magnifyChineseText,
          magnifyContentLayout, magnifyEnglishText, magnifyLayout, magnifyVoiceImg);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message. The String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
