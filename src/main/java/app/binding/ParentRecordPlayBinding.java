/*
 * Binds the record-play layout into a container the caller supplies, not into a tree of its own.
 * inflate requires the parent, inflates the layout straight into it, and then passes the parent to
 * bind. The parent therefore becomes the binding's root, and its descendants are resolved by id.
 * bind can also be called on any existing view that already holds these children. Each required
 * child is looked up in a fixed order, and the first one missing ends binding with a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

import java.util.Objects;

public final class ParentRecordPlayBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever root bind received, here the parent. No cast is
   * applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView againImg;

  @NonNull
  public final LinearLayout againLayout;

  @NonNull
  public final TextView againText;

  @NonNull
  public final ImageLoadView bitmapImg;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final Switch originSwitch;

  @NonNull
  public final TextView originText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite its name, this is a child found by id, not the root that getRoot returns.
   */
  @NonNull
  public final RelativeRoundLayout rootLayout;

  @NonNull
  public final TextView subtitleEn;

  @NonNull
  public final TextureView textureView;

  private ParentRecordPlayBinding(@NonNull View rootView, @NonNull ImageView againImg,
      @NonNull LinearLayout againLayout, @NonNull TextView againText,
      @NonNull ImageLoadView bitmapImg, @NonNull LinearLayout originLayout,
      @NonNull Switch originSwitch, @NonNull TextView originText, @NonNull ProgressBar progressBar,
      @NonNull RelativeRoundLayout rootLayout, @NonNull TextView subtitleEn,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.againImg = againImg;
    this.againLayout = againLayout;
    this.againText = againText;
    this.bitmapImg = bitmapImg;
    this.originLayout = originLayout;
    this.originSwitch = originSwitch;
    this.originText = originText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subtitleEn = subtitleEn;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form: the layout cannot be inflated without a container to hold it.
   */
  @NonNull
  public static ParentRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, with a message naming the parameter, before the inflater is touched, if a
    // caller passes null despite the annotation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent at
    // once, so parent holds the new children after this call.
    inflater.inflate(R.layout.parent_record_play_view, parent);
    // Binding the parent rather than the inflated result means lookups search everything under
    // parent, including children it held before. A view already in parent that has a matching id
    // and comes earlier in child order would be found first.
    return bind(parent);
  }

  @NonNull
  public static ParentRecordPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.againImg;
      // If rootView is not a ViewGroup, findChildViewById finds nothing. Binding then fails here
      // and reports againImg as missing.
      ImageView againImg = ViewBindings.findChildViewById(rootView, id);
      if (againImg == null) {
        break missingId;
      }

      id = R.id.againLayout;
      LinearLayout againLayout = ViewBindings.findChildViewById(rootView, id);
      if (againLayout == null) {
        break missingId;
      }

      id = R.id.againText;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.bitmapImg;
      ImageLoadView bitmapImg = ViewBindings.findChildViewById(rootView, id);
      if (bitmapImg == null) {
        break missingId;
      }

      id = R.id.originLayout;
      LinearLayout originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }

      id = R.id.originSwitch;
      Switch originSwitch = ViewBindings.findChildViewById(rootView, id);
      if (originSwitch == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeRoundLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subtitleEn;
      TextView subtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEn == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can be the root as long as all eleven children
      // are below it.
      return new ParentRecordPlayBinding(rootView, againImg, againLayout, againText, bitmapImg,
          originLayout, originSwitch, originText, progressBar, rootLayout, subtitleEn, textureView);
    }
    // id still holds the resource id of the failed lookup, which is turned into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
