/*
 * Holds direct references to the thirteen named child views of the item_article_type_share layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each view by id and builds the instance through the private constructor. No instance exists
 * unless every lookup succeeded, so all public fields stay non-null for the life of the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleTypeShareBinding implements ViewBinding {
    /**
     * The layout root itself, exposed only through getRoot; unlike the child fields it is not
     * found by id but is the very view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTopic;

    @NonNull
    public final ImageLoadView ivCover;

    @NonNull
    public final ImageLoadView ivHead;

    @NonNull
    public final ImageView ivReadyFlag;

    @NonNull
    public final LinearLayout lineaRead;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvContentTwo;

    @NonNull
    public final TypefaceTextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReadyNumber;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to build an instance; it stores the views as given without
     * checking them and relies on bind having rejected nulls.
     */
    private ArticleTypeShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTopic, @NonNull ImageLoadView ivCover,
            @NonNull ImageLoadView ivHead, @NonNull ImageView ivReadyFlag,
            @NonNull LinearLayout lineaRead, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvContentTwo, @NonNull TypefaceTextView tvLabel,
            @NonNull TextView tvName, @NonNull TextView tvReadyNumber, @NonNull TextView tvRight,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.constraintTopic = constraintTopic;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivReadyFlag = ivReadyFlag;
        this.lineaRead = lineaRead;
        this.tvContent = tvContent;
        this.tvContentTwo = tvContentTwo;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvReadyNumber = tvReadyNumber;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers can use the root as a
     * layout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root receives no layout params from a
     * parent.
     */
    @NonNull
    public static ArticleTypeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleTypeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attach set to false even when attachToRoot is true, so a given parent only
        // supplies layout params and the attaching happens on the next lines. When attachToRoot is
        // true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_article_type_share, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The binding is built from the inflated root, not from parent, so the lookups run inside
        // this layout even after it joins the parent.
        return bind(root);
    }

    @NonNull
    public static ArticleTypeShareBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the code below can name it.
        int id;
        missingId: {
            id = R.id.constraintTopic;
            // findChildViewById searches the descendants of rootView, not rootView itself. A null
            // result breaks out at once, so only the first missing view in this order is reported:
            // if both ivCover and tvTitle were absent, the block stops at ivCover and the message
            // names ivCover.
            ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
            if (constraintTopic == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivReadyFlag;
            ImageView ivReadyFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivReadyFlag == null) {
                break missingId;
            }

            id = R.id.lineaRead;
            LinearLayout lineaRead = ViewBindings.findChildViewById(rootView, id);
            if (lineaRead == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentTwo;
            AppCompatTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTwo == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TypefaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReadyNumber;
            TextView tvReadyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyNumber == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the view passed in is a ConstraintLayout; any other root type
            // throws ClassCastException here even when all children were found.
            return new ArticleTypeShareBinding((ConstraintLayout) rootView, constraintTopic,
                    ivCover, ivHead, ivReadyFlag, lineaRead, tvContent, tvContentTwo, tvLabel,
                    tvName, tvReadyNumber, tvRight, tvTitle, viewLine);
        }
        // getResourceName turns the saved integer id into its full resource name in
        // package:id/name form, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
