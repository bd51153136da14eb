/*
 * Binds the play_ip_head_view_layout layout to five typed children, inflating it straight into a
 * parent the caller supplies. inflate adds the layout's views under parent and then calls bind on
 * parent itself, so the binding's root is the parent rather than a view from the layout. bind
 * looks up each ID in order below that root and throws, naming the first one absent. It does no
 * cast, so any View can serve as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PlayIpHeadViewBinding implements ViewBinding {
  /**
   * Typed as plain View; after inflate it is the parent that was passed in.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final LabelTypeImageView ivHeadLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout lineaContainer;

  @NonNull
  public final TextView tvTitle;

  private PlayIpHeadViewBinding(@NonNull View root, @NonNull ImageLoadView ivHead,
      @NonNull LabelTypeImageView ivHeadLabel, @NonNull ImageView ivMore,
      @NonNull RelativeLayout lineaContainer, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivHead = ivHead;
    this.ivHeadLabel = ivHeadLabel;
    this.ivMore = ivMore;
    this.lineaContainer = lineaContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * No parent-less form exists here, so the layout must always be inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static PlayIpHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is the word parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.play_ip_head_view_layout, parent);
    // Binds from parent rather than from the returned view, so the lookups search the views just
    // added under it.
    return bind(parent);
  }

  @NonNull
  public static PlayIpHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead_label;
      LabelTypeImageView ivHeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      RelativeLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayIpHeadViewBinding(rootView, ivHead, ivHeadLabel, ivMore, lineaContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
