/*
 * Binds the module_activity_okido_vocabulary layout: a LinearLayout root holding a
 * TopCombinationView, a RecyclerView, and a no-content layout with an image and tip text. inflate
 * creates the tree, optionally adds it to a parent, and calls bind. bind checks each required
 * child ID, fails on the first missing one, and builds an object that never changes. That object
 * exposes the root twice, through getRoot and as containerLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;

/**
 * Binding class for module_activity_okido_vocabulary.xml
 */
public final class OkidoVocabularyBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 根布局（与 rootLayout 为同一视图）
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * 词汇列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 无内容提示布局
     */
    @NonNull
    public final LinearLayout noContentLayout;

    /**
     * 无内容图标
     */
    @NonNull
    public final ImageView noContentImg;

    /**
     * 无内容提示文本
     */
    @NonNull
    public final TextView noContentTip;

    /**
     * 顶部组合视图
     */
    @NonNull
    public final TopCombinationView topCombinationView;

    /**
     * Takes the root twice, as rootLayout and containerLayout. bind passes the same object for
     * both, so a change made through either reference affects the one view.
     */
    private OkidoVocabularyBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout containerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout noContentLayout,
            @NonNull ImageView noContentImg,
            @NonNull TextView noContentTip,
            @NonNull TopCombinationView topCombinationView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.noContentLayout = noContentLayout;
        this.noContentImg = noContentImg;
        this.noContentTip = noContentTip;
        this.topCombinationView = topCombinationView;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static OkidoVocabularyBinding bind(@NonNull View view) {
        int id;

        // Lookups run in alphabetical order of the ID names, so if several are missing the error
        // names no_content_img first.
        id = R.id.no_content_img;
        // The generic result is cast to the declared type at this assignment, so a view of another
        // class under this ID throws ClassCastException here.
        ImageView noContentImg = ViewBindings.findChildViewById(view, id);
        if (noContentImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.no_content_layout;
        LinearLayout noContentLayout = ViewBindings.findChildViewById(view, id);
        if (noContentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.no_content_tip;
        TextView noContentTip = ViewBindings.findChildViewById(view, id);
        if (noContentTip == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is taken straight from view rather than looked up, because findChildViewById
        // only searches below view. This cast comes before the top_combination_view check, so a
        // root that is not a LinearLayout fails here first.
        LinearLayout containerLayout = (LinearLayout) view;

        id = R.id.top_combination_view;
        TopCombinationView topCombinationView = ViewBindings.findChildViewById(view, id);
        if (topCombinationView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // containerLayout fills both the root slot and the container slot of the constructor.
        return new OkidoVocabularyBinding(
                containerLayout,
                containerLayout,
                recyclerView,
                noContentLayout,
                noContentImg,
                noContentTip,
                topCombinationView);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static OkidoVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params generated by a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static OkidoVocabularyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's LinearLayout root, which
        // bind casts; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.module_activity_okido_vocabulary, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
