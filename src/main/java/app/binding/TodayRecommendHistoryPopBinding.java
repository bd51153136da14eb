/*
 * Binds the today_recommend_history_list_pop_view tree, rooted at a LinearLayout, to seven
 * descendants, among them a RecyclerView, a ProgressBar and a FrameLayout. inflate hands the
 * inflated tree to bind. bind resolves the ids in order and throws naming the first missing one
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TodayRecommendHistoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the ViewCover id, which starts with a capital letter, unlike the other ids looked
   * up here.
   */
  @NonNull
  public final TextView viewCover;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView noDataHint;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relateParent;

  @NonNull
  public final ImageView rightFlag;

  private TodayRecommendHistoryPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCover, @NonNull FrameLayout frameContent,
      @NonNull ImageView noDataHint, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relateParent,
      @NonNull ImageView rightFlag) {
    this.root = rootView;
    this.viewCover = viewCover;
    this.frameContent = frameContent;
    this.noDataHint = noDataHint;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.relateParent = relateParent;
    this.rightFlag = rightFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TodayRecommendHistoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendHistoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is manual, needs a non-null parent, and
    // happens before bind, so a bind failure leaves the view attached.
    View root = inflater.inflate(R.layout.today_recommend_history_list_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendHistoryPopBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value, the id that failed, is still readable
    // after a break.
    int id;
    missingId: {
      id = R.id.ViewCover;
      TextView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest, so the layout's frameContent view
      // must carry that exact id resource or the lookup returns null and bind throws.
      id = com.sobot.chat.R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ivNoDataHint;
      ImageView noDataHint = ViewBindings.findChildViewById(rootView, id);
      if (noDataHint == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relateParent;
      RelativeLayout relateParent = ViewBindings.findChildViewById(rootView, id);
      if (relateParent == null) {
        break missingId;
      }

      id = R.id.rightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every id has been found.
      return new TodayRecommendHistoryPopBinding((LinearLayout) rootView, viewCover, frameContent,
          noDataHint, progressLoading, recyclerView, relateParent, rightFlag);
    }
    // Only the first failing id is named. A tree missing both progressLoading and rightFlag, for
    // instance, reports progressLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
