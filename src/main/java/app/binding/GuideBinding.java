/*
 * Binds a guide screen rooted in a RelativeLayout with a back button, a title bar, a title text
 * and a content RecyclerView. inflate builds the hierarchy and passes the root to bind. bind
 * resolves the four children in order and returns the holder only when all are found; the first
 * one absent is named in a thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  private GuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView titleText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentRecyclerView = contentRecyclerView;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The id back is bound to the backButton field; a layout without it fails at this first
      // lookup.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // This title id comes from the butterknife R class rather than the app's own R.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new GuideBinding((RelativeLayout) rootView, backButton, contentRecyclerView, titleText,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
