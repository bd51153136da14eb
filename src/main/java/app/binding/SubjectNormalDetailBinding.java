/*
 * Gives typed access to the views of the module_activity_subject_normal_detail layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes its root to bind. bind runs ten id
 * lookups in order, with the root assignment placed partway through, and throws an exception
 * naming the first id it cannot find. If every lookup succeeds, bind passes the views to the
 * private constructor. The root is exposed through getRoot and as the public topLayout field,
 * which is the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.IpViewPager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class SubjectNormalDetailBinding implements ViewBinding {
    /**
     * The view bind received, cast to RelativeLayout; topLayout holds the same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lineaArLayout;

    @NonNull
    public final ImageView backBtn;

    /**
     * Filled from the view with id R.id.goto_frist, so a search for this field's name will not
     * find the id.
     */
    @NonNull
    public final ImageView gotoFirst;

    @NonNull
    public final ImageView ivFlagAr;

    @NonNull
    public final LabelTypeImageView labelImage;

    @NonNull
    public final LinearLayout llTopTypeHide;

    /**
     * Not a separate child: bind stores the root view here, so topLayout == getRoot() always
     * holds.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final SubsamplingScaleImageView subjectBottomImg;

    @NonNull
    public final TextView tvSubjectSssType1Hide;

    @NonNull
    public final TypefaceTextView tvTitleAr;

    @NonNull
    public final IpViewPager vpItemSubject;

    /**
     * Only bind calls this, after the ten lookups all returned views, so no argument is null.
     */
    private SubjectNormalDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lineaArLayout,
            @NonNull ImageView backBtn, @NonNull ImageView gotoFirst, @NonNull ImageView ivFlagAr,
            @NonNull LabelTypeImageView labelImage, @NonNull LinearLayout llTopTypeHide,
            @NonNull RelativeLayout topLayout, @NonNull SubsamplingScaleImageView subjectBottomImg,
            @NonNull TextView tvSubjectSssType1Hide, @NonNull TypefaceTextView tvTitleAr,
            @NonNull IpViewPager vpItemSubject) {
        this.rootView = rootView;
        this.lineaArLayout = lineaArLayout;
        this.backBtn = backBtn;
        this.gotoFirst = gotoFirst;
        this.ivFlagAr = ivFlagAr;
        this.labelImage = labelImage;
        this.llTopTypeHide = llTopTypeHide;
        this.topLayout = topLayout;
        this.subjectBottomImg = subjectBottomImg;
        this.tvSubjectSssType1Hide = tvSubjectSssType1Hide;
        this.tvTitleAr = tvTitleAr;
        this.vpItemSubject = vpItemSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectNormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no container LayoutParams are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned view is the RelativeLayout root rather than
        // parent; parent only provides LayoutParams.
        View root = inflater.inflate(R.layout.module_activity_subject_normal_detail, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectNormalDetailBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Example: if vp_item_subject is absent, the nine lookups before it succeed, id equals
        // R.id.vp_item_subject at the break, and the message names that id. The first lookup uses
        // R.id.LineaArLayout, which begins with a capital letter, while the field begins with a
        // lowercase one.
        missingId: {
            id = R.id.LineaArLayout;
            LinearLayout lineaArLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineaArLayout == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.goto_frist;
            ImageView gotoFirst = ViewBindings.findChildViewById(rootView, id);
            if (gotoFirst == null) {
                break missingId;
            }

            id = R.id.ivFlagAr;
            ImageView ivFlagAr = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagAr == null) {
                break missingId;
            }

            id = R.id.label_image;
            LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.ll_top_type_hide;
            LinearLayout llTopTypeHide = ViewBindings.findChildViewById(rootView, id);
            if (llTopTypeHide == null) {
                break missingId;
            }

            // Needs no lookup because this is the root. id still holds R.id.ll_top_type_hide here,
            // but the next lookup overwrites it before any further check.
            RelativeLayout topLayout = (RelativeLayout) rootView;

            id = R.id.subject_bottom_img;
            // This view type comes from an imported library rather than the app, and the unchecked
            // cast fails with ClassCastException if the layout puts a different class under this
            // id.
            SubsamplingScaleImageView subjectBottomImg = ViewBindings.findChildViewById(rootView, id);
            if (subjectBottomImg == null) {
                break missingId;
            }

            id = R.id.tv_subject_sss_type1_hide;
            TextView tvSubjectSssType1Hide = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectSssType1Hide == null) {
                break missingId;
            }

            id = R.id.tvTitleAr;
            TypefaceTextView tvTitleAr = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAr == null) {
                break missingId;
            }

            id = R.id.vp_item_subject;
            IpViewPager vpItemSubject = ViewBindings.findChildViewById(rootView, id);
            if (vpItemSubject == null) {
                break missingId;
            }

            // bind requires a RelativeLayout root; any other root type throws ClassCastException
            // here after all lookups have passed.
            return new SubjectNormalDetailBinding((RelativeLayout) rootView, lineaArLayout, backBtn,
                    gotoFirst, ivFlagAr, labelImage, llTopTypeHide, topLayout, subjectBottomImg,
                    tvSubjectSssType1Hide, tvTitleAr, vpItemSubject);
        }
        // Only the first missing id reaches this point; getResourceName throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
