/*
 * Gives typed access to fifteen views of subject_detail_normal_fragment. Either inflate overload
 * creates the tree and passes its root to bind, which resolves fourteen children by id in
 * declaration order and fails on the first one missing. containerLayout is the root RelativeLayout
 * rather than a looked-up child, so it is the same object getRoot returns. Both RecyclerView
 * fields are only located here, and no adapter or layout manager is set on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;

public final class SubjectDetailNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectType;

  @NonNull
  public final ImageView ivNewOneSeason;

  @NonNull
  public final ImageView ivNewSeason;

  @NonNull
  public final LabelTypeView labelImage;

  @NonNull
  public final RecyclerView listChildSss;

  @NonNull
  public final LinearLayout llSubjectSssType;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * A RecyclerView despite its rl prefix, unlike rlBtn and rlDialog, which are RelativeLayouts.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvBelowName;

  @NonNull
  public final TextView tvSubjectSssType;

  @NonNull
  public final TextView tvSubjectType;

  /**
   * Typed as plain View, so any widget carrying the view_hand id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View viewHand;

  /**
   * Private, so the only way in is through bind, after all fourteen lookups have succeeded.
   */
  private SubjectDetailNormalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelectType,
      @NonNull ImageView ivNewOneSeason, @NonNull ImageView ivNewSeason,
      @NonNull LabelTypeView labelImage, @NonNull RecyclerView listChildSss,
      @NonNull LinearLayout llSubjectSssType, @NonNull RelativeLayout rlBtn,
      @NonNull RelativeLayout rlDialog, @NonNull RecyclerView rlList,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView topIv,
      @NonNull TextView tvBelowName, @NonNull TextView tvSubjectSssType,
      @NonNull TextView tvSubjectType, @NonNull View viewHand) {
    this.rootView = rootView;
    this.btnSelectType = btnSelectType;
    this.ivNewOneSeason = ivNewOneSeason;
    this.ivNewSeason = ivNewSeason;
    this.labelImage = labelImage;
    this.listChildSss = listChildSss;
    this.llSubjectSssType = llSubjectSssType;
    this.rlBtn = rlBtn;
    this.rlDialog = rlDialog;
    this.rlList = rlList;
    this.containerLayout = containerLayout;
    this.topIv = topIv;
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
  public static SubjectDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout params. When
    // attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.subject_detail_normal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailNormalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_select_type;
      Button btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.iv_new_one_season;
      ImageView ivNewOneSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivNewOneSeason == null) {
        break missingId;
      }

      id = R.id.iv_new_season;
      ImageView ivNewSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSeason == null) {
        break missingId;
      }

      // The same label_image id is read as a LabelTypeView here. Because the generic lookup result
      // is cast on assignment, a widget of another type under this id throws ClassCastException
      // rather than reaching the null check.
      id = R.id.label_image;
      LabelTypeView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.list_child_sss;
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

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, because findChildViewById looks only below rootView.
      // A root of any other type throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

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

      // This is the last lookup, so it runs only after every earlier view was found. If it is
      // absent, the exception names view_hand.
      id = R.id.view_hand;
      View viewHand = ViewBindings.findChildViewById(rootView, id);
      if (viewHand == null) {
        break missingId;
      }

      return new SubjectDetailNormalBinding((RelativeLayout) rootView, btnSelectType,
          ivNewOneSeason, ivNewSeason, labelImage, listChildSss, llSubjectSssType, rlBtn, rlDialog,
          rlList, containerLayout, topIv, tvBelowName, tvSubjectSssType, tvSubjectType, viewHand);
    }
    // id holds the id whose lookup just failed. For example, with rl_dialog absent the first seven
    // lookups pass, the eighth breaks out, and the message carries rl_dialog's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
