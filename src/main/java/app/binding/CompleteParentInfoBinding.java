/*
 * Gives typed access to the views of the complete_parent_info layout, whose ConstraintLayout root
 * is exposed both through getRoot and as containerLayout. inflate builds the tree and passes its
 * root to bind. bind runs eleven id lookups in order, inserting the root assignment partway
 * through, and throws an exception naming the first id it cannot find. If every lookup succeeds,
 * bind passes the twelve views and the root to the private constructor. The final fields keep each
 * binding tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class CompleteParentInfoBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; containerLayout holds this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageLoadView headerImg;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final MineItemView nickName;

    /**
     * Filled from the view whose id is R.id.parentID, so the field name and the id differ in case.
     */
    @NonNull
    public final MineItemView parentId;

    /**
     * Not looked up by id: bind assigns the root itself, so this always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Only bind calls this, once all eleven lookups returned views, so every argument is non-null.
     */
    private CompleteParentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commitBtn,
            @NonNull EditText editText, @NonNull ImageLoadView headerImg, @NonNull LinearLayout info,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout nameLayout,
            @NonNull MineItemView nickName, @NonNull MineItemView parentId,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView tipTitle,
            @NonNull TextView title, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.commitBtn = commitBtn;
        this.editText = editText;
        this.headerImg = headerImg;
        this.info = info;
        this.ivBack = ivBack;
        this.nameLayout = nameLayout;
        this.nickName = nickName;
        this.parentId = parentId;
        this.containerLayout = containerLayout;
        this.tipTitle = tipTitle;
        this.title = title;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompleteParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container LayoutParams and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteParentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than parent, which
        // bind depends on; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.complete_parent_info, parent, false);
        // attachToParent true needs a non-null parent, or this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteParentInfoBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Example: if tipTitle is absent, the eight earlier lookups and the root assignment have
        // already run, the break happens with id set to R.id.tipTitle, and the exception names
        // that id.
        missingId: {
            id = R.id.commitBtn;
            TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.headerImg;
            ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
            if (headerImg == null) {
                break missingId;
            }

            // Read from another module's R class, so the layout's info view must carry that shared
            // id.
            id = butterknife.R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // Also taken from an external library's R class rather than the app's; the back button
            // in the layout must use that id.
            id = com.sobot.chat.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.nickName;
            MineItemView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.parentID;
            MineItemView parentId = ViewBindings.findChildViewById(rootView, id);
            if (parentId == null) {
                break missingId;
            }

            // Placed between lookups without touching id. id still holds R.id.parentID here, but
            // the next line overwrites it before any further check can break.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.tipTitle;
            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipTitle == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // bind requires a ConstraintLayout root; any other root type throws ClassCastException
            // here even after every child was found.
            return new CompleteParentInfoBinding((ConstraintLayout) rootView, commitBtn, editText,
                    headerImg, info, ivBack, nameLayout, nickName, parentId, containerLayout,
                    tipTitle, title, topLayout);
        }
        // Only the first missing id reaches this point; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
