/*
 * Binds the module_activity_subject_list_item layout, a RelativeLayout root with five typed
 * descendant views, including a nested RecyclerView and two custom image views. The inflate
 * overloads create the item view and pass it to bind. bind resolves each id in order and builds
 * the binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only looks this list up; it assigns no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ipList;

  @NonNull
  public final ImageLoadView ipMainImage;

  @NonNull
  public final RelativeLayout ipMainView;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final LabelTypeImageView labelImage;

  private SubjectListItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView ipList,
      @NonNull ImageLoadView ipMainImage, @NonNull RelativeLayout ipMainView,
      @NonNull TextView ipName, @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.ipList = ipList;
    this.ipMainImage = ipMainImage;
    this.ipMainView = ipMainView;
    this.ipName = ipName;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the root take its layout_ attributes from parent without being
   * added; the flag then decides whether addView runs, and a true flag needs a non-null parent.
   */
  @NonNull
  public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_subject_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With ip_main_image and label_image both missing, the block breaks at ip_main_image, the
    // second check, and that is the id reported.
    missingId: {
      id = R.id.ip_list;
      RecyclerView ipList = ViewBindings.findChildViewById(rootView, id);
      if (ipList == null) {
        break missingId;
      }

      id = R.id.ip_main_image;
      // The generic lookup result is cast to ImageLoadView at this assignment, so a view of
      // another class with this id throws ClassCastException rather than breaking out.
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

      return new SubjectListItemBinding((RelativeLayout) rootView, ipList, ipMainImage, ipMainView,
          ipName, labelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
