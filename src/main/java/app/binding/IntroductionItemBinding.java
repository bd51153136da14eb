/*
 * Binds the introduction_item_adapter layout, a RelativeLayout item whose children include name
 * and connect texts, a head image loaded through ImageLoadView, several LinearLayouts and a
 * CardView. The inflate overloads create the tree and call bind, which fetches all eight children
 * in a fixed order and stops at the first one not found. The finished binding holds those views as
 * final fields, so callers reach them directly without further findViewById calls.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IntroductionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageLoadView headImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout scenarioLayout;

  @NonNull
  public final CardView scenarioCard;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView setText;

  private IntroductionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectText,
      @NonNull TextView nameText, @NonNull ImageLoadView headImage,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout scenarioLayout,
      @NonNull CardView scenarioCard, @NonNull LinearLayout nameLayout, @NonNull TextView setText) {
    this.rootView = rootView;
    this.connectText = connectText;
    this.nameText = nameText;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.scenarioLayout = scenarioLayout;
    this.scenarioCard = scenarioCard;
    this.nameLayout = nameLayout;
    this.setText = setText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation, but lets callers use the parent for layout params alone. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.introduction_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionItemBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // Lookups run connect, name, head image, head layout, scenario layout, card, name layout, then
    // set. If the set text and the card are both missing, id holds R.id.scenario_layout_card at
    // the break, so the card is reported.
    missingId: {
      id = R.id.connect;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scenario_head_image;
      ImageLoadView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.scenario_head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.scenario_layout;
      LinearLayout scenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenarioLayout == null) {
        break missingId;
      }

      id = R.id.scenario_layout_card;
      CardView scenarioCard = ViewBindings.findChildViewById(rootView, id);
      if (scenarioCard == null) {
        break missingId;
      }

      id = R.id.scenario_name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.scenario_set;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      // Every field is non-null past this point, since each lookup above either succeeded or left
      // the block. The root must be a RelativeLayout for the cast to succeed.
      return new IntroductionItemBinding((RelativeLayout) rootView, connectText, nameText,
          headImage, headLayout, scenarioLayout, scenarioCard, nameLayout, setText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
