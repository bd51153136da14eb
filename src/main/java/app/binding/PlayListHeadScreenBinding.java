/*
 * Binds the play_list_head_screen_view layout to its RelativeLayout root, a LinearLayout and a
 * BetterGesturesRecyclerView. Both inflate overloads delegate to bind, which looks up
 * lineaHeadParent and then rv_screen_head, throwing on the first one that is missing.
 * HeadParentVideoScreenBinding looks up the same rv_screen_head id but assigns it to a
 * ParentVideoScreenGesturesRecyclerView. So each binding depends on its own layout putting a view
 * of the matching type under that id, or the assignment throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/***
 * 播放列表头部投屏view
 *
 */
public final class PlayListHeadScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headParentLayout;

  @NonNull
  public final BetterGesturesRecyclerView screenHeadList;

  private PlayListHeadScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headParentLayout,
      @NonNull BetterGesturesRecyclerView screenHeadList) {
    this.rootView = rootView;
    this.headParentLayout = headParentLayout;
    this.screenHeadList = screenHeadList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListHeadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListHeadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.play_list_head_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListHeadScreenBinding bind(@NonNull View rootView) {
    int id;
    // Because lineaHeadParent is looked up first, a layout missing both views reports
    // lineaHeadParent. If only rv_screen_head is missing, id is left as R.id.rv_screen_head at the
    // break.
    missingId: {
      id = R.id.lineaHeadParent;
      LinearLayout headParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (headParentLayout == null) {
        break missingId;
      }

      id = R.id.rv_screen_head;
      BetterGesturesRecyclerView screenHeadList = ViewBindings.findChildViewById(rootView, id);
      if (screenHeadList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after both children are found.
      return new PlayListHeadScreenBinding((RelativeLayout) rootView, headParentLayout,
          screenHeadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
