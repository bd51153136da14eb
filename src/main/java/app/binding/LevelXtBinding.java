/*
 * Holds typed references to every view in the child_activity_level_xt layout. Its ConstraintLayout
 * root contains left and right ConstraintLayout areas, guidelines, level icon and title views, a
 * custom image, title and scrolling text, filter and content RecyclerViews, play-all controls,
 * visibility Groups and an IP-change row. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, then calls bind. bind resolves each ID under the root, throws on
 * the first one that is absent, and passes the views by position to the private constructor. The
 * object never changes afterwards, so a changed layout needs a fresh bind call rather than updates
 * to the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binding class for child_activity_level_xt.xml
 */
public final class LevelXtBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 左边区域
     */
    @NonNull
    public final ConstraintLayout leftArea;

    /**
     * 右边区域
     */
    @NonNull
    public final ConstraintLayout rightArea;

    /**
     * 返回按钮
     */
    @NonNull
    public final ImageView backBtn;

    /**
     * 左边第一个横向guideline
     */
    @NonNull
    public final Guideline leftGuidelineHorizontal;

    /**
     * 左边第二个横向guideline
     */
    @NonNull
    public final Guideline leftGuidelineHorizontal2;

    /**
     * 左边竖向guideline
     */
    @NonNull
    public final Guideline leftGuidelineVertical;

    /**
     * Level图标背景
     */
    @NonNull
    public final AppCompatImageView levelIconBg;

    /**
     * Level图标前景
     */
    @NonNull
    public final AppCompatImageView levelIconFg;

    /**
     * Level标题
     */
    @NonNull
    public final AppCompatTextView levelTitle;

    /**
     * 自定义图片
     */
    @NonNull
    public final ImageLoadView customImg;

    /**
     * 自定义标题
     */
    @NonNull
    public final AppCompatTextView customTitle;

    /**
     * 顶部直线
     */
    @NonNull
    public final AppCompatTextView topLine;

    /**
     * 自定义滚动文本视图
     */
    @NonNull
    public final NestedScrollView customScrollView;

    /**
     * 自定义滚动文本
     */
    @NonNull
    public final AppCompatTextView customScrollText;

    /**
     * 页面标题
     */
    @NonNull
    public final AppCompatTextView pageTitle;

    /**
     * 自定义分组
     */
    @NonNull
    public final Group customGroup;

    /**
     * 筛选列表区域
     */
    @NonNull
    public final FrameLayout filterListArea;

    /**
     * 滚动视图
     */
    @NonNull
    public final NestedScrollView scrollview;

    /**
     * 滚动文本
     */
    @NonNull
    public final AppCompatTextView scrollText;

    /**
     * 三角形图标
     */
    @NonNull
    public final ImageView ivTriangle;

    /**
     * 全部播放图标
     */
    @NonNull
    public final AppCompatImageView playAllImg;

    /**
     * 全部播放文本
     */
    @NonNull
    public final AppCompatTextView playAllText;

    /**
     * 底部提示
     */
    @NonNull
    public final AppCompatTextView bottomHint;

    /**
     * 筛选列表
     */
    @NonNull
    public final RecyclerView filterList;

    /**
     * 内容列表
     */
    @NonNull
    public final RecyclerView contentList;

    /**
     * 内容数量
     */
    @NonNull
    public final AppCompatTextView contentCount;

    /**
     * 阶段分组
     */
    @NonNull
    public final Group phaseGroup;

    /**
     * 内容分组
     */
    @NonNull
    public final Group contentGroup;

    /**
     * IP变更标记
     */
    @NonNull
    public final ImageView ipChangeFlag;

    /**
     * IP变更布局
     */
    @NonNull
    public final LinearLayout ipChangeLine;

    /**
     * IP变更文本
     */
    @NonNull
    public final TextView ipChangeText;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * Parameters follow the order in which the fields are declared, not the alphabetical order in
     * which bind looks them up. Many parameters share a type, such as the AppCompatTextView ones.
     * Swapping two of those in a call still compiles, and it silently wires a field to the wrong
     * view.
     */
    private LevelXtBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout leftArea,
            @NonNull ConstraintLayout rightArea,
            @NonNull ImageView backBtn,
            @NonNull Guideline leftGuidelineHorizontal,
            @NonNull Guideline leftGuidelineHorizontal2,
            @NonNull Guideline leftGuidelineVertical,
            @NonNull AppCompatImageView levelIconBg,
            @NonNull AppCompatImageView levelIconFg,
            @NonNull AppCompatTextView levelTitle,
            @NonNull ImageLoadView customImg,
            @NonNull AppCompatTextView customTitle,
            @NonNull AppCompatTextView topLine,
            @NonNull NestedScrollView customScrollView,
            @NonNull AppCompatTextView customScrollText,
            @NonNull AppCompatTextView pageTitle,
            @NonNull Group customGroup,
            @NonNull FrameLayout filterListArea,
            @NonNull NestedScrollView scrollview,
            @NonNull AppCompatTextView scrollText,
            @NonNull ImageView ivTriangle,
            @NonNull AppCompatImageView playAllImg,
            @NonNull AppCompatTextView playAllText,
            @NonNull AppCompatTextView bottomHint,
            @NonNull RecyclerView filterList,
            @NonNull RecyclerView contentList,
            @NonNull AppCompatTextView contentCount,
            @NonNull Group phaseGroup,
            @NonNull Group contentGroup,
            @NonNull ImageView ipChangeFlag,
            @NonNull LinearLayout ipChangeLine,
            @NonNull TextView ipChangeText) {
        // The root is kept private and is reachable only through getRoot; the public fields
        // assigned below are the children that bind found.
        this.rootLayout = rootLayout;
        this.leftArea = leftArea;
        this.rightArea = rightArea;
        this.backBtn = backBtn;
        // The three Guideline fields are views too and are found by ID like the others. Removing a
        // guideline from the layout makes bind throw even if no code reads that field.
        this.leftGuidelineHorizontal = leftGuidelineHorizontal;
        this.leftGuidelineHorizontal2 = leftGuidelineHorizontal2;
        this.leftGuidelineVertical = leftGuidelineVertical;
        this.levelIconBg = levelIconBg;
        this.levelIconFg = levelIconFg;
        this.levelTitle = levelTitle;
        this.customImg = customImg;
        this.customTitle = customTitle;
        this.topLine = topLine;
        this.customScrollView = customScrollView;
        this.customScrollText = customScrollText;
        this.pageTitle = pageTitle;
        // customGroup, phaseGroup and contentGroup are ConstraintLayout Group helpers. Changing
        // the visibility of one applies it to the views the layout lists as its members, so
        // toggling a group can hide views that this class also holds individually.
        this.customGroup = customGroup;
        this.filterListArea = filterListArea;
        this.scrollview = scrollview;
        this.scrollText = scrollText;
        this.ivTriangle = ivTriangle;
        this.playAllImg = playAllImg;
        this.playAllText = playAllText;
        this.bottomHint = bottomHint;
        this.filterList = filterList;
        this.contentList = contentList;
        this.contentCount = contentCount;
        this.phaseGroup = phaseGroup;
        this.contentGroup = contentGroup;
        this.ipChangeFlag = ipChangeFlag;
        this.ipChangeLine = ipChangeLine;
        this.ipChangeText = ipChangeText;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view given to bind; for an inflated binding this is the tree that
        // inflate created and may have added to a parent.
        return rootLayout;
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static LevelXtBinding bind(@NonNull View view) {
        // One id variable is reused by each lookup so that the exception can report the resource
        // name of the ID that was just tried.
        int id;

        // Lookups run in alphabetical order of the ID names, not in field order. If several IDs
        // are missing, the exception names the alphabetically first one, for example backBtn
        // before topLine.
        id = R.id.backBtn;
        // findChildViewById checks the subtrees of view's children but not view itself, so each ID
        // here must lie below the root; a null result means the ID is absent.
        ImageView backBtn = ViewBindings.findChildViewById(view, id);
        if (backBtn == null) {
            // Throwing instead of storing null keeps every public field non-null, which matches
            // the @NonNull annotations that callers rely on.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.bottomHint;
        AppCompatTextView bottomHint = ViewBindings.findChildViewById(view, id);
        if (bottomHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The layout ID is contenGroup while the field is contentGroup; the lookup must keep using
        // the ID exactly as the layout declares it.
        id = R.id.contenGroup;
        Group contentGroup = ViewBindings.findChildViewById(view, id);
        if (contentGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.contentCount;
        AppCompatTextView contentCount = ViewBindings.findChildViewById(view, id);
        if (contentCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // Both contentList and filterList are bare RecyclerViews at this point; nothing here sets
        // an adapter or layout manager, so callers attach those after bind.
        id = R.id.contentList;
        RecyclerView contentList = ViewBindings.findChildViewById(view, id);
        if (contentList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // Group extends View, so it is resolved by ID like any other child.
        id = R.id.customGroup;
        Group customGroup = ViewBindings.findChildViewById(view, id);
        if (customGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.customImg;
        // findChildViewById is generic, and its result is cast to the declared type at the
        // assignment. A view of a different class under this ID therefore throws
        // ClassCastException on this line rather than when the field is first used.
        ImageLoadView customImg = ViewBindings.findChildViewById(view, id);
        if (customImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.customScrollText;
        AppCompatTextView customScrollText = ViewBindings.findChildViewById(view, id);
        if (customScrollText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.customScrollView;
        NestedScrollView customScrollView = ViewBindings.findChildViewById(view, id);
        if (customScrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.customTitle;
        AppCompatTextView customTitle = ViewBindings.findChildViewById(view, id);
        if (customTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // filterList and filterListArea are separate IDs, a RecyclerView and a FrameLayout, and
        // each one is required on its own.
        id = R.id.filterList;
        RecyclerView filterList = ViewBindings.findChildViewById(view, id);
        if (filterList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.filterListArea;
        FrameLayout filterListArea = ViewBindings.findChildViewById(view, id);
        if (filterListArea == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.ipChangeFlag;
        ImageView ipChangeFlag = ViewBindings.findChildViewById(view, id);
        if (ipChangeFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The ID is ipChangeLinea and the field is ipChangeLine; the lookup keeps the ID exactly
        // as the layout declares it.
        id = R.id.ipChangeLinea;
        LinearLayout ipChangeLine = ViewBindings.findChildViewById(view, id);
        if (ipChangeLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.ipChangeText;
        TextView ipChangeText = ViewBindings.findChildViewById(view, id);
        if (ipChangeText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.ivTriangle;
        ImageView ivTriangle = ViewBindings.findChildViewById(view, id);
        if (ivTriangle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // leftArea and rightArea are found at any depth under the root, not only among its direct
        // children, because findChildViewById searches each child's whole subtree.
        id = R.id.leftArea;
        ConstraintLayout leftArea = ViewBindings.findChildViewById(view, id);
        if (leftArea == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The guideline IDs are spelled leftGuiline while the fields use leftGuideline; each value
        // reaches its field by position in the constructor call, not by name.
        id = R.id.leftGuilineHorizontal;
        Guideline leftGuidelineHorizontal = ViewBindings.findChildViewById(view, id);
        if (leftGuidelineHorizontal == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.leftGuilineHorizontal2;
        Guideline leftGuidelineHorizontal2 = ViewBindings.findChildViewById(view, id);
        if (leftGuidelineHorizontal2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.leftGuilineVertical;
        Guideline leftGuidelineVertical = ViewBindings.findChildViewById(view, id);
        if (leftGuidelineVertical == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.levelIconBg;
        AppCompatImageView levelIconBg = ViewBindings.findChildViewById(view, id);
        if (levelIconBg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.levelIconFg;
        AppCompatImageView levelIconFg = ViewBindings.findChildViewById(view, id);
        if (levelIconFg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.levelTitle;
        AppCompatTextView levelTitle = ViewBindings.findChildViewById(view, id);
        if (levelTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.pageTitle;
        AppCompatTextView pageTitle = ViewBindings.findChildViewById(view, id);
        if (pageTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.phaseGroup;
        Group phaseGroup = ViewBindings.findChildViewById(view, id);
        if (phaseGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.playAllImg;
        AppCompatImageView playAllImg = ViewBindings.findChildViewById(view, id);
        if (playAllImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.playAllText;
        AppCompatTextView playAllText = ViewBindings.findChildViewById(view, id);
        if (playAllText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.rightArea;
        ConstraintLayout rightArea = ViewBindings.findChildViewById(view, id);
        if (rightArea == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // scrollText and scrollview are separate from customScrollText and customScrollView, and
        // all four are required, so both scroll areas must exist in the layout.
        id = R.id.scrollText;
        AppCompatTextView scrollText = ViewBindings.findChildViewById(view, id);
        if (scrollText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.scrollview;
        NestedScrollView scrollview = ViewBindings.findChildViewById(view, id);
        if (scrollview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.topLine;
        AppCompatTextView topLine = ViewBindings.findChildViewById(view, id);
        if (topLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is cast to ConstraintLayout only after every child lookup passes, so a root of
        // another type throws ClassCastException here. The arguments are positional and must keep
        // the constructor's order.
        return new LevelXtBinding(
                (ConstraintLayout) view,
                leftArea,
                rightArea,
                backBtn,
                leftGuidelineHorizontal,
                leftGuidelineHorizontal2,
                leftGuidelineVertical,
                levelIconBg,
                levelIconFg,
                levelTitle,
                customImg,
                customTitle,
                topLine,
                customScrollView,
                customScrollText,
                pageTitle,
                customGroup,
                filterListArea,
                scrollview,
                scrollText,
                ivTriangle,
                playAllImg,
                playAllText,
                bottomHint,
                filterList,
                contentList,
                contentCount,
                phaseGroup,
                contentGroup,
                ipChangeFlag,
                ipChangeLine,
                ipChangeText);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static LevelXtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params generated by a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static LevelXtBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false, so inflate returns the layout root rather than the
        // parent, which is the view bind needs; a given parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.child_activity_level_xt, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout missing any required ID throws with
        // the root already attached to the parent.
        return bind(root);
    }
}
