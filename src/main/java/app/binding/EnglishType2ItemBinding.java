/*
 * Wraps one inflated item layout so callers reach its five required child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order, then either returns a binding holding all five or throws on
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EnglishType2ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView ipMainImage;

  @NonNull
  public final RelativeLayout ipMainView;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView titleLv;

  private EnglishType2ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView ipMainImage, @NonNull RelativeLayout ipMainView,
      @NonNull TextView ipName, @NonNull LabelTypeImageView labelImage, @NonNull TextView titleLv) {
    this.rootView = rootView;
    this.ipMainImage = ipMainImage;
    this.ipMainView = ipMainView;
    this.ipName = ipName;
    this.labelImage = labelImage;
    this.titleLv = titleLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishType2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishType2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning this layout's own root; with attach true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_english_type2, parent, false);
    // Attaching happens only after inflation, so the binding is built from the same root whether
    // or not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishType2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a forward jump: break missingId skips the return and falls
    // through to the error. Labels live in their own namespace, so the local variable of the same
    // name below does not clash with it.
    missingId: {
      // Lookups stop at the first null, so if ip_main_image and ip_name are both absent, only
      // ip_main_image is reported.
      id = R.id.ip_main_image;
      ImageLoadView ipMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ipMainImage == null) {
        break missingId;
      }

      id = R.id.ip_main_view;
      RelativeLayout ipMainView = ViewBindings.findChildViewById(rootView, id);
      if (ipMainView == null) {
        break missingId;
      }

      id = R.id.ip_name;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.title_lv;
      TextView titleLv = ViewBindings.findChildViewById(rootView, id);
      if (titleLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. The child
      // lookups search below rootView, never rootView itself.
      return new EnglishType2ItemBinding((RelativeLayout) rootView, ipMainImage, ipMainView, ipName,
          labelImage, titleLv);
    }
    // Reached only through a break, with id still holding the id whose lookup failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
