/*
 * Binds the subject_extend_header layout: a RelativeLayout root with an ImageLoadView image, a
 * NestedScrollView and a TextView for descriptive text, a LinearLayout container and a
 * VerticalSeekBar. Both inflate overloads delegate to bind, which finds each child by id in a
 * fixed order. bind throws on the first one absent and otherwise builds the instance through the
 * private constructor. That makes every field non-null on any object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.VerticalSeekBar;

public final class SubjectExtendHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Layout ids here are snake_case, such as ip_head_image. Each field uses the camelCase form, so
   * searches by id and by field name differ.
   */
  @NonNull
  public final ImageLoadView ipHeadImage;

  @NonNull
  public final NestedScrollView topDescScrollview;

  @NonNull
  public final TextView topIpDesc;

  @NonNull
  public final LinearLayout topView;

  /**
   * Only looked up here. Nothing in this class sets its range, value or listener.
   */
  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  /**
   * Fields are set in the same order bind passes them. Keep both in step when adding a view.
   */
  private SubjectExtendHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView ipHeadImage, @NonNull NestedScrollView topDescScrollview,
      @NonNull TextView topIpDesc, @NonNull LinearLayout topView,
      @NonNull VerticalSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.ipHeadImage = ipHeadImage;
    this.topDescScrollview = topDescScrollview;
    this.topIpDesc = topIpDesc;
    this.topView = topView;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectExtendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectExtendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params without attaching. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.subject_extend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectExtendHeaderBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Lookups stop at the first miss. With both top_ip_desc and vertical_seek_bar absent, only
    // top_ip_desc is reported.
    missingId: {
      // If a view with this id exists but is not an ImageLoadView, the typed assignment throws
      // ClassCastException, not the exception below.
      ImageLoadView ipHeadImage = ViewBindings.findChildViewById(rootView, R.id.ip_head_image);
      if (ipHeadImage == null) {
        id = R.id.ip_head_image;
        break missingId;
      }
      NestedScrollView topDescScrollview = ViewBindings.findChildViewById(rootView, R.id.top_desc_scrollview);
      if (topDescScrollview == null) {
        id = R.id.top_desc_scrollview;
        break missingId;
      }
      TextView topIpDesc = ViewBindings.findChildViewById(rootView, R.id.top_ip_desc);
      if (topIpDesc == null) {
        id = R.id.top_ip_desc;
        break missingId;
      }
      LinearLayout topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
      if (topView == null) {
        id = R.id.top_view;
        break missingId;
      }
      VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, R.id.vertical_seek_bar);
      if (verticalSeekBar == null) {
        id = R.id.vertical_seek_bar;
        break missingId;
      }
      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new SubjectExtendHeaderBinding((RelativeLayout) rootView, ipHeadImage,
          topDescScrollview, topIpDesc, topView, verticalSeekBar);
    }
    // id holds the recorded missing id. getResourceName expands it to package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
