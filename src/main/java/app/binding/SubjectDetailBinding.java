/*
 * Binds the module_activity_subject_detail layout, whose RelativeLayout root holds an ImageView,
 * three ImageLoadViews, another RelativeLayout, a TextView and a RecyclerView. The inflate
 * overloads create the layout and pass its root to bind. bind finds seven children by id in a
 * fixed order and throws with the first missing one's resource name. The root is cast once and
 * stored twice, as rootView and rootLayout, so the two fields always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SubjectDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageLoadView ipMainImage;

    @NonNull
    public final RelativeLayout ipMainView;

    @NonNull
    public final TextView ipName;

    /**
     * Not looked up: bind fills it with the cast root, the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageLoadView subjectBottomImg;

    @NonNull
    public final RecyclerView subjectIpList;

    @NonNull
    public final ImageLoadView topMarkView;

    private SubjectDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
                                 @NonNull ImageLoadView ipMainImage,
                                 @NonNull RelativeLayout ipMainView, @NonNull TextView ipName,
                                 @NonNull RelativeLayout rootLayout,
                                 @NonNull ImageLoadView subjectBottomImg,
                                 @NonNull RecyclerView subjectIpList,
                                 @NonNull ImageLoadView topMarkView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.ipMainImage = ipMainImage;
        this.ipMainView = ipMainView;
        this.ipName = ipName;
        this.rootLayout = rootLayout;
        this.subjectBottomImg = subjectBottomImg;
        this.subjectIpList = subjectIpList;
        this.topMarkView = topMarkView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. The root is added to parent by addView only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.module_activity_subject_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each generic lookup is cast at its assignment, so a view with a listed id but of
            // another class throws ClassCastException here rather than being reported as missing.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backBtn == null) {
                id = R.id.back_btn;
                break missingId;
            }

            ImageLoadView ipMainImage = ViewBindings.findChildViewById(rootView, R.id.ip_main_image);
            if (ipMainImage == null) {
                id = R.id.ip_main_image;
                break missingId;
            }

            RelativeLayout ipMainView = ViewBindings.findChildViewById(rootView, R.id.ip_main_view);
            if (ipMainView == null) {
                id = R.id.ip_main_view;
                break missingId;
            }

            TextView ipName = ViewBindings.findChildViewById(rootView, R.id.ip_name);
            if (ipName == null) {
                id = R.id.ip_name;
                break missingId;
            }

            // This cast comes before the last three lookups. A root that is not a RelativeLayout
            // throws ClassCastException even if subject_bottom_img and later views are also
            // absent.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            ImageLoadView subjectBottomImg = ViewBindings.findChildViewById(rootView, R.id.subject_bottom_img);
            if (subjectBottomImg == null) {
                id = R.id.subject_bottom_img;
                break missingId;
            }

            RecyclerView subjectIpList = ViewBindings.findChildViewById(rootView, R.id.subject_ip_list);
            if (subjectIpList == null) {
                id = R.id.subject_ip_list;
                break missingId;
            }

            ImageLoadView topMarkView = ViewBindings.findChildViewById(rootView, R.id.top_mark_view);
            if (topMarkView == null) {
                id = R.id.top_mark_view;
                break missingId;
            }

            // The already-cast root is passed for both the rootView and rootLayout parameters.
            return new SubjectDetailBinding(rootLayout, backBtn, ipMainImage,
                ipMainView, ipName, rootLayout, subjectBottomImg, subjectIpList, topMarkView);
        }
        // Example: if back_btn and ip_main_image exist but ip_main_view and top_mark_view do not,
        // id holds R.id.ip_main_view, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
