/*
 * Collects fifteen views of layout_mine_today_recommend_v2 into public final fields, so callers
 * reach them without casts or repeated searches. inflate adds the layout's content to a required
 * parent and then calls bind on that parent, so the parent also serves as the binding's root. bind
 * looks up each view in a fixed order. It aborts at the first id with no match and reports that
 * id's resource name in a NullPointerException. When every lookup succeeds, the private
 * constructor stores the views, and the object does not change afterward.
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

import java.util.Objects;

public final class MineTodayRecommendV2Binding implements ViewBinding {
  /**
   * Plain View because it is the parent handed to inflate or bind; the layout contributes no root
   * of its own here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coreWordBtTwo;

  @NonNull
  public final FrameLayout frameContainerTwo;

  @NonNull
  public final ImageView growingSpaceShipBtTwo;

  @NonNull
  public final ImageView brateRioBtTwo;

  @NonNull
  public final ImageView ivMineFlagTwo;

  @NonNull
  public final LinearLayout lineaMineOpenTwo;

  @NonNull
  public final LinearLayout lineaOpenBgTwo;

  @NonNull
  public final ImageView openModeBtTwo;

  @NonNull
  public final ImageView parentsModeBtTwo;

  @NonNull
  public final ImageView redDotParentTwo;

  @NonNull
  public final ImageView redDotTree;

  @NonNull
  public final ImageView redDotTwo;

  @NonNull
  public final RelativeLayout relateMineCloseTwo;

  @NonNull
  public final TypefaceTextView tvMineTwo;

  @NonNull
  public final TextView tvOpenBgTwo;

  /**
   * Private, and reached only from bind after all fifteen lookups succeed, so every field is
   * non-null. Many parameters share the ImageView type, so swapping two arguments in bind would
   * still compile and silently cross the fields.
   */
  private MineTodayRecommendV2Binding(@NonNull View rootView, @NonNull ImageView coreWordBtTwo,
      @NonNull FrameLayout frameContainerTwo, @NonNull ImageView growingSpaceShipBtTwo,
      @NonNull ImageView brateRioBtTwo, @NonNull ImageView ivMineFlagTwo,
      @NonNull LinearLayout lineaMineOpenTwo, @NonNull LinearLayout lineaOpenBgTwo,
      @NonNull ImageView openModeBtTwo, @NonNull ImageView parentsModeBtTwo,
      @NonNull ImageView redDotParentTwo, @NonNull ImageView redDotTree,
      @NonNull ImageView redDotTwo, @NonNull RelativeLayout relateMineCloseTwo,
      @NonNull TypefaceTextView tvMineTwo, @NonNull TextView tvOpenBgTwo) {
    this.rootView = rootView;
    this.coreWordBtTwo = coreWordBtTwo;
    this.frameContainerTwo = frameContainerTwo;
    this.growingSpaceShipBtTwo = growingSpaceShipBtTwo;
    this.brateRioBtTwo = brateRioBtTwo;
    this.ivMineFlagTwo = ivMineFlagTwo;
    this.lineaMineOpenTwo = lineaMineOpenTwo;
    this.lineaOpenBgTwo = lineaOpenBgTwo;
    this.openModeBtTwo = openModeBtTwo;
    this.parentsModeBtTwo = parentsModeBtTwo;
    this.redDotParentTwo = redDotParentTwo;
    this.redDotTree = redDotTree;
    this.redDotTwo = redDotTwo;
    this.relateMineCloseTwo = relateMineCloseTwo;
    this.tvMineTwo = tvMineTwo;
    this.tvOpenBgTwo = tvOpenBgTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTodayRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before
    // inflation starts.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the content into parent. The returned
    // view is ignored because bind searches parent directly.
    inflater.inflate(R.layout.layout_mine_today_recommend_v2, parent);
    // bind starts from parent, so views with the same ids that parent already contained may be
    // found first. Inflating twice into one parent may therefore bind to the first copy.
    return bind(parent);
  }

  @NonNull
  public static MineTodayRecommendV2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // Each step stores the id before searching, and a failed search breaks out of this block with
    // id still holding it. For example, if coreWordBt_two through growingSpaceShipBt_two are found
    // but brateRioBt_two is not, the exception names brateRioBt_two and the eleven later ids go
    // unchecked.
    missingId: {
      id = R.id.coreWordBt_two;
      ImageView coreWordBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (coreWordBtTwo == null) {
        break missingId;
      }

      id = R.id.frame_container_two;
      FrameLayout frameContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerTwo == null) {
        break missingId;
      }

      id = R.id.growingSpaceShipBt_two;
      ImageView growingSpaceShipBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (growingSpaceShipBtTwo == null) {
        break missingId;
      }

      id = R.id.brateRioBt_two;
      ImageView brateRioBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (brateRioBtTwo == null) {
        break missingId;
      }

      id = R.id.ivMineFlag_two;
      ImageView ivMineFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFlagTwo == null) {
        break missingId;
      }

      id = R.id.lineaMineOpen_two;
      LinearLayout lineaMineOpenTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineaMineOpenTwo == null) {
        break missingId;
      }

      id = R.id.lineaOpenBg_two;
      LinearLayout lineaOpenBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineaOpenBgTwo == null) {
        break missingId;
      }

      id = R.id.openModeBt_two;
      ImageView openModeBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (openModeBtTwo == null) {
        break missingId;
      }

      id = R.id.parentsModeBt_two;
      ImageView parentsModeBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (parentsModeBtTwo == null) {
        break missingId;
      }

      id = R.id.red_dot_parent_two;
      ImageView redDotParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (redDotParentTwo == null) {
        break missingId;
      }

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
      RelativeLayout relateMineCloseTwo = ViewBindings.findChildViewById(rootView, id);
      if (relateMineCloseTwo == null) {
        break missingId;
      }

      id = R.id.tvMine_two;
      // The lookup returns whatever view carries the id, and the assignment casts it. A view of
      // another class under tvMine_two fails with ClassCastException, not with the missing-view
      // error.
      TypefaceTextView tvMineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTwo == null) {
        break missingId;
      }

      id = R.id.tvOpenBg_two;
      TextView tvOpenBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBgTwo == null) {
        break missingId;
      }

      return new MineTodayRecommendV2Binding(rootView, coreWordBtTwo, frameContainerTwo,
          growingSpaceShipBtTwo, brateRioBtTwo, ivMineFlagTwo, lineaMineOpenTwo,
          lineaOpenBgTwo, openModeBtTwo, parentsModeBtTwo, redDotParentTwo, redDotTree, redDotTwo,
          relateMineCloseTwo, tvMineTwo, tvOpenBgTwo);
    }
    // Reached only by a break. getResourceName converts the failing integer id into its qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
