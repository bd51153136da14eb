/*
 * Binds the module_activity_player_right_episode_view layout: a RelativeLayout root with an
 * episode RecyclerView, a loading ImageView and a loading FrameLayout. inflate builds the tree,
 * optionally attaches it, and calls bind. bind resolves the three child IDs, throws on the first
 * one missing, and stores the root under both rootLayout and containerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binding class for module_activity_player_right_episode_view.xml
 * 播放器右侧剧集视图Binding
 */
public final class PlayerRightEpisodeViewBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 根布局（与 rootLayout 为同一视图）
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * 剧集列表
     */
    @NonNull
    public final RecyclerView episodeList;

    /**
     * 列表加载图片
     */
    @NonNull
    public final ImageView listLoading;

    /**
     * 列表加载视图容器
     */
    @NonNull
    public final FrameLayout listLoadingView;

    /**
     * The container parameter comes last here, after the children, unlike the field order; bind
     * passes the root in both the first and the last position.
     */
    private PlayerRightEpisodeViewBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView episodeList,
            @NonNull ImageView listLoading,
            @NonNull FrameLayout listLoadingView,
            @NonNull RelativeLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.episodeList = episodeList;
        this.listLoading = listLoading;
        this.listLoadingView = listLoadingView;
        this.containerLayout = containerLayout;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static PlayerRightEpisodeViewBinding bind(@NonNull View view) {
        int id;

        // Lookups fail fast in the order episode_list, list_loading, list_loading_view, and the
        // message names the first ID that is not found below the root.
        id = R.id.episode_list;
        RecyclerView episodeList = ViewBindings.findChildViewById(view, id);
        if (episodeList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.list_loading;
        ImageView listLoading = ViewBindings.findChildViewById(view, id);
        if (listLoading == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.list_loading_view;
        FrameLayout listLoadingView = ViewBindings.findChildViewById(view, id);
        if (listLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is cast once and passed for both rootLayout and containerLayout, so the two
        // fields always refer to the same view. A root of another type throws ClassCastException
        // here.
        RelativeLayout root = (RelativeLayout) view;
        return new PlayerRightEpisodeViewBinding(root, episodeList, listLoading, listLoadingView, root);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static PlayerRightEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params generated by a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static PlayerRightEpisodeViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind casts; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.module_activity_player_right_episode_view, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
