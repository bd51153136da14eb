/*
 * Binds the weeks list item layout with a RelativeLayout root. inflate creates the views and
 * passes the root to bind. bind looks up seven required children by id and passes them to a
 * private constructor. An absent child makes bind throw a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeeksRvTwoItemBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView openTitle;

  @NonNull
  public final CardView progressCard;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Read from the progress_rv id, not progress_list, so errors about this view name progress_rv.
   */
  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView progressTitle;

  private WeeksRvTwoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openImage,
      @NonNull LinearLayout openLayout, @NonNull TextView openTitle,
      @NonNull CardView progressCard, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView progressList, @NonNull TextView progressTitle) {
    this.rootView = rootView;
    this.openImage = openImage;
    this.openLayout = openLayout;
    this.openTitle = openTitle;
    this.progressCard = progressCard;
    this.progressLayout = progressLayout;
    this.progressList = progressList;
    this.progressTitle = progressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksRvTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksRvTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached with addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weeks_rv_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksRvTwoItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Lookups go open_image, open_layout, open_title, then the progress views. If open_title and
    // progress_card were both missing, id would hold open_title at the break.
    missingId: {
      id = R.id.open_image;
      ImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.open_layout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.open_title;
      TextView openTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTitle == null) {
        break missingId;
      }

      id = R.id.progress_card;
      CardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_rv;
      RecyclerView progressList = ViewBindings.findChildViewById(rootView, id);
      if (progressList == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new WeeksRvTwoItemBinding((RelativeLayout) rootView, openImage, openLayout, openTitle,
          progressCard, progressLayout, progressList, progressTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
