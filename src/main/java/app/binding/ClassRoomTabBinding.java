/*
 * Binds a two-tab classroom header, catalog and describe, where each tab has a frame, a background
 * image, an icon and a label. inflate attaches the layout's views straight into the caller's
 * parent and then binds that parent, so getRoot returns the container the caller passed in. bind
 * looks up all eight ids in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ClassRoomTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout catalogTabFrame;

  @NonNull
  public final FrameLayout describeTabFrame;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final ImageView describeIcon;

  @NonNull
  public final ImageView catalogTabBg;

  @NonNull
  public final ImageView describeTabBg;

  @NonNull
  public final TextView catalogLabel;

  @NonNull
  public final TextView describeLabel;

  private ClassRoomTabBinding(@NonNull View rootView, @NonNull FrameLayout catalogTabFrame,
      @NonNull FrameLayout describeTabFrame, @NonNull ImageView catalogIcon,
      @NonNull ImageView describeIcon, @NonNull ImageView catalogTabBg,
      @NonNull ImageView describeTabBg, @NonNull TextView catalogLabel,
      @NonNull TextView describeLabel) {
    this.rootView = rootView;
    this.catalogTabFrame = catalogTabFrame;
    this.describeTabFrame = describeTabFrame;
    this.catalogIcon = catalogIcon;
    this.describeIcon = describeIcon;
    this.catalogTabBg = catalogTabBg;
    this.describeTabBg = describeTabBg;
    this.catalogLabel = catalogLabel;
    this.describeLabel = describeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the two-argument inflate attaches the new views to it. bind then
   * searches that parent, so the tab views must be among its descendants.
   */
  @NonNull
  public static ClassRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", instead of failing inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_class_room_tab, parent);
    // Binds parent directly. For an attached inflation, the inflater's return value would be that
    // same parent.
    return bind(parent);
  }

  @NonNull
  public static ClassRoomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Ids are checked in this order: frames, then icons, then backgrounds, then labels. For
    // example, a missing R.id.iv_Describe stops the block after three successful lookups with id
    // set to that id.
    missingId: {
      id = R.id.frameTabCatalog;
      FrameLayout catalogTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (catalogTabFrame == null) {
        break missingId;
      }

      id = R.id.frameTabDescribe;
      FrameLayout describeTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (describeTabFrame == null) {
        break missingId;
      }

      id = R.id.iv_Catalog;
      ImageView catalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = R.id.iv_Describe;
      ImageView describeIcon = ViewBindings.findChildViewById(rootView, id);
      if (describeIcon == null) {
        break missingId;
      }

      id = R.id.tabBgCatalog;
      ImageView catalogTabBg = ViewBindings.findChildViewById(rootView, id);
      if (catalogTabBg == null) {
        break missingId;
      }

      id = R.id.tabBgDescribe;
      ImageView describeTabBg = ViewBindings.findChildViewById(rootView, id);
      if (describeTabBg == null) {
        break missingId;
      }

      id = R.id.tv_Catalog;
      TextView catalogLabel = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabel == null) {
        break missingId;
      }

      id = R.id.tv_Describe;
      TextView describeLabel = ViewBindings.findChildViewById(rootView, id);
      if (describeLabel == null) {
        break missingId;
      }

      return new ClassRoomTabBinding(rootView, catalogTabFrame, describeTabFrame, catalogIcon,
          describeIcon, catalogTabBg, describeTabBg, catalogLabel, describeLabel);
    }
    // Produces a readable name such as one ending in id/tv_Catalog for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
