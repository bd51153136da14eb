/*
 * Binds the views of the module_activity_subject_newsss_detail layout to typed fields. These are a
 * back button, a dialog area with a list and a cancel image, three hidden type labels, a scalable
 * bottom image and three IpViewPager pagers. Either inflate method inflates the layout and passes
 * the new root to bind. bind looks up thirteen required children by id in a fixed order, throws at
 * the first missing one, and otherwise hands every view to the private constructor. The root must
 * be a RelativeLayout and is exposed a second time as rootView2.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.IpViewPager;

public final class ActivitySubjectNewsssDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView gotoFrist;

    @NonNull
    public final ImageView ivDialogCancle;

    @NonNull
    public final RecyclerView listDialog;

    @NonNull
    public final LinearLayout llTopTypeHide;

    @NonNull
    public final RelativeLayout rlDialog2;

    /**
     * Holds the same object that getRoot returns; it comes from a cast of the root in bind, not
     * from an id lookup.
     */
    @NonNull
    public final RelativeLayout rootView2;

    /**
     * A SubsamplingScaleImageView from the subscaleview library, found by the subject_bottom_img
     * id like the other children.
     */
    @NonNull
    public final SubsamplingScaleImageView subjectBottomImg;

    @NonNull
    public final TextView tvSubjectSssType1Hide;

    @NonNull
    public final TextView tvSubjectSssType2Hide;

    @NonNull
    public final TextView tvSubjectSssType3Hide;

    /**
     * The three pagers share the IpViewPager type and differ only by id (vp_item_subject,
     * vp_item_subject_level, vp_item_subject_top), so the id in each lookup decides which field
     * gets which pager.
     */
    @NonNull
    public final IpViewPager vpItemSubject;

    @NonNull
    public final IpViewPager vpItemSubjectLevel;

    @NonNull
    public final IpViewPager vpItemSubjectTop;

    /**
     * The argument order must match the call in bind. Several arguments share a type (three
     * ImageViews, three TextViews, three IpViewPagers), so swapping two of them would still
     * compile but would bind the wrong views.
     */
    private ActivitySubjectNewsssDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backBtn, @NonNull ImageView gotoFrist,
            @NonNull ImageView ivDialogCancle, @NonNull RecyclerView listDialog,
            @NonNull LinearLayout llTopTypeHide, @NonNull RelativeLayout rlDialog2,
            @NonNull RelativeLayout rootView2, @NonNull SubsamplingScaleImageView subjectBottomImg,
            @NonNull TextView tvSubjectSssType1Hide, @NonNull TextView tvSubjectSssType2Hide,
            @NonNull TextView tvSubjectSssType3Hide, @NonNull IpViewPager vpItemSubject,
            @NonNull IpViewPager vpItemSubjectLevel, @NonNull IpViewPager vpItemSubjectTop) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.gotoFrist = gotoFrist;
        this.ivDialogCancle = ivDialogCancle;
        this.listDialog = listDialog;
        this.llTopTypeHide = llTopTypeHide;
        this.rlDialog2 = rlDialog2;
        this.rootView2 = rootView2;
        this.subjectBottomImg = subjectBottomImg;
        this.tvSubjectSssType1Hide = tvSubjectSssType1Hide;
        this.tvSubjectSssType2Hide = tvSubjectSssType2Hide;
        this.tvSubjectSssType3Hide = tvSubjectSssType3Hide;
        this.vpItemSubject = vpItemSubject;
        this.vpItemSubjectLevel = vpItemSubjectLevel;
        this.vpItemSubjectTop = vpItemSubjectTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubjectNewsssDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in this order, and id is reassigned before each one, so the
            // exception reports the earliest missing view even when several are absent.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.goto_frist;
            ImageView gotoFrist = ViewBindings.findChildViewById(rootView, id);
            if (gotoFrist == null) {
                break missingId;
            }

            id = R.id.iv_dialog_cancle;
            ImageView ivDialogCancle = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogCancle == null) {
                break missingId;
            }

            id = R.id.list_dialog;
            RecyclerView listDialog = ViewBindings.findChildViewById(rootView, id);
            if (listDialog == null) {
                break missingId;
            }

            id = R.id.ll_top_type_hide;
            LinearLayout llTopTypeHide = ViewBindings.findChildViewById(rootView, id);
            if (llTopTypeHide == null) {
                break missingId;
            }

            id = R.id.rl_dialog2;
            RelativeLayout rlDialog2 = ViewBindings.findChildViewById(rootView, id);
            if (rlDialog2 == null) {
                break missingId;
            }

            // This cast sits between two lookups but cannot break out of the block; a root of any
            // other type throws ClassCastException here instead of the missing-view exception.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.subject_bottom_img;
            SubsamplingScaleImageView subjectBottomImg = ViewBindings
                    .findChildViewById(rootView, id);
            if (subjectBottomImg == null) {
                break missingId;
            }

            id = R.id.tv_subject_sss_type1_hide;
            TextView tvSubjectSssType1Hide = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectSssType1Hide == null) {
                break missingId;
            }

            id = R.id.tv_subject_sss_type2_hide;
            TextView tvSubjectSssType2Hide = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectSssType2Hide == null) {
                break missingId;
            }

            id = R.id.tv_subject_sss_type3_hide;
            TextView tvSubjectSssType3Hide = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectSssType3Hide == null) {
                break missingId;
            }

            id = R.id.vp_item_subject;
            IpViewPager vpItemSubject = ViewBindings.findChildViewById(rootView, id);
            if (vpItemSubject == null) {
                break missingId;
            }

            id = R.id.vp_item_subject_level;
            IpViewPager vpItemSubjectLevel = ViewBindings.findChildViewById(rootView, id);
            if (vpItemSubjectLevel == null) {
                break missingId;
            }

            id = R.id.vp_item_subject_top;
            IpViewPager vpItemSubjectTop = ViewBindings.findChildViewById(rootView, id);
            if (vpItemSubjectTop == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have succeeded; the root is cast again for
            // the private root field, and this cast matches the earlier one that produced
            // rootView2.
            return new ActivitySubjectNewsssDetailBinding((RelativeLayout) rootView, backBtn,
                    gotoFrist, ivDialogCancle, listDialog, llTopTypeHide, rlDialog2, rootView2,
                    subjectBottomImg, tvSubjectSssType1Hide, tvSubjectSssType2Hide,
                    tvSubjectSssType3Hide, vpItemSubject, vpItemSubjectLevel, vpItemSubjectTop);
        }
        // Example: if every view up to rl_dialog2 is found but subject_bottom_img is absent, id
        // holds the subject_bottom_img id when the block is left, and the message gives that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySubjectNewsssDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached to a container nor given layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectNewsssDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching, so the root is added only through the explicit addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.module_activity_subject_newsss_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
