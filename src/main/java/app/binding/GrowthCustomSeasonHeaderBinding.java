/*
 * Binds the growth_custom_season_header_view layout to typed fields for its nine child views. The
 * layout is inflated straight into a caller-supplied parent, and that parent then becomes the root
 * that bind searches, so getRoot returns the parent rather than a view created here. bind looks up
 * each child in a fixed order and either returns an instance with every field set or throws on the
 * first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class GrowthCustomSeasonHeaderBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; it is typed as plain
   * View because no layout-specific root class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final TextView ipTitle;

  @NonNull
  public final LabelTypeImageView label;

  @NonNull
  public final ImageView question;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView uImg;

  @NonNull
  public final TextView uText;

  private GrowthCustomSeasonHeaderBinding(@NonNull View rootView,
      @NonNull ImageLoadView coverImage, @NonNull TextView introduceText,
      @NonNull TextView ipName, @NonNull TextView ipTitle, @NonNull LabelTypeImageView label,
      @NonNull ImageView question, @NonNull ImageView rightArrow, @NonNull ImageView uImg,
      @NonNull TextView uText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.introduceText = introduceText;
    this.ipName = ipName;
    this.ipTitle = ipTitle;
    this.label = label;
    this.question = question;
    this.rightArrow = rightArrow;
    this.uImg = uImg;
    this.uText = uText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthCustomSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an exception whose message is "parent", because the layout is
    // attached to parent and parent is the root bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent as
    // children, which is what lets bind find them from parent.
    inflater.inflate(R.layout.growth_custom_season_header_view, parent);
    // The returned binding's getRoot is the caller's parent itself, not a newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomSeasonHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coverImage;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.introduceText;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.ipName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.ipTitle;
      TextView ipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipTitle == null) {
        break missingId;
      }

      id = R.id.label;
      LabelTypeImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so when a check breaks out, id still holds the id
      // that failed.
      id = R.id.uImg;
      ImageView uImg = ViewBindings.findChildViewById(rootView, id);
      if (uImg == null) {
        break missingId;
      }

      id = R.id.uText;
      TextView uText = ViewBindings.findChildViewById(rootView, id);
      if (uText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new GrowthCustomSeasonHeaderBinding(rootView, coverImage, introduceText, ipName,
          ipTitle, label, question, rightArrow, uImg, uText);
    }
    // For example, a missing uText reports "com.zalnenia.client.phone:id/uText".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved resource name, so the exception names
    // the view instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
