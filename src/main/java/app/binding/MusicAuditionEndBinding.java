/*
 * Wraps a dialog layout whose FrameLayout root holds a title, a confirm button and an inner
 * LinearLayout. inflate creates the layout, and bind looks up three children by id while reusing
 * the root itself for the frame field. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MusicAuditionEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Same object as the root returned by getRoot. It is taken from the root by cast, not by id
   * lookup.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final TextView titleView;

  private MusicAuditionEndBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBtn,
      @NonNull FrameLayout frame, @NonNull LinearLayout layoutRootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.frame = frame;
    this.layoutRootView = layoutRootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicAuditionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicAuditionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params, and the view is attached below when requested. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_music_audition_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicAuditionEndBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id keeps the confirm button's value. A root
      // that is not a FrameLayout throws ClassCastException here, after confirmBtn was already
      // found.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.layout_root_view;
      LinearLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new MusicAuditionEndBinding((FrameLayout) rootView, confirmBtn, frame, layoutRootView,
          titleView);
    }
    // Reached only after a failed lookup. id then holds confirm_btn, layout_root_view or
    // title_view, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
