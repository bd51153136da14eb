/*
 * Shows an empty or error placeholder made of an image, a description text and a refresh button,
 * inflated from layout_history_not_content and added as the widget's child. Each constructor runs
 * initView, which builds the inner NotContentView holder to bind and size the child views; every
 * later method reaches the views through that holder. The show* methods reconfigure the same views
 * in place for one case each, and clicks on the image, the text or the refresh button are
 * forwarded to the registered OnRefreshListener. Settings made by one style stay until a later
 * call overwrites them, since no method here restores the starting values.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class NotContentWidget extends RelativeLayout implements View.OnClickListener {
    private NotContentView notContentView;
    /**
     * Kept for the string lookups in the show* methods.
     */
    private Context context;
    private OnRefreshListener refreshListener;
    private ResolutionUtil resolutionUtil;

    public NotContentWidget(Context context) {
        super(context);
        initView(context);
    }

    public NotContentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NotContentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Must be assigned before the holder is built below, because the holder's constructor
        // reads this field to size its views.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Inflated with no parent, so the child joins the widget only through addView at the end
        // of this method, after its listeners are set.
        View view = View.inflate(context, R.layout.layout_history_not_content, null);
        notContentView = new NotContentView(view);
        // All three views share this widget as their listener; onClick tells them apart by id.
        notContentView.historyNotDataImage.setOnClickListener(this);
        notContentView.historyNotDataText.setOnClickListener(this);
        notContentView.refreshBtn.setOnClickListener(this);
        addView(view);
    }

    @Override
    public void onClick(View v) {
        // The image, the description and the refresh button all lead to the same callback; any
        // other id falls through and nothing happens. With no listener set, clicks are ignored.
        switch (v.getId()) {
            case R.id.history_not_data_image:
            case R.id.history_not_data_text:
            case R.id.refresh_btn: //刷新
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
                break;
        }
    }

    /**
     * Hides the whole widget and its refresh button. No show* method sets the widget's own
     * visibility, so a caller must make it visible again after picking a style.
     */
    public void reset() {
        setVisibility(View.GONE);
        notContentView.refreshBtn.setVisibility(View.GONE);
    }

    /**
     * Casts the description's params to LinearLayout.LayoutParams, so the description must sit in
     * a LinearLayout; setDescTextTopMargin writes the same field.
     */
    public void setAlertTextTopMargin(int margin) {
        if (notContentView != null) {
            ((LinearLayout.LayoutParams) notContentView.historyNotDataText.getLayoutParams()).topMargin = margin;
        }
    }

    public void setDescText(String text) {
        if (notContentView != null) {
            notContentView.historyNotDataText.setText(text);
        }
    }

    public void setDescTextColor(int color) {
        if (notContentView != null) {
            notContentView.historyNotDataText.setTextColor(color);
        }
    }

    public void setDescTextSize(float size) {
        if (notContentView != null) {
            notContentView.historyNotDataText.setTextSize(size);
        }
    }

    public void setDescTextTopMargin(int margin) {
        if (notContentView != null) {
            ((LinearLayout.LayoutParams) notContentView.historyNotDataText.getLayoutParams()).topMargin = margin;
        }
    }

    public void setImg(Drawable drawable) {
        if (notContentView != null) {
            notContentView.historyNotDataImage.setImageDrawable(drawable);
        }
    }

    /**
     * Writes width and height into the image's existing params object. The cast requires the
     * image's parent to be a RelativeLayout, as the holder constructor also assumes. The show*
     * styles pass sizes through px2dp2pxWidthNew and px2dp2pxHeightNew.
     */
    public void setImgSize(int width, int height) {
        if (notContentView != null) {
            RelativeLayout.LayoutParams layoutParams  = (LayoutParams) notContentView.historyNotDataImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns clicks into no-ops.
     */
    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Uses the search-result image at 140 by 140 and sets the retry text, but leaves the refresh
     * button hidden, so here only the image and the description trigger onClick.
     */
    public void showChildPhaseMapStyle(){
        if (notContentView != null) {
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.growth_search_not_result_image));
            setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            notContentView.historyNotDataText.setText("网络加载失败");
            notContentView.historyRefreshText.setText("点击重试");
            notContentView.refreshBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the refresh button and hides btnHeader. No other method in this class shows btnHeader
     * again, so it stays hidden for later styles. Unlike showParentRefreshStyle, this keeps the
     * image's current size.
     */
    public void showHomeRefreshStyle(){
        if(notContentView != null){
            notContentView.refreshBtn.setVisibility(View.VISIBLE);
            notContentView.btnHeader.setVisibility(View.GONE);
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
            notContentView.historyNotDataText.setText(context.getResources().getString(R.string.common_not_error_tip_text_two));
            notContentView.historyRefreshText.setText(context.getResources().getString(R.string.common_not_error_refresh_text_two));
            // setFlags replaces every paint flag with the underline flag, which drops
            // anti-aliasing, so the next line turns anti-aliasing back on; the two calls must stay
            // in this order.
            notContentView.historyRefreshText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            notContentView.historyRefreshText.getPaint().setAntiAlias(true);
        }
    }

    /**
     * isVideo picks the image size: 140 by 140 for video, otherwise 50 by 50 with a shorter
     * refresh button (height 23, top margin 5) and retry text at size 12. Those button and text
     * changes remain if a video style is applied later, since the video branch does not reset
     * them.
     */
    public void showParentEpisodeErrorStyle(boolean isVideo){
        if (notContentView != null) {
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
            if (isVideo){
                setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            }else{
                setImgSize(resolutionUtil.px2dp2pxWidthNew(50),resolutionUtil.px2dp2pxHeightNew(50));
                // Requires refreshBtn's parent to be a LinearLayout, the same cast the holder
                // constructor makes.
                LinearLayout.LayoutParams refreshParams  = (LinearLayout.LayoutParams) notContentView.refreshBtn.getLayoutParams();
                refreshParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
                refreshParams.height = resolutionUtil.px2dp2pxHeightNew(23);
                notContentView.historyRefreshText.setTextSize(resolutionUtil.px2sp2pxNew(12));
            }
            notContentView.historyNotDataText.setText("剧集列表获取失败");
            notContentView.historyRefreshText.setText("点击重试");
            notContentView.refreshBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the given title and a grey description colour; no other style resets that colour.
     */
    public void showParentGrowthNoContentStyle(String tittle){
        if (notContentView != null){
            setImgSize(resolutionUtil.px2dp2pxWidthNew(120),resolutionUtil.px2dp2pxHeightNew(113));
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.growth_search_not_result_image));
            notContentView.historyNotDataText.setText(tittle);
            notContentView.historyNotDataText.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
            notContentView.refreshBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Same image size as the error styles, but with the history image and the content tip string,
     * and no refresh button.
     */
    public void showParentNoContentStyle(){
        if (notContentView != null) {
            setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.history_not_data_image));
            notContentView.historyNotDataText.setText(context.getResources().getString(R.string.common_not_content_tip_text));
            notContentView.refreshBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Like showParentEpisodeErrorStyle, but the non-video size is 77 by 77 and the button stays
     * hidden, so the retry text and button sizing are left untouched.
     */
    public void showParentNoEpisodeStyle(boolean isVideo){
        if (notContentView != null) {
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
            if (isVideo){
                setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            }else{
                setImgSize(resolutionUtil.px2dp2pxWidthNew(77),resolutionUtil.px2dp2pxHeightNew(77));
            }
            notContentView.historyNotDataText.setText(context.getResources().getString(R.string.black_list_hint_dialog_title_tip));
            notContentView.refreshBtn.setVisibility(View.GONE);
        }
    }
    /**
     * Same texts and underline as showHomeRefreshStyle, but also resets the image to 140 by 140
     * and leaves btnHeader as it is.
     */
    public void showParentRefreshStyle(){
        if(notContentView != null) {
            notContentView.refreshBtn.setVisibility(View.VISIBLE);
            setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
            notContentView.historyNotDataText.setText(context.getResources().getString(R.string.common_not_error_tip_text_two));
            notContentView.historyRefreshText.setText(context.getResources().getString(R.string.common_not_error_refresh_text_two));
            notContentView.historyRefreshText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            notContentView.historyRefreshText.getPaint().setAntiAlias(true);
        }
    }

    /**
     * Also changes the description text size through px2sp2pxNew(14); later styles keep that size
     * unless they set their own.
     */
    public void showPurchasedListEmpty(){
        if (notContentView != null) {
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.history_not_data_image));
            setImgSize(resolutionUtil.px2dp2pxWidthNew(140),resolutionUtil.px2dp2pxHeightNew(140));
            notContentView.historyNotDataText.setTextSize(resolutionUtil.px2sp2pxNew(14));
            notContentView.historyNotDataText.setText("暂未发现任何已购内容哦");
            notContentView.refreshBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the common_not_error strings without the _two suffix and does not resize the image, so
     * the image keeps whatever size the previous style or the holder constructor left.
     */
    public void showRefreshStyle() {
        if(notContentView != null) {
            notContentView.refreshBtn.setVisibility(View.VISIBLE);
            notContentView.historyNotDataImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
            notContentView.historyNotDataText.setText(context.getResources().getString(R.string.common_not_error_tip_text));
            notContentView.historyRefreshText.setText(context.getResources().getString(R.string.common_not_error_refresh_text));
            notContentView.historyRefreshText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            notContentView.historyRefreshText.getPaint().setAntiAlias(true);
        }
    }

    /**
     * An inner class so its constructor can read the widget's resolutionUtil. ButterKnife fills
     * the annotated fields, and then the constructor sets the starting sizes, which the show*
     * styles later partly overwrite.
     */
    public class NotContentView {

        @BindView(R.id.history_not_data_image)
        ImageView historyNotDataImage;
        @BindView(R.id.history_not_data_text)
        TextView historyNotDataText;
        @BindView(R.id.not_data_tip_view)
        LinearLayout notDataTipView;
        @BindView(R.id.refresh_btn)
        LinearLayout refreshBtn;
        @BindView(R.id.history_refresh_text)
        TextView historyRefreshText;
        @BindView(R.id.btn_header)
        ImageView btnHeader;
        @BindView(R.id.history_not_content_layout)
        RelativeLayout historyNotContentLayout;

        NotContentView(View view) {
            ButterKnife.bind(this, view);
            // Here LayoutParams means RelativeLayout.LayoutParams, inherited through the widget's
            // superclass, so the image and notDataTipView must have RelativeLayout parents, while
            // refreshBtn and btnHeader need LinearLayout parents.
            LayoutParams lyp_image = (LayoutParams)historyNotDataImage.getLayoutParams();
            lyp_image.width = resolutionUtil.px2dp2pxWidth(311.04f);
            lyp_image.height = resolutionUtil.px2dp2pxHeight(288f);
            LayoutParams lyp_text = (LayoutParams) notDataTipView.getLayoutParams();
            lyp_text.topMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
            LinearLayout.LayoutParams lpp_normal = (LinearLayout.LayoutParams) refreshBtn.getLayoutParams();
            lpp_normal.width = resolutionUtil.px2dp2pxWidth(319.68002f);
            lpp_normal.height = resolutionUtil.px2dp2pxHeight(103.68001f);
            lpp_normal.topMargin = resolutionUtil.px2dp2pxWidth(72);
            LinearLayout.LayoutParams lyp_head = (LinearLayout.LayoutParams) btnHeader.getLayoutParams();
            // btnHeader is made square from a single px2dp2pxWidthNew call; the other sizes here
            // use the methods without New.
            lyp_head.width = lyp_head.height = resolutionUtil.px2dp2pxWidthNew(20);
            // Both texts start at the same scaled size; showPurchasedListEmpty and the non-video
            // branch of showParentEpisodeErrorStyle later override one of them.
            historyNotDataText.setTextSize(resolutionUtil.px2sp2px(34.56f));
            historyRefreshText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Called from onClick, on the UI thread, whenever one of the three clickable placeholder views
     * is tapped.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
