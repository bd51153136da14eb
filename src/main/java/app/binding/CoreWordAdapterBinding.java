/*
 * Binds the core_word_adapter layout, whose root is a RelativeLayout, to an object holding five of
 * its child views as public fields. The inflate overloads create the tree and pass the root to
 * bind. bind looks up each child by ID in field order and constructs the binding only if all five
 * are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CoreWordAdapterBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, returned by getRoot. bind casts it to RelativeLayout only at
   * construction, after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final RecyclerView connectRecyclerView;

  /**
   * Looked up with an ID from a different R class than the other children, so the layout must use
   * that shared ID for this TextView.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageLoadView wordImage;

  @NonNull
  public final CardView wordImageLayout;

  private CoreWordAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout connectLayout, @NonNull RecyclerView connectRecyclerView,
      @NonNull TextView title, @NonNull ImageLoadView wordImage,
      @NonNull CardView wordImageLayout) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.connectRecyclerView = connectRecyclerView;
    this.title = title;
    this.wordImage = wordImage;
    this.wordImageLayout = wordImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreWordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreWordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attachment stays off here, so the returned view is the
    // layout root. A true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_word_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreWordAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.connect_layout;
      // findChildViewById returns the view typed as this variable, so a view with this ID but
      // another class fails with ClassCastException rather than the missing-view error.
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.connect_rv;
      RecyclerView connectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectRecyclerView == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word_image;
      ImageLoadView wordImage = ViewBindings.findChildViewById(rootView, id);
      if (wordImage == null) {
        break missingId;
      }

      id = R.id.word_image_layout;
      CardView wordImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordImageLayout == null) {
        break missingId;
      }

      return new CoreWordAdapterBinding((RelativeLayout) rootView, connectLayout,
          connectRecyclerView, title, wordImage, wordImageLayout);
    }
    // Example: if connect_layout and connect_rv are found but title is not, id holds the title ID
    // and the message names that resource; word_image and word_image_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
