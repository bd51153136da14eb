/*
 * Binds the fragment_user_growth_moment_layout, whose root is a ConstraintLayout, to a holder with
 * six children. These are an empty-data view, a RecyclerView, an upload card, an avatar image
 * loader, a progress text and a title text. inflate builds the tree and hands it to bind, which
 * checks every id before the constructor runs. A partly found layout therefore never yields a
 * holder. The holder only stores references and sets no visibility, text or adapter on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class UserGrowthMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyMomentView;

  /**
   * growthMomentRecyclerView needs a layout manager and an adapter from the caller, since none is
   * set here.
   */
  @NonNull
  public final RecyclerView growthMomentRecyclerView;

  @NonNull
  public final ImageLoadView uploadAvatarImage;

  @NonNull
  public final CardView uploadGrowthMomentLayout;

  @NonNull
  public final TextView uploadTextProgress;

  @NonNull
  public final TextView uploadTitleText;

  private UserGrowthMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyMomentView, @NonNull RecyclerView growthMomentRecyclerView,
      @NonNull ImageLoadView uploadAvatarImage, @NonNull CardView uploadGrowthMomentLayout,
      @NonNull TextView uploadTextProgress, @NonNull TextView uploadTitleText) {
    this.rootView = rootView;
    this.emptyMomentView = emptyMomentView;
    this.growthMomentRecyclerView = growthMomentRecyclerView;
    this.uploadAvatarImage = uploadAvatarImage;
    this.uploadGrowthMomentLayout = uploadGrowthMomentLayout;
    this.uploadTextProgress = uploadTextProgress;
    this.uploadTitleText = uploadTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGrowthMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGrowthMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The view is added by hand
    // below when the flag is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_growth_moment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGrowthMomentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Lookups run in field order. If uploadAvatarImage and uploadTitleText were both absent, id
    // would hold uploadAvatarImage when the block breaks, and only that name would appear in the
    // message.
    missingId: {
      id = R.id.emptyMomentView;
      EmptyDataView emptyMomentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMomentView == null) {
        break missingId;
      }

      id = R.id.growthMomentRecyclerView;
      RecyclerView growthMomentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentRecyclerView == null) {
        break missingId;
      }

      id = R.id.uploadAvatarImage;
      ImageLoadView uploadAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarImage == null) {
        break missingId;
      }

      id = R.id.uploadGrowthMomentLayout;
      CardView uploadGrowthMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadGrowthMomentLayout == null) {
        break missingId;
      }

      id = R.id.uploadTextProgress;
      TextView uploadTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextProgress == null) {
        break missingId;
      }

      id = R.id.uploadTitleText;
      TextView uploadTitleText = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitleText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A missing child is therefore
      // reported before any ClassCastException from a root that is not a ConstraintLayout.
      return new UserGrowthMomentBinding((ConstraintLayout) rootView, emptyMomentView,
          growthMomentRecyclerView, uploadAvatarImage, uploadGrowthMomentLayout, uploadTextProgress,
          uploadTitleText);
    }
    // getResourceName gives the readable package:type/entry form of the failing id, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
