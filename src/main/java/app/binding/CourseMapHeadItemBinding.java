/*
 * Binds the adapter_course_map_head_item layout to a holder whose public fields give typed access
 * to five of its child views. Both inflate overloads end in bind, which checks each child id in
 * turn and builds the holder only when all five exist. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMapHeadItemBinding implements ViewBinding {
  /**
   * Private root of the inflated item, returned by getRoot; the five public views were all found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView headButtonText;

  @NonNull
  public final TextView headConnectText;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView headTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no field can be null.
   */
  private CourseMapHeadItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout connectLayout, @NonNull TextView headButtonText,
      @NonNull TextView headConnectText, @NonNull RelativeLayout headLayout,
      @NonNull TextView headTitle) {
    this.root = root;
    this.connectLayout = connectLayout;
    this.headButtonText = headButtonText;
    this.headConnectText = headConnectText;
    this.headLayout = headLayout;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseMapHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not turned into LayoutParams; a
    // container that later adds it supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMapHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately so attachToParent
    // decides it. That path needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_course_map_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMapHeadItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id always holds the id being checked, so a break leaves it pointing at the first missing
    // view for the error message below.
    missingId: {
      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.head_button_text;
      TextView headButtonText = ViewBindings.findChildViewById(rootView, id);
      if (headButtonText == null) {
        break missingId;
      }

      id = R.id.head_connect_text;
      TextView headConnectText = ViewBindings.findChildViewById(rootView, id);
      if (headConnectText == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; a different root type throws ClassCastException.
      return new CourseMapHeadItemBinding((RelativeLayout) rootView, connectLayout, headButtonText,
          headConnectText, headLayout, headTitle);
    }
    // Converts the numeric id to its package:type/entry name so the exception names the view, for
    // example one ending in id/head_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
