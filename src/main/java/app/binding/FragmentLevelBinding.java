/*
 * Wraps a RelativeLayout tree with seven required children: two ImageViews, a NestedScrollView,
 * two TextViews, a RecyclerView and a nested RelativeLayout. inflate builds the tree and passes
 * the root to bind. bind finds every child by id before constructing anything, so a caller either
 * gets a complete binding or an exception naming the first absent view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Holds direct references only and puts no data into the views. The caller fills the RecyclerView
 * and the texts after binding.
 */
public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView instructionsLayout;

  @NonNull
  public final TextView leavesText;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private FragmentLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image, @NonNull NestedScrollView instructionsLayout,
      @NonNull TextView leavesText, @NonNull RecyclerView levelRv, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.instructionsLayout = instructionsLayout;
    this.leavesText = leavesText;
    this.levelRv = levelRv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the tree itself. When attachToParent is true, the root is added
   * through parent.addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, with id left holding that view's
    // id for the error path below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The ids for image and title are read from classes in other packages. Lookup matches on the
      // int value alone, so the views in this layout must carry exactly those values.
      id = com.sobot.chat.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      NestedScrollView instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.leaves_text;
      TextView leavesText = ViewBindings.findChildViewById(rootView, id);
      if (leavesText == null) {
        break missingId;
      }

      id = R.id.level_rv;
      RecyclerView levelRv = ViewBindings.findChildViewById(rootView, id);
      if (levelRv == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new FragmentLevelBinding((RelativeLayout) rootView, back, image, instructionsLayout,
          leavesText, levelRv, title, titleLayout);
    }
    // Builds a message ending in the failing view's type/entry name. An id with no resource entry
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
