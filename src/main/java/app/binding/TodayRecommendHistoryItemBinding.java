/*
 * Gives typed access to the five views of today_recommend_history_item, under a RelativeLayout
 * root. inflateAndAttach inflates the layout without attaching, adds it to parent only when asked,
 * and passes the root to bind. bind looks up class_item_view, item_image, item_parent,
 * item_title_text and state_img in that order. It throws on the first id it cannot find and
 * otherwise builds the binding. Instances are built only there, so none of their fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 今日推荐的历史列表的item项
 */
public final class TodayRecommendHistoryItemBinding implements ViewBinding {
    /**
     * 当前视图的根布局
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Layout found by the id class_item_view; it is a child of the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout classItemView;

    /**
     * Image view, separate from stateImg, though both are ImageLoadView.
     */
    @NonNull
    public final ImageLoadView itemImage;

    /**
     * 容器
     */
    @NonNull
    public final CardView itemParent;

    @NonNull
    public final TextView itemTitleText;

    /**
     * Second ImageLoadView, found by the id state_img.
     */
    @NonNull
    public final ImageLoadView stateImg;

    private TodayRecommendHistoryItemBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout classItemView,
            @NonNull ImageLoadView itemImage,
            @NonNull CardView itemParent,
            @NonNull TextView itemTitleText,
            @NonNull ImageLoadView stateImg) {
        this.root = root;
        this.classItemView = classItemView;
        this.itemImage = itemImage;
        this.itemParent = itemParent;
        this.itemTitleText = itemTitleText;
        this.stateImg = stateImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TodayRecommendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the root's layout_ attributes from the XML.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TodayRecommendHistoryItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false supplies LayoutParams, but inflate still returns
        // the item root rather than parent.
        View root = inflater.inflate(R.layout.today_recommend_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayRecommendHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits to the throw with id set to the view that was not found. If item_parent
        // is absent, id is R.id.item_parent, and the title and state views are not checked.
        missingId:
        {
            id = R.id.class_item_view;
            RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
            if (classItemView == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_parent;
            CardView itemParent = ViewBindings.findChildViewById(rootView, id);
            if (itemParent == null) {
                break missingId;
            }

            id = R.id.item_title_text;
            TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleText == null) {
                break missingId;
            }

            id = R.id.state_img;
            ImageLoadView stateImg = ViewBindings.findChildViewById(rootView, id);
            if (stateImg == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new TodayRecommendHistoryItemBinding(
                    (RelativeLayout) rootView,
                    classItemView,
                    itemImage,
                    itemParent,
                    itemTitleText,
                    stateImg
            );
        }
        // The message names the missing id in full, for example ending in ":id/state_img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
