/*
 * Binds the sixteen child views of layout_parent_map_child, which is inflated directly into a
 * caller-supplied parent that then serves as the binding's root. inflate attaches the layout and
 * passes the parent to bind. bind resolves every child by ID in field order and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. Most resource
 * IDs carry a _two suffix that the field names drop, so the field-to-ID mapping is visible only
 * inside bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildActionButton;

import java.util.Objects;

/**
 * Every field is assigned once in the private constructor and none is nullable, so a holder of a
 * binding can use any view without null checks.
 */
public final class LayoutParentMapChildBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind rather than a view declared in
   * this layout, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChildActionButton expandBt;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivMineFlag;

  @NonNull
  public final LinearLayout lineaMineOpen;

  @NonNull
  public final LinearLayout lineaOpenBg;

  @NonNull
  public final ImageView openModeBt;

  @NonNull
  public final ChildActionButton parentsModeBt;

  @NonNull
  public final ImageView redDotParent;

  @NonNull
  public final ImageView redDotTree;

  @NonNull
  public final ImageView redDotTwo;

  @NonNull
  public final RelativeLayout relateMineClose;

  @NonNull
  public final ChildActionButton testBt;

  @NonNull
  public final TypefaceTextView tvMine;

  @NonNull
  public final TextView tvOpenBg;

  @NonNull
  public final ChildActionButton vocabularyBt;

  @NonNull
  public final ChildActionButton voiceoverBt;

  /**
   * Several parameters share a type, such as five ChildActionButtons and four ImageViews, so
   * swapping arguments in the call from bind would still compile; keep the orders matched.
   */
  private LayoutParentMapChildBinding(@NonNull View rootView, @NonNull ChildActionButton expandBt,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivMineFlag,
      @NonNull LinearLayout lineaMineOpen, @NonNull LinearLayout lineaOpenBg,
      @NonNull ImageView openModeBt, @NonNull ChildActionButton parentsModeBt,
      @NonNull ImageView redDotParent, @NonNull ImageView redDotTree, @NonNull ImageView redDotTwo,
      @NonNull RelativeLayout relateMineClose, @NonNull ChildActionButton testBt,
      @NonNull TypefaceTextView tvMine, @NonNull TextView tvOpenBg,
      @NonNull ChildActionButton vocabularyBt, @NonNull ChildActionButton voiceoverBt) {
    this.rootView = rootView;
    this.expandBt = expandBt;
    this.frameContainer = frameContainer;
    this.ivMineFlag = ivMineFlag;
    this.lineaMineOpen = lineaMineOpen;
    this.lineaOpenBg = lineaOpenBg;
    this.openModeBt = openModeBt;
    this.parentsModeBt = parentsModeBt;
    this.redDotParent = redDotParent;
    this.redDotTree = redDotTree;
    this.redDotTwo = redDotTwo;
    this.relateMineClose = relateMineClose;
    this.testBt = testBt;
    this.tvMine = tvMine;
    this.tvOpenBg = tvOpenBg;
    this.vocabularyBt = vocabularyBt;
    this.voiceoverBt = voiceoverBt;
  }

  /**
   * Returns the container that was bound, which may hold other views besides this layout's.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message parent before the
    // inflater runs, since the layout has nowhere else to attach.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent at once; no detached option is offered.
    inflater.inflate(R.layout.layout_parent_map_child, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutParentMapChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs to look for in resources carry the _two suffix, as expandBt_two here, while the
      // fields do not.
      id = R.id.expandBt_two;
      ChildActionButton expandBt = ViewBindings.findChildViewById(rootView, id);
      if (expandBt == null) {
        break missingId;
      }

      id = R.id.frame_container_two;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivMineFlag_two;
      ImageView ivMineFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFlag == null) {
        break missingId;
      }

      id = R.id.lineaMineOpen_two;
      LinearLayout lineaMineOpen = ViewBindings.findChildViewById(rootView, id);
      if (lineaMineOpen == null) {
        break missingId;
      }

      id = R.id.lineaOpenBg_two;
      LinearLayout lineaOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (lineaOpenBg == null) {
        break missingId;
      }

      id = R.id.openModeBt_two;
      ImageView openModeBt = ViewBindings.findChildViewById(rootView, id);
      if (openModeBt == null) {
        break missingId;
      }

      id = R.id.parentsModeBt_two;
      ChildActionButton parentsModeBt = ViewBindings.findChildViewById(rootView, id);
      if (parentsModeBt == null) {
        break missingId;
      }

      id = R.id.red_dot_parent_two;
      ImageView redDotParent = ViewBindings.findChildViewById(rootView, id);
      if (redDotParent == null) {
        break missingId;
      }

      // Unlike its neighbours, red_dot_tree has no _two suffix, while red_dot_two keeps it in the
      // field name redDotTwo.
      id = R.id.red_dot_tree;
      ImageView redDotTree = ViewBindings.findChildViewById(rootView, id);
      if (redDotTree == null) {
        break missingId;
      }

      id = R.id.red_dot_two;
      ImageView redDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (redDotTwo == null) {
        break missingId;
      }

      id = R.id.relateMineClose_two;
      RelativeLayout relateMineClose = ViewBindings.findChildViewById(rootView, id);
      if (relateMineClose == null) {
        break missingId;
      }

      id = R.id.testBt_two;
      ChildActionButton testBt = ViewBindings.findChildViewById(rootView, id);
      if (testBt == null) {
        break missingId;
      }

      id = R.id.tvMine_two;
      TypefaceTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvOpenBg_two;
      TextView tvOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBg == null) {
        break missingId;
      }

      id = R.id.vocabularyBt_two;
      ChildActionButton vocabularyBt = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyBt == null) {
        break missingId;
      }

      id = R.id.voiceoverBt_two;
      ChildActionButton voiceoverBt = ViewBindings.findChildViewById(rootView, id);
      if (voiceoverBt == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is stored uncast, so any View
      // type is accepted as the root.
      return new LayoutParentMapChildBinding(rootView, expandBt, frameContainer, ivMineFlag,
          lineaMineOpen, lineaOpenBg, openModeBt, parentsModeBt, redDotParent, redDotTree,
          redDotTwo, relateMineClose, testBt, tvMine, tvOpenBg, vocabularyBt, voiceoverBt);
    }
    // The break leaves id at the first missing ID in lookup order, which getResourceName turns
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
