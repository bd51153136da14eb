/*
 * Builds a settings card entirely in code. It has a title with an icon, a divider, a playlist
 * entry row, and a horizontally scrolling playlist list followed by a "more" tile, plus a hidden
 * empty-state row with a customize button. setData switches between the list rows and the
 * empty-state row, and setVipState redraws the title icons. Row, tile and button taps reach
 * onClick, which tells them apart by view id, while list items go through handlerItemClick. The
 * dialog, payment and login paths cast getContext(), so the host must be a
 * BaseParentClientActivity.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSetPlaylistAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentCenterUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.CommonLineaLayoutItemDecoration;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class ParentPlayListView extends LinearLayout implements View.OnClickListener {

    public static final String CLASS_NAME = ParentPlayListView.class.getName();

    private CommonFunctionView playListView;

    private TextView topTextView;

    private CommonFunctionView defaultPlayListView;

    private ResolutionUtil resolutionUtil;

    private RecyclerView rvList;

    private HorizontalScrollView scrollView;

    private RelativeLayout defaultLayout;

    private FrameLayout footView;

    /**
     * Unscaled row height shared by playListView and defaultPlayListView. Field initializers run
     * before the constructor body, so the value is already set when initView reads it.
     */
    private int height = 52;


    /**
     * All three constructors call initView, so the full child tree exists after any of them
     * returns.
     */
    public ParentPlayListView(Context context) {
        super(context);
        initView();
    }

    /**
     * Positions at or past the current item count are ignored, so the cast and list lookup below
     * never index past the adapter's data. The tracking call runs before the isVip() check, so every
     * in-range click is recorded whichever branch follows.
     */
    private void handlerItemClick(BaseQuickAdapter adapter, int position) {
        if (adapter == null || position >= adapter.getItemCount()) {
            return;
        }
        EventLogReporter.getInstance().trackEvent("", "set", "button", "play_playlist");
        if (UserConfigHelper.isVip()) {
            HomeCustomEntity.ListBean customEntity = (HomeCustomEntity.ListBean) adapter.getData().get(position);
            // When checkedType is 1, the last argument is null. For any other value, the entity's
            // getVds() value is passed on.
            ParentCenterUtils.openPlayListDetail("", customEntity.getId(), customEntity.getCheckedType() == 1 ? null : customEntity.getVds());
        } else {
            showVipHintDialog();
        }
    }

    private void initView() {
        // Lets children draw into this layout's padding instead of being clipped at its edge.
        setClipToPadding(false);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(VERTICAL);

        topTextView = new TextView(getContext());
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_play_sheet);
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set first.
        // Without them the icon would be laid out with empty bounds.
        int width = resolutionUtil.px2dp2pxWidthNew(16);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, width);
        }
        topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
        topTextView.setCompoundDrawables(drawable, null, null, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topTextView.setLayoutParams(layoutParams);
        addView(topTextView);

        topTextView.setText(getContext().getString(R.string.parent_play_list_title));
        topTextView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        topTextView.setTextColor(getResources().getColor(R.color.color_666666));
        // The cast works because addView replaced the plain ViewGroup.LayoutParams with
        // LinearLayout.LayoutParams. The margins set here edit the object the parent holds and
        // take effect on the next layout pass.
        LinearLayout.LayoutParams textParams = (LayoutParams) topTextView.getLayoutParams();
        textParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        textParams.topMargin = textParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);

        //分割线
        View lineView = new View(getContext());
        lineView.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        // The divider gets the vertical LinearLayout's default params on addView, and width and
        // height are then overwritten. That gives a full-width hairline 0.5 scaled units tall.
        addView(lineView);
        LinearLayout.LayoutParams viewParams = (LayoutParams) lineView.getLayoutParams();
        viewParams.width = LayoutParams.MATCH_PARENT;
        viewParams.height = resolutionUtil.px2dp2pxHeightNew(0.5f);

        //我的播单view
        playListView = new CommonFunctionView(getContext());
        playListView.setTitleTextColor(R.color.color_222222);
        playListView.setTitleTextSize(14);
        playListView.setOnClickListener(this);
        // onClick matches this id to send a tap on the entry row to the playlist screen or the VIP
        // dialog.
        playListView.setId(R.id.parent_set_play_list_id);
        playListView.setArrowViewInfo("我的播单");
        // The entry row's height comes from the height field (52) passed through the same scaling
        // as the other sizes.
        LayoutParams playViewLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        playViewLayout.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5f);
        addView(playListView, playViewLayout);

        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);

        addView(scrollView);
        LinearLayout.LayoutParams scrollParams = (LayoutParams) scrollView.getLayoutParams();
        scrollParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(14);
        scrollParams.width = LayoutParams.MATCH_PARENT;

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // HorizontalScrollView accepts one direct child, so this RelativeLayout holds both the
        // list and the more tile. That way they scroll together as one strip.
        scrollView.addView(relativeLayout);

        rvList = new RecyclerView(getContext());
        // This id anchors the RIGHT_OF rule below, which places the more tile after the list's
        // last item.
        rvList.setId(R.id.rv_id);
        rvList.setClipToPadding(false);
        // Left padding with clipToPadding off indents the first item by 15 units, while scrolled
        // items still draw across the padded area.
        rvList.setPadding(resolutionUtil.px2dp2pxWidthNew(15), 0, 0, 0);
        relativeLayout.addView(rvList);
        // Horizontal and not reversed: items run left to right inside the scroll strip.
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvList.addItemDecoration(new CommonLineaLayoutItemDecoration(0, resolutionUtil.px2dp2pxWidthNew(10)));

        footView = new FrameLayout(getContext());
        // onClick treats this id the same as the entry row.
        footView.setId(R.id.more_playlist_id);
        footView.setBackgroundResource(R.drawable.corners_bg_180_f6f6f6);
        // The tile is a fixed 26 by 71 scaled units, with 12 units of gap before it and 16 after.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(26), resolutionUtil.px2dp2pxHeightNew(71));
        relativeLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        relativeLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);
        relativeLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.rv_id);
        footView.setLayoutParams(relativeLayoutParams);

        TextView moreText = new TextView(getContext());
        moreText.setGravity(Gravity.CENTER);
        // One em of width forces the caption to wrap about one character per line, so it reads top
        // to bottom inside the narrow tile.
        moreText.setEms(1);
        moreText.setIncludeFontPadding(false);
        moreText.setText("查看更多");
        moreText.setTextSize(resolutionUtil.px2sp2pxNew(11));
        moreText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        footView.addView(moreText);
        footView.setOnClickListener(this);

        FrameLayout.LayoutParams textParam = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParam.gravity = Gravity.CENTER;
        moreText.setLayoutParams(textParam);
        relativeLayout.addView(footView);


        defaultLayout = new RelativeLayout(getContext());
        addView(defaultLayout);
        // Hidden at build time; only setData with a null or empty list makes it visible.
        defaultLayout.setVisibility(GONE);
        // This layout is a direct child of this LinearLayout, so its generated params are
        // LinearLayout.LayoutParams and the cast holds.
        LayoutParams relativeLayout1 = (LayoutParams) defaultLayout.getLayoutParams();
        relativeLayout1.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5f);
        relativeLayout1.bottomMargin = resolutionUtil.px2dp2pxHeightNew(14);
        //我的播单默认view
        defaultPlayListView = new CommonFunctionView(getContext());
        defaultPlayListView.setTitleTextColor(R.color.color_222222);
        defaultPlayListView.setTitleTextSize(14);
        defaultPlayListView.setTitleText("为宝贝定制动画播单吧!");
        LayoutParams defaultPlayViewLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        defaultLayout.addView(defaultPlayListView, defaultPlayViewLayout);


        LinearLayout setPlayListButton = new LinearLayout(getContext());
        // onClick matches this button by the id set just below. Its branch is the only one that
        // also checks login state.
        setPlayListButton.setOnClickListener(this);
        setPlayListButton.setBackgroundResource(R.drawable.corners_bg_180_587cb1);
        setPlayListButton.setId(R.id.parent_set_play_list_default_id);
        defaultLayout.addView(setPlayListButton);
        // Added to a RelativeLayout, so its params are RelativeLayout.LayoutParams. The rules pin
        // it to the right edge, centred vertically. Only the height is fixed (27 units); the width
        // wraps its text and arrow.
        RelativeLayout.LayoutParams setPlayListButtonParams = (RelativeLayout.LayoutParams) setPlayListButton.getLayoutParams();
        setPlayListButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        setPlayListButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        setPlayListButtonParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);
        setPlayListButtonParams.height = resolutionUtil.px2dp2pxHeightNew(27);

        TextView textView1 = new TextView(getContext());
        textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        textView1.setText("去定制");
        setPlayListButton.addView(textView1);
        LinearLayout.LayoutParams textView1Params = (LayoutParams) textView1.getLayoutParams();
        textView1Params.gravity = Gravity.CENTER_VERTICAL;
        textView1Params.leftMargin = resolutionUtil.px2dp2pxWidthNew(13);
        textView1.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ImageView imageView1 = new ImageView(getContext());
        setPlayListButton.addView(imageView1);
        LinearLayout.LayoutParams imageView1Params = (LayoutParams) imageView1.getLayoutParams();
        imageView1Params.gravity = Gravity.CENTER_VERTICAL;
        imageView1Params.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        // A square 13-unit arrow after the caption. The 10-unit right margin keeps it off the
        // button's rounded edge.
        imageView1Params.width = imageView1Params.height = resolutionUtil.px2dp2pxWidthNew(13);
        imageView1.setImageResource(R.drawable.set_play_list_btn_right_arrow);
    }

    /**
     * Picks hint type 14 or 15 from isExpired(). Both onConfirm and show cast getContext(), so this view
     * must be created with a BaseParentClientActivity as its context. The dialog goes through the
     * framework FragmentManager.
     */
    private void showVipHintDialog() {
        int vipHintType;
        if (UserConfigHelper.isExpired()) {
            vipHintType = 14;
        } else {
            vipHintType = 15;
        }
        ContentModelVipDialog dialog = ContentModelVipDialog.getInstance(getContext(), vipHintType, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onConfirm(int vipHintType) {
                ((BaseParentClientActivity) getContext()).toPay(((BaseParentClientActivity) getContext()), "", "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show(((Activity) getContext()).getFragmentManager(), "vipExpiredDialog");
    }

    @Override
    public void onClick(View v) {
        // A customize-button tap is recorded as add_playlist. A logged-out user gets a toast and
        // the login flow. A logged-in user who is not VIP gets the VIP hint dialog.
        if (v.getId() == R.id.parent_set_play_list_default_id) {
            EventLogReporter.getInstance().trackEvent("", "set", "button", "add_playlist");
            if (UserConfigHelper.isLoggedIn()) {
                if (UserConfigHelper.isVip()) {
                    ARouter.getInstance().build("/activity/parent/play_list").withString("fromPage", "set").navigation();
                } else {
                    showVipHintDialog();
                }
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请先完成登录吧！");
                ((BaseParentClientActivity) getContext()).loginProAction("30");
            }
        } else if (v.getId() == R.id.parent_set_play_list_id
                || v.getId() == R.id.more_playlist_id) {
            // The entry row and the more tile share one tracking label and one outcome, with no
            // login check in this branch.
            EventLogReporter.getInstance().trackEvent("", "set", "button", "playlist_more");
            if (UserConfigHelper.isVip()) {
                // Same route and fromPage extra as the customize branch, so every path to the
                // playlist screen looks the same to the target.
                ARouter.getInstance().build("/activity/parent/play_list").withString("fromPage", "set").navigation();
            } else {
                showVipHintDialog();
            }
        }
    }

    public ParentPlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setData(List<HomeCustomEntity.ListBean> homeInfoArrayList) {
        // A null or empty list goes to the else branch. That shows the empty-state row and hides
        // the entry row and scroll strip.
        if (homeInfoArrayList != null && homeInfoArrayList.size() != 0) {
            defaultLayout.setVisibility(GONE);
            playListView.setVisibility(VISIBLE);
            scrollView.setVisibility(VISIBLE);

            // A new adapter is built on every call and replaces the previous one, so the listener
            // below is attached again each time.
            BaseQuickAdapter<HomeCustomEntity.ListBean, BaseViewHolder> adapter = new ParentSetPlaylistAdapter(R.layout.list_video_screen_type_item, homeInfoArrayList, getContext());
            rvList.setAdapter(adapter);

            // The more tile shows only past eight items. For example, 9 items show it and 8 or
            // fewer hide it.
            if (homeInfoArrayList.size() > 8) {
                footView.setVisibility(VISIBLE);
            } else {
                footView.setVisibility(GONE);
            }

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // handlerItemClick gets the adapter that raised the click, so bounds and data
                    // checks run against the current list.
                    handlerItemClick(adapter, position);
                }
            });
        } else {
            defaultLayout.setVisibility(VISIBLE);
            playListView.setVisibility(GONE);
            scrollView.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the title icons. When isVip() is true, only the left 16-unit icon is shown, as in
     * initView. Otherwise a 26x14 label is added on the right. Call this again whenever the result
     * of isVip() may have changed.
     */
    public void setVipState() {
        if (UserConfigHelper.isVip()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_play_sheet);
            // Same icon size and padding as initView, so a VIP user's title matches the initial
            // build.
            int width = resolutionUtil.px2dp2pxWidthNew(16);
            if (drawable != null) {
                drawable.setBounds(0, 0, width, width);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_play_sheet);
            Drawable VIPdrawable = ContextCompat.getDrawable(getContext(), R.drawable.set_vip_label_img);
            int width = resolutionUtil.px2dp2pxWidthNew(16);
            int vipWith = resolutionUtil.px2dp2pxWidthNew(26);
            // The label's size matches vipLabel in ParentSetBelveVo, 26 wide by 14 high.
            int vipHeight = resolutionUtil.px2dp2pxHeightNew(14f);
            if (drawable != null) {
                drawable.setBounds(0, 0, width, width);
            }
            if (VIPdrawable != null) {
                VIPdrawable.setBounds(0, 0, vipWith, vipHeight);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable, null, VIPdrawable, null);
        }
    }
}
