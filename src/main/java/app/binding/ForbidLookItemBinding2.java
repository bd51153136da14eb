/*
 * Holds typed references to the views of the add_forbid_look_item layout: a RelativeLayout root
 * with a card, content layout, cover image, forbidden-to-see icon, mask check box, mask image
 * layout, mask item image and name text. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, then calls bind. bind looks up each child ID under the root,
 * throws on the first one that is absent, and passes the views to the private constructor. Callers
 * can also call bind directly on a tree that is already inflated. The fields never change after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binding class for add_forbid_look_item.xml
 */
public final class ForbidLookItemBinding2 implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 内容布局
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * 卡片视图容器
     */
    @NonNull
    public final CardView cardView;

    /**
     * 封面图片
     */
    @NonNull
    public final com.zalnenia.client.phone.widget.imageloader.ImageLoadView cover;

    /**
     * 禁止查看图标
     */
    @NonNull
    public final ImageView forbiddenToSee;

    /**
     * 遮罩复选框
     */
    @NonNull
    public final ImageView maskCheckBox;

    /**
     * 遮罩图片布局
     */
    @NonNull
    public final RelativeLayout maskImageLayout;

    /**
     * 遮罩项图片
     */
    @NonNull
    public final ImageView maskItemImage;

    /**
     * 名称
     */
    @NonNull
    public final TextView name;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ForbidLookItemBinding2(
            @NonNull RelativeLayout rootLayout,
            @NonNull CardView cardView,
            @NonNull RelativeLayout contentLayout,
            @NonNull com.zalnenia.client.phone.widget.imageloader.ImageLoadView cover,
            @NonNull ImageView forbiddenToSee,
            @NonNull ImageView maskCheckBox,
            @NonNull RelativeLayout maskImageLayout,
            @NonNull ImageView maskItemImage,
            @NonNull TextView name) {
        // The root is kept private and is reachable only through getRoot, the ViewBinding contract
        // method.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.forbiddenToSee = forbiddenToSee;
        this.maskCheckBox = maskCheckBox;
        this.maskImageLayout = maskImageLayout;
        this.maskItemImage = maskItemImage;
        this.name = name;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind, so for an inflated binding this is the tree that
        // inflate created.
        return rootLayout;
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ForbidLookItemBinding2 bind(@NonNull View view) {
        // One id variable is reused by each lookup so that the exception can report the resource
        // name of the ID that was just tried.
        int id;

        id = R.id.card_view;
        // findChildViewById searches the subtrees of view's children but not view itself, so
        // card_view must sit below the root; a null result means the layout has no such ID.
        CardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView == null) {
            // Failing here keeps every public field non-null; the message carries the resource
            // name, such as the card_view entry, so a mismatched layout shows up at bind time
            // rather than on first use.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.content_layout;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.cover;
        com.zalnenia.client.phone.widget.imageloader.ImageLoadView cover = ViewBindings.findChildViewById(view, id);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.forbidden_to_see;
        ImageView forbiddenToSee = ViewBindings.findChildViewById(view, id);
        if (forbiddenToSee == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.mask_check_box;
        ImageView maskCheckBox = ViewBindings.findChildViewById(view, id);
        if (maskCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.mask_image_layout;
        RelativeLayout maskImageLayout = ViewBindings.findChildViewById(view, id);
        if (maskImageLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.mask_item_image;
        ImageView maskItemImage = ViewBindings.findChildViewById(view, id);
        if (maskItemImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is cast only after all child lookups pass, so a root of any type other than
        // RelativeLayout throws ClassCastException at this point.
        return new ForbidLookItemBinding2((RelativeLayout) view, cardView, contentLayout, cover, forbiddenToSee,
                maskCheckBox, maskImageLayout, maskItemImage, name);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static ForbidLookItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params generated by a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static ForbidLookItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // which is the view bind needs; a given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.add_forbid_look_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout missing a required ID throws even
        // though the root is already attached to the parent.
        return bind(root);
    }
}
