/*
 * Wraps one inflated activity_child_valnedor_type tree in an object whose final fields point
 * straight at its children, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind resolves each id in a fixed order and either passes the found views
 * to the private constructor, which only stores them, or throws naming the first id it could not
 * find. Each instance refers to exactly one view tree, and the class holds no static state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binding for activity_child_valnedor_type. Construction succeeds only when all twenty-six
 * children looked up in bind are present, so every public field can be used without a null check.
 */
public final class ActivityChildValnedorTypeBinding implements ViewBinding {
    /**
     * Resolved under R.id.audioContentList. Like every public field here, it is final and assigned
     * once in the constructor, so it keeps referring to the same view object for the life of the
     * binding.
     */
    @NonNull
    public final RecyclerView audioContentList;

    @NonNull
    public final TextView audioNumText;

    @NonNull
    public final ImageView audioPlayAllBtn;

    @NonNull
    public final TextView audioPlayAllText;

    @NonNull
    public final LinearLayout audioPlayAllView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final CardView cardOne;

    /**
     * Typed as the app's EmptyDataGraphicsView. The lookup result is cast to this type when bind
     * assigns it, so a view of another class under this id raises ClassCastException inside bind
     * rather than the missing-view error.
     */
    @NonNull
    public final EmptyDataGraphicsView emptyDataView;

    @NonNull
    public final ImageView ipChangeFlag;

    @NonNull
    public final LinearLayout ipChangeLinea;

    @NonNull
    public final TextView ipChangeText;

    /**
     * The same assignment-time cast applies to the three ImageLoadView fields: ivBlurBg,
     * ivCoverOne and ivCoverTwo.
     */
    @NonNull
    public final ImageLoadView ivBlurBg;

    @NonNull
    public final ImageView ivChangeFlag;

    @NonNull
    public final ImageLoadView ivCoverOne;

    @NonNull
    public final ImageLoadView ivCoverTwo;

    @NonNull
    public final ImageView leftCover;

    @NonNull
    public final LinearLayout lineaChange;

    /**
     * Not looked up by id. bind casts the root view itself into this field, so container and
     * rootLayout refer to the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView timeChangeFlag;

    @NonNull
    public final LinearLayout timeChangeLinea;

    @NonNull
    public final TextView timeChangeText;

    @NonNull
    public final TextView tvChangeHint;

    /**
     * Each of the five TypefaceTextView fields is cast to that type when bind assigns it, as with
     * emptyDataView.
     */
    @NonNull
    public final TypefaceTextView tvContentOne;

    @NonNull
    public final TypefaceTextView tvContentTwo;

    @NonNull
    public final TypefaceTextView tvDescribeOne;

    @NonNull
    public final TypefaceTextView tvTitleOne;

    @NonNull
    public final TypefaceTextView tvTitleTwo;

    /**
     * Reached only through getRoot. It holds the same object as container, since both come from
     * the rootView passed to bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many neighbouring parameters share a type (TextView, ImageView, LinearLayout,
     * TypefaceTextView), so a swapped pair would still compile and put views in the wrong fields.
     * The argument list in bind must keep exactly this order.
     */
    private ActivityChildValnedorTypeBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView audioContentList, @NonNull TextView audioNumText,
            @NonNull ImageView audioPlayAllBtn, @NonNull TextView audioPlayAllText,
            @NonNull LinearLayout audioPlayAllView, @NonNull ImageView backBtn,
            @NonNull CardView cardOne, @NonNull EmptyDataGraphicsView emptyDataView,
            @NonNull ImageView ipChangeFlag, @NonNull LinearLayout ipChangeLinea,
            @NonNull TextView ipChangeText, @NonNull ImageLoadView ivBlurBg,
            @NonNull ImageView ivChangeFlag, @NonNull ImageLoadView ivCoverOne,
            @NonNull ImageLoadView ivCoverTwo, @NonNull ImageView leftCover,
            @NonNull LinearLayout lineaChange, @NonNull LinearLayout container,
            @NonNull ImageView timeChangeFlag, @NonNull LinearLayout timeChangeLinea,
            @NonNull TextView timeChangeText, @NonNull TextView tvChangeHint,
            @NonNull TypefaceTextView tvContentOne, @NonNull TypefaceTextView tvContentTwo,
            @NonNull TypefaceTextView tvDescribeOne, @NonNull TypefaceTextView tvTitleOne,
            @NonNull TypefaceTextView tvTitleTwo) {
        this.rootLayout = rootLayout;
        this.audioContentList = audioContentList;
        this.audioNumText = audioNumText;
        this.audioPlayAllBtn = audioPlayAllBtn;
        this.audioPlayAllText = audioPlayAllText;
        this.audioPlayAllView = audioPlayAllView;
        this.backBtn = backBtn;
        this.cardOne = cardOne;
        this.emptyDataView = emptyDataView;
        this.ipChangeFlag = ipChangeFlag;
        this.ipChangeLinea = ipChangeLinea;
        this.ipChangeText = ipChangeText;
        this.ivBlurBg = ivBlurBg;
        this.ivChangeFlag = ivChangeFlag;
        this.ivCoverOne = ivCoverOne;
        this.ivCoverTwo = ivCoverTwo;
        this.leftCover = leftCover;
        this.lineaChange = lineaChange;
        this.container = container;
        this.timeChangeFlag = timeChangeFlag;
        this.timeChangeLinea = timeChangeLinea;
        this.timeChangeText = timeChangeText;
        this.tvChangeHint = tvChangeHint;
        this.tvContentOne = tvContentOne;
        this.tvContentTwo = tvContentTwo;
        this.tvDescribeOne = tvDescribeOne;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

    /**
     * Returns the top of the inflated tree. Each looked-up field is a descendant of this view, and
     * container is this same view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so no parent is available to generate the root's LayoutParams, and
     * the tree is left detached.
     */
    @NonNull
    public static ActivityChildValnedorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Always passes false as attachToRoot to the inflater, so the returned View is the layout's
     * own root rather than parent. parent is used only to build the root's LayoutParams.
     */
    @NonNull
    public static ActivityChildValnedorTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_child_valnedor_type, parent, false);
        // Attaching is done by hand, so a true attachToParent needs a non-null parent. Otherwise
        // addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so when a child is missing the root is
        // already inside parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout with every required id somewhere beneath it; on
     * success all public fields are non-null. Example: if audioPlayAllBtn is absent, the first two
     * lookups succeed and id becomes R.id.audioPlayAllBtn. The null check then breaks out of the
     * labelled block, and the message names that id.
     */
    @NonNull
    public static ActivityChildValnedorTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        missingId: {
            id = R.id.audioContentList;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches. If rootView is not a
            // ViewGroup, this first lookup already yields null, so the error names
            // audioContentList.
            RecyclerView audioContentList = ViewBindings.findChildViewById(rootView, id);
            if (audioContentList == null) {
                break missingId;
            }

            id = R.id.audioNumText;
            TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
            if (audioNumText == null) {
                break missingId;
            }

            id = R.id.audioPlayAllBtn;
            ImageView audioPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayAllBtn == null) {
                break missingId;
            }

            id = R.id.audioPlayAllText;
            TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayAllText == null) {
                break missingId;
            }

            id = R.id.audioPlayAllView;
            LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayAllView == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.cardOne;
            CardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.emptyDataView;
            EmptyDataGraphicsView emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView == null) {
                break missingId;
            }

            id = R.id.ipChangeFlag;
            ImageView ipChangeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ipChangeFlag == null) {
                break missingId;
            }

            id = R.id.ipChangeLinea;
            LinearLayout ipChangeLinea = ViewBindings.findChildViewById(rootView, id);
            if (ipChangeLinea == null) {
                break missingId;
            }

            id = R.id.ipChangeText;
            TextView ipChangeText = ViewBindings.findChildViewById(rootView, id);
            if (ipChangeText == null) {
                break missingId;
            }

            id = R.id.ivBlurBg;
            ImageLoadView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.ivChangeFlag;
            ImageView ivChangeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeFlag == null) {
                break missingId;
            }

            id = R.id.ivCoverOne;
            ImageLoadView ivCoverOne = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverOne == null) {
                break missingId;
            }

            id = R.id.ivCoverTwo;
            ImageLoadView ivCoverTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverTwo == null) {
                break missingId;
            }

            id = R.id.leftCover;
            ImageView leftCover = ViewBindings.findChildViewById(rootView, id);
            if (leftCover == null) {
                break missingId;
            }

            id = R.id.lineaChange;
            LinearLayout lineaChange = ViewBindings.findChildViewById(rootView, id);
            if (lineaChange == null) {
                break missingId;
            }

            // The root is cast only after seventeen lookups. A root that is not a LinearLayout
            // throws ClassCastException here only if all earlier ids were found; otherwise the
            // missing-view exception comes first.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.timeChangeFlag;
            ImageView timeChangeFlag = ViewBindings.findChildViewById(rootView, id);
            if (timeChangeFlag == null) {
                break missingId;
            }

            id = R.id.timeChangeLinea;
            LinearLayout timeChangeLinea = ViewBindings.findChildViewById(rootView, id);
            if (timeChangeLinea == null) {
                break missingId;
            }

            id = R.id.timeChangeText;
            TextView timeChangeText = ViewBindings.findChildViewById(rootView, id);
            if (timeChangeText == null) {
                break missingId;
            }

            id = R.id.tvChangeHint;
            TextView tvChangeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeHint == null) {
                break missingId;
            }

            id = R.id.tvContentOne;
            TypefaceTextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
            if (tvContentOne == null) {
                break missingId;
            }

            id = R.id.tvContentTwo;
            TypefaceTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTwo == null) {
                break missingId;
            }

            id = R.id.tvDescribeOne;
            TypefaceTextView tvDescribeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribeOne == null) {
                break missingId;
            }

            id = R.id.tvTitleOne;
            TypefaceTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.tvTitleTwo;
            TypefaceTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, and it is the same object already
            // held in container.
            return new ActivityChildValnedorTypeBinding((LinearLayout) rootView, audioContentList,
                    audioNumText, audioPlayAllBtn, audioPlayAllText, audioPlayAllView, backBtn,
                    cardOne, emptyDataView, ipChangeFlag, ipChangeLinea, ipChangeText, ivBlurBg,
                    ivChangeFlag, ivCoverOne, ivCoverTwo, leftCover, lineaChange, container,
                    timeChangeFlag, timeChangeLinea, timeChangeText, tvChangeHint, tvContentOne,
                    tvContentTwo, tvDescribeOne, tvTitleOne, tvTitleTwo);
        }
        // Reached only through a break, so id still holds the lookup that failed. getResourceName
        // turns it into a readable name ending in id/ and the entry name, for example
        // id/audioNumText when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. Callers see a NullPointerException carrying the
        // resource name rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
