/*
 * Shows a full-height popup at the right edge that lists the user's prize records. The constructor
 * inflates the layout, sizes and configures the window, forwards every dismissal to
 * OnBtnListener.onDismiss, and calls initView, which scales the title and list and builds the list
 * adapter. After construction the caller feeds rows through setData and displays the window with
 * show. For each row, convert first picks the title, amount and button text from the prize's scn
 * value, then styles the action button from its status. Tapping a claimable row's button calls
 * withDraw and then closes the popup.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TopItemDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class LuckyMoneyPopupWindow extends PopupWindow {

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final ViewHolder mHolder;

    /**
     * May be null; every callback site checks it before use.
     */
    private OnBtnListener listener;

    /**
     * Built inside initView, which the constructor always runs, so it is non-null once
     * construction finishes.
     */
    private BaseQuickAdapter<ArRedActiveEntity.Prize, BaseViewHolder> baseQuickAdapter;

    public LuckyMoneyPopupWindow(Context context, OnBtnListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        // Inflated without a parent; the ViewHolder and initView both read views from this tree.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.lucky_money_pop_view, null);
        setContentView(inflate);
        // Must be obtained before initView runs, since every size in initView and convert is
        // scaled through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        mHolder = new ViewHolder(inflate);
        // The width is a fixed scaled value, while the height comes from getHeight, so the popup
        // covers the full height but only part of the width.
        int weight = resolutionUtil.px2dp2pxWidth(1036.8f);
        int height = resolutionUtil.getHeight();

        this.setWidth(weight);
        this.setHeight(height);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set so that outside touches, enabled above, can dismiss the
        // window.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Fires on every dismissal, including the one that follows a withdraw tap, so onDismiss
        // also arrives after withDraw.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        initView();
    }

    private void initView() {
        // The casts assume the title and list sit directly in a ConstraintLayout; any other parent
        // would throw ClassCastException here.
        ConstraintLayout.LayoutParams commentTitleLp = (ConstraintLayout.LayoutParams) mHolder.commentTitle.getLayoutParams();
        commentTitleLp.topMargin = resolutionUtil.px2dp2pxWidth(60.480003f);
        commentTitleLp.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        mHolder.commentTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        // Sets a fixed title meaning "my lucky money records".
        mHolder.commentTitle.setText("我的压岁钱记录");

        ConstraintLayout.LayoutParams commentListLp = (ConstraintLayout.LayoutParams) mHolder.commentList.getLayoutParams();
        commentListLp.topMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        commentListLp.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        mHolder.commentList.addItemDecoration(new TopItemDecoration(resolutionUtil.px2dp2pxWidth(5.76f), resolutionUtil.px2dp2pxWidth(5.76f)));
        mHolder.commentList.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(48.960003f), resolutionUtil.px2dp2pxWidth(77.76f));
        mHolder.commentList.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so convert sets visibility, text, style and click listener on every
        // pass rather than relying on defaults from the layout.
        baseQuickAdapter = new BaseQuickAdapter<ArRedActiveEntity.Prize, BaseViewHolder>(R.layout.item_lucky_money) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ArRedActiveEntity.Prize item) {
                ConstraintLayout availableCashItemLayout = helper.getView(R.id.itemRoot);
                // The row height is scaled with the height method, while the margins and paddings
                // below use the width method.
                availableCashItemLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeight(227.52f);

                AppCompatTextView mTV1 = helper.getView(R.id.tvTitle);
                mTV1.setTextSize(resolutionUtil.px2sp2px(40.32f));
                ((ConstraintLayout.LayoutParams) mTV1.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

                TypefaceTextView mTV2 = helper.getView(R.id.tvMoney);
                mTV2.setTextSize(resolutionUtil.px2sp2px(46.08f));
                ((ConstraintLayout.LayoutParams) mTV2.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

                AppCompatTextView mTV3 = helper.getView(R.id.tvTime);
                mTV3.setTextSize(resolutionUtil.px2sp2px(34.56f));
                ((ConstraintLayout.LayoutParams) mTV3.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxWidth(46.08f);

                TypefaceTextView mTV4 = helper.getView(R.id.tvGetCash);
                mTV4.setTextSize(resolutionUtil.px2sp2px(40.32f));
                mTV4.setPadding(resolutionUtil.px2dp2pxWidth(46.08f),
                        resolutionUtil.px2dp2pxWidth(20.16f),
                        resolutionUtil.px2dp2pxWidth(46.08f),
                        resolutionUtil.px2dp2pxWidth(20.16f));

                AppCompatTextView tvExpiredTime = helper.getView(R.id.tvExpiredTime);
                tvExpiredTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

                // Resets the button's visibility because a recycled row may have been hidden by an
                // earlier sunlight item.
                mTV4.setVisibility(View.VISIBLE);
                // Switching on a String throws NullPointerException if scn is null; an scn that
                // matches no case changes none of the views set in this switch.
                switch (item.getScn()){
                    // Sunlight prizes hide both the amount and the action button.
                    case "sunlight":
                        mTV1.setText("阳光普照");
                        mTV2.setVisibility(View.GONE);
                        mTV4.setVisibility(View.GONE);
                        break;
                    case "red":
                        mTV1.setText("现金红包");
                        // The amount is the code followed by the yuan sign, so a code of "5" shows
                        // as "5元".
                        mTV2.setText(item.getCode() + "元");
                        mTV2.setVisibility(View.VISIBLE);
                        // For cash rows, the button reads withdrawn on SUCCESS, expired on
                        // EXPIRED, and "go withdraw" for any other status.
                        if ("SUCCESS".equals(item.getStatus())) {
                            mTV4.setText("已提现");
                        } else if ("EXPIRED".equals(item.getStatus())){
                            mTV4.setText("已过期");
                        } else {
                            mTV4.setText("去提现");
                        }
                        break;
                    case "svipMonth":
                        mTV1.setText("SVIP月卡");
                        mTV2.setVisibility(View.GONE);
                        // The SVIP card sets button text only on SUCCESS, where it reads
                        // recharged.
                        if ("SUCCESS".equals(item.getStatus())) {
                            mTV4.setText("已充值");
                        }
                        break;
                    case "redExpand":
                        mTV1.setText("膨胀红包");
                        mTV2.setText(item.getCode() + "元");
                        mTV2.setVisibility(View.VISIBLE);
                        if ("SUCCESS".equals(item.getStatus())) {
                            mTV4.setText("已提现");
                        } else if ("EXPIRED".equals(item.getStatus())){
                            mTV4.setText("已过期");
                        } else {
                            mTV4.setText("去提现");
                        }
                        break;
                    case "avatar":
                        mTV1.setText("限量版微信头像");
                        mTV2.setVisibility(View.GONE);
                        // Avatar and wallpaper rows read "saved to album" on SUCCESS and "save to
                        // album" otherwise.
                        if ("SUCCESS".equals(item.getStatus())) {
                            mTV4.setText("已保存到相册");
                        } else {
                            mTV4.setText("保存到相册");
                        }
                        break;
                    case "paper":
                        mTV1.setText("限量版壁纸");
                        mTV2.setVisibility(View.GONE);
                        if ("SUCCESS".equals(item.getStatus())) {
                            mTV4.setText("已保存到相册");
                        } else {
                            mTV4.setText("保存到相册");
                        }
                        break;
                }

                // Shows the ct value as it is, with no formatting.
                mTV3.setText(item.getCt());

                //领取
                if ("SUCCESS".equals(item.getStatus())) { // 已领取
                    // Claimed rows hide the expiry note, use the default typeface, a transparent
                    // background and muted text, and drop any click listener left over from a
                    // recycled row.
                    tvExpiredTime.setVisibility(View.GONE);
                    mTV4.setTypeface(Typeface.DEFAULT);
                    mTV4.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    mTV4.setTextColor(mContext.getResources().getColor(R.color.color_706a6a_40));
                    mTV4.setOnClickListener(null);
                } else if("EXPIRED".equals(item.getStatus())) { // 已过期
                    // Expired rows share the claimed styling but still show the note text.
                    tvExpiredTime.setVisibility(View.VISIBLE);
                    tvExpiredTime.setText(item.getNote());
                    mTV4.setTypeface(Typeface.DEFAULT);
                    mTV4.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    mTV4.setTextColor(mContext.getResources().getColor(R.color.color_706a6a_40));
                    mTV4.setOnClickListener(null);
                } else { // 可领取
                    // Any other status counts as claimable and gets the bold font, the rounded
                    // background, red text and a click handler.
                    tvExpiredTime.setVisibility(View.VISIBLE);
                    tvExpiredTime.setText(item.getNote());
                    mTV4.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
                    mTV4.setBackground(mContext.getResources().getDrawable(R.drawable.corners_bg_for_get_cash));
                    mTV4.setTextColor(mContext.getResources().getColor(R.color.color_bb2a27));
                    mTV4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null){
                                // The item is passed before dismiss, so withDraw arrives before
                                // the dismiss listener calls onDismiss.
                                listener.withDraw(item);
                            }
                            LuckyMoneyPopupWindow.this.dismiss();
                        }
                    });
                }
            }
        };
        mHolder.commentList.setAdapter(baseQuickAdapter);
    }

    /**
     * Replaces the whole list; the null check passes once construction has finished.
     */
    public void setData(List<ArRedActiveEntity.Prize> prizeList){
        if (baseQuickAdapter != null){
            baseQuickAdapter.setNewData(prizeList);
        }
    }

    public void show(View parent) {
        // Anchors the window to the right edge, centred vertically. Immersive mode is applied
        // after showing, once the content view has been attached.
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * Binds the title and list views with ButterKnife; nothing in this class unbinds them.
     */
    public class ViewHolder {

        @BindView(R.id.commentTitle)
        TextView commentTitle;
        @BindView(R.id.commentList)
        RecyclerView commentList;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onDismiss reports any dismissal; withDraw reports a tap on a claimable row's button.
     */
    public interface OnBtnListener {
        void onDismiss();
        void withDraw(ArRedActiveEntity.Prize item);
    }
}
