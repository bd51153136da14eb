/*
 * Binds the views of the course class describe item layout, whose root is a FrameLayout. inflate
 * builds R.layout.en_course_class_describe_item and passes it to bind. bind looks up nine children
 * whose ids all end in _describe_item. The fields drop that suffix and rename the rest, for
 * example ivIpAvatar_describe_item fills avatarImage. If every child is found the private
 * constructor stores them; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseClassDescribeItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Unlike some sibling bindings, no separate rootContainer field
   * refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView avatarImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout ipContainer;

  @NonNull
  public final TextView ipNameText;

  @NonNull
  public final ImageView rightFlagImage;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordText;

  /**
   * Only bind calls this, with every argument already checked against null.
   */
  private CourseClassDescribeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView avatarImage, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout ipContainer, @NonNull TextView ipNameText,
      @NonNull ImageView rightFlagImage, @NonNull View spaceLine, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.ipContainer = ipContainer;
    this.ipNameText = ipNameText;
    this.rightFlagImage = rightFlagImage;
    this.spaceLine = spaceLine;
    this.nameText = nameText;
    this.titleText = titleText;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassDescribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params for the root. Attachment happens below, by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.en_course_class_describe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassDescribeItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.container_describe_item;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ivIpAvatar_describe_item;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivRightFlag_describe_item;
      ImageView rightFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (rightFlagImage == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout. A view of another class carrying this id fails with
      // a ClassCastException instead of the missing-view error.
      id = R.id.relate_ip_container_describe_item;
      RelativeLayout ipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipContainer == null) {
        break missingId;
      }

      id = R.id.space_line_describe_item;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tvIpName_describe_item;
      TextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.tvName_describe_item;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTitle_describe_item;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWord_describe_item;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. It is checked only here, after
      // all nine children have been found.
      return new CourseClassDescribeItemBinding((FrameLayout) rootView, avatarImage,
          containerLayout, ipContainer, ipNameText, rightFlagImage, spaceLine, nameText, titleText,
          wordText);
    }
    // The integer id becomes its resource name. For example, if tvWord_describe_item is absent,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
