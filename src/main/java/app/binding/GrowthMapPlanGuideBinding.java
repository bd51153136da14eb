/*
 * Binds the dialog_growth_map_plan_guide layout, a ConstraintLayout root holding a card, an image
 * and three text views, to typed fields. inflate builds the tree and delegates to bind. bind
 * resolves each child by ID and either returns a complete binding or throws, naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthMapPlanGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView introduceCardBg;

  @NonNull
  public final ImageView introduceImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView knowButton;

  @NonNull
  public final TextView title;

  private GrowthMapPlanGuideBinding(@NonNull ConstraintLayout root,
      @NonNull CardView introduceCardBg, @NonNull ImageView introduceImage,
      @NonNull TextView content, @NonNull TextView knowButton, @NonNull TextView title) {
    this.root = root;
    this.introduceCardBg = introduceCardBg;
    this.introduceImage = introduceImage;
    this.content = content;
    this.knowButton = knowButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthMapPlanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMapPlanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout parameters, then added
    // by hand when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_growth_map_plan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMapPlanGuideBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break names the
    // missing view. Views are checked in the order listed below.
    missingId: {
      id = R.id.introduce_card_bg;
      CardView introduceCardBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceCardBg == null) {
        break missingId;
      }

      // Several field names drop the prefix of their layout IDs: introduceImage comes from
      // ivIntroduce, and content, knowButton and title come from tvContent, tvKnow and tvTitle.
      // Searching the layout for a field name will not find its ID.
      id = R.id.ivIntroduce;
      ImageView introduceImage = ViewBindings.findChildViewById(rootView, id);
      if (introduceImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GrowthMapPlanGuideBinding((ConstraintLayout) rootView, introduceCardBg,
          introduceImage, content, knowButton, title);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException message reads like
    // the layout ID. For instance, it ends in id/tvKnow when the button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
