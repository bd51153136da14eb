/*
 * Binds the module_parent_expand_growth_plan_head_entrs_layout layout to typed fields: a
 * RelativeLayout root holding a card, an ImageLoadView cover and a TypefaceTextView label. inflate
 * builds the tree and hands it to bind. bind finds the three children by ID and returns a binding
 * only if all exist; otherwise it throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentExpandGrowthPlanHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardEntryTest;

  @NonNull
  public final ImageLoadView entryTestCover;

  @NonNull
  public final TypefaceTextView levelAndPhase;

  private ParentExpandGrowthPlanHeadBinding(@NonNull RelativeLayout root,
      @NonNull CardView cardEntryTest, @NonNull ImageLoadView entryTestCover,
      @NonNull TypefaceTextView levelAndPhase) {
    this.root = root;
    this.cardEntryTest = cardEntryTest;
    this.entryTestCover = entryTestCover;
    this.levelAndPhase = levelAndPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. Passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_entrs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // id is updated before each of the three lookups, so after a break it names the view that was
    // not found. card_EntryTest is checked first, so it is the one reported when several views are
    // absent.
    missingId: {
      id = R.id.card_EntryTest;
      CardView cardEntryTest = ViewBindings.findChildViewById(rootView, id);
      if (cardEntryTest == null) {
        break missingId;
      }

      // Field names drop the ID prefixes: entryTestCover comes from ivEntryTestCover and
      // levelAndPhase from tvLevelAndPhase.
      id = R.id.ivEntryTestCover;
      ImageLoadView entryTestCover = ViewBindings.findChildViewById(rootView, id);
      if (entryTestCover == null) {
        break missingId;
      }

      id = R.id.tvLevelAndPhase;
      TypefaceTextView levelAndPhase = ViewBindings.findChildViewById(rootView, id);
      if (levelAndPhase == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ParentExpandGrowthPlanHeadBinding((RelativeLayout) rootView, cardEntryTest,
          entryTestCover, levelAndPhase);
    }
    // Resolves the ID to its resource name for the exception message, for example a name ending in
    // id/tvLevelAndPhase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
