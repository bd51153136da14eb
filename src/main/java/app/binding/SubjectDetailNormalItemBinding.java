/*
 * Gives typed access to the views of the subject_detail_normal_item_fragment layout, a
 * RelativeLayout root holding a Button, a RecyclerView, a LabelTypeImageView, two layout
 * containers, five text views and one plain View. The inflate methods inflate the layout and pass
 * its root to bind. bind finds the twelve children by id in a fixed order, reuses the root as
 * rootLayout, and builds the instance only when all of them are present. The first absent child
 * ends binding with a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class SubjectDetailNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectType;

  @NonNull
  public final TextView episodeUpdateDesc;

  @NonNull
  public final TextView ivNewOneSeason;

  @NonNull
  public final TextView ivNewSeason;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final RecyclerView listChildSss;

  @NonNull
  public final LinearLayout llSubjectSssType;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * Same object as rootView; bind takes it by casting the root, so this field and getRoot always
   * agree.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBelowName;

  @NonNull
  public final TextView tvSubjectSssType;

  @NonNull
  public final TextView tvSubjectType;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewHand;

  private SubjectDetailNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectType, @NonNull TextView episodeUpdateDesc,
      @NonNull TextView ivNewOneSeason, @NonNull TextView ivNewSeason,
      @NonNull LabelTypeImageView labelImage, @NonNull RecyclerView listChildSss,
      @NonNull LinearLayout llSubjectSssType, @NonNull RelativeLayout rlBtn,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBelowName,
      @NonNull TextView tvSubjectSssType, @NonNull TextView tvSubjectType, @NonNull View viewHand) {
    this.rootView = rootView;
    this.btnSelectType = btnSelectType;
    this.episodeUpdateDesc = episodeUpdateDesc;
    this.ivNewOneSeason = ivNewOneSeason;
    this.ivNewSeason = ivNewSeason;
    this.labelImage = labelImage;
    this.listChildSss = listChildSss;
    this.llSubjectSssType = llSubjectSssType;
    this.rlBtn = rlBtn;
    this.rootLayout = rootLayout;
    this.tvBelowName = tvBelowName;
    this.tvSubjectSssType = tvSubjectSssType;
    this.tvSubjectType = tvSubjectType;
    this.viewHand = viewHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDetailNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.subject_detail_normal_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailNormalItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_select_type;
      // The lookup's result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      Button btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.episodeUpdateDesc;
      TextView episodeUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeUpdateDesc == null) {
        break missingId;
      }

      id = R.id.iv_new_one_season;
      TextView ivNewOneSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivNewOneSeason == null) {
        break missingId;
      }

      id = R.id.iv_new_season;
      TextView ivNewSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSeason == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.list_child_sss;
      // Only the RecyclerView itself is bound here; its adapter and items are not touched by this
      // class.
      RecyclerView listChildSss = ViewBindings.findChildViewById(rootView, id);
      if (listChildSss == null) {
        break missingId;
      }

      id = R.id.ll_subject_sss_type;
      LinearLayout llSubjectSssType = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectSssType == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and id still holds R.id.rl_btn at this point;
      // only a root that is not a RelativeLayout can fail this step, with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_below_name;
      TextView tvBelowName = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowName == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type;
      TextView tvSubjectSssType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectSssType == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.view_hand;
      View viewHand = ViewBindings.findChildViewById(rootView, id);
      if (viewHand == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same view. The other arguments must stay in the
      // constructor's parameter order, since several share the type TextView and a swap would
      // still compile.
      return new SubjectDetailNormalItemBinding((RelativeLayout) rootView, btnSelectType,
          episodeUpdateDesc, ivNewOneSeason, ivNewSeason, labelImage, listChildSss,
          llSubjectSssType, rlBtn, rootLayout, tvBelowName, tvSubjectSssType, tvSubjectType,
          viewHand);
    }
    // With tv_below_name and view_hand both absent, for example, id holds R.id.tv_below_name, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
