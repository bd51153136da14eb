/*
 * Binds one item of a classroom video list layout: a LinearLayout root holding four images, two
 * inner LinearLayouts, a RelativeLayout container and four text views. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each required child by id in a
 * fixed order and stores the eleven found views in public final fields. If any lookup fails, bind
 * throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ClassRoomChildVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView durationFlag;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final ImageView videoFlag;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TypefaceTextView hintText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView titleText;

  private ClassRoomChildVideoItemBinding(@NonNull LinearLayout root, @NonNull ImageView bottomLine,
      @NonNull ImageView durationFlag, @NonNull ImageView rightFlag,
      @NonNull ImageView videoFlag, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout relateContainer,
      @NonNull TextView durationText, @NonNull TypefaceTextView hintText,
      @NonNull TextView playCountText, @NonNull TextView titleText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.durationFlag = durationFlag;
    this.rightFlag = rightFlag;
    this.videoFlag = videoFlag;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.relateContainer = relateContainer;
    this.durationText = durationText;
    this.hintText = hintText;
    this.playCountText = playCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ClassRoomChildVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater build layout params for the
    // root from that parent without adding it. The add, if wanted, happens on the next step.
    View root = inflater.inflate(R.layout.layout_class_room_child_video_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose descendants include every id below. A root of
   * another type fails the cast at the end with a ClassCastException.
   */
  @NonNull
  public static ClassRoomChildVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup leaves this block at once, so only the first missing view in this order
    // is reported. For example, if both ivVideoFlag and tvTitle are absent, the error names
    // ivVideoFlag and tvTitle is never searched.
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivDurationFlag;
      ImageView durationFlag = ViewBindings.findChildViewById(rootView, id);
      if (durationFlag == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linea_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefaceTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ClassRoomChildVideoItemBinding((LinearLayout) rootView, bottomLine, durationFlag,
          rightFlag, videoFlag, contentLayout, titleLayout, relateContainer, durationText, hintText,
          playCountText, titleText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
