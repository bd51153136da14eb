/*
 * Binds a list item whose RelativeLayout root holds a RecyclerView, a LinearLayout content
 * container and a title TextView. The single-argument inflate passes a null parent and false,
 * producing a detached view. The three-argument form lets inflation use the parent's layout params
 * while still keeping the view detached unless attachToParent is set. bind then requires all three
 * children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemWordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeCommonGrid;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeCommonGrid, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeCommonGrid = homeCommonGrid;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the view is added only through the addView below.
    // That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups go home_common_grid, ll_content, tv_title. The first null ends the block, and later
    // lookups are skipped, so the message names only the first absent view.
    missingId: {
      id = R.id.home_common_grid;
      RecyclerView homeCommonGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeCommonGrid == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all three children exist. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemWordListBinding((RelativeLayout) rootView, homeCommonGrid, llContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
