/*
 * Shows a horizontal, centred row of up to five icon-and-label buttons for a player: listen,
 * collect, download, share and dub. initView binds and sizes them, giving every icon the same
 * square size, bottom gap and label size, then hides the dub button. updateButtons sets icons and
 * labels from the caller's flags. setDubVisible shows or hides the dub button and respaces the row
 * to match.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayerSetMenuView extends LinearLayout {
    public static final String TAG = PlayerSetMenuView.class.getName();

    @BindView(R.id.listen_img)
    ImageView listenImg;
    @BindView(R.id.listen_text)
    TextView listenText;
    @BindView(R.id.listen_layout)
    LinearLayout listenLayout;
    @BindView(R.id.collect_img)
    ImageView collectImg;
    @BindView(R.id.collect_text)
    TextView collectText;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.download_img)
    ImageView downloadImg;
    @BindView(R.id.download_text)
    TextView downloadText;
    @BindView(R.id.download_layout)
    LinearLayout downloadLayout;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.dub_img)
    ImageView dubImg;
    @BindView(R.id.dub_text)
    TextView dubText;
    @BindView(R.id.dub_layout)
    LinearLayout dubLayout;

    /**
     * Kept after initView because setDubVisible also uses it to compute margins.
     */
    private ResolutionUtil resolutionUtil;

    public PlayerSetMenuView(Context context) {
        super(context);
        initView();
    }

    public PlayerSetMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSetMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_player_set_menu_view, this));


        LinearLayout.LayoutParams LP_Listen = (LinearLayout.LayoutParams) listenImg.getLayoutParams();
        LinearLayout.LayoutParams LP_Collect = (LinearLayout.LayoutParams) collectImg.getLayoutParams();
        LinearLayout.LayoutParams LP_Download = (LinearLayout.LayoutParams) downloadImg.getLayoutParams();
        LinearLayout.LayoutParams LP_Share = (LinearLayout.LayoutParams) shareImg.getLayoutParams();
        LinearLayout.LayoutParams LP_Dub = (LinearLayout.LayoutParams) dubImg.getLayoutParams();

        int layoutParamsWidthAndHeight = resolutionUtil.px2dp2pxWidthNew(36.0f);
        // One computed value serves as both width and height of all five icons, so they stay
        // square and equal.
        LP_Listen.height = LP_Listen.width = LP_Collect.height = LP_Collect.width = LP_Download.height = LP_Download.width = LP_Share.height = LP_Share.width = LP_Dub.height = LP_Dub.width = layoutParamsWidthAndHeight;


        int layoutParamsMargin = resolutionUtil.px2dp2pxHeightNew(10.0f);
        LP_Listen.bottomMargin = LP_Collect.bottomMargin = LP_Download.bottomMargin = LP_Share.bottomMargin = LP_Dub.bottomMargin = layoutParamsMargin;

        listenText.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        collectText.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        downloadText.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        shareText.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        dubText.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        // The dub button starts hidden, which also applies the wider spacing; it appears only
        // after setDubVisible(true).
        setDubVisible(false);
    }

    /**
     * Each flag picks one icon or label. share is never changed here, and hasDub only swaps the
     * dub icon, leaving its visibility to setDubVisible.
     */
    public void updateButtons(boolean isListening, boolean hadCollect, boolean hadDownload, boolean isDownload, boolean hasDub) {
        if (isListening)
            listenImg.setImageResource(R.drawable.parent_player_set_menu_listening);
        else
            listenImg.setImageResource(R.drawable.parent_player_set_menu_listen);

        if (hadCollect) {
            collectImg.setImageResource(R.drawable.parent_player_set_menu_collect);
            collectText.setText("已收藏");
        } else {
            collectImg.setImageResource(R.drawable.parent_player_set_menu_uncollect);
            collectText.setText("收藏");
        }

        // isDownload decides whether downloading is possible at all, and hadDownload is read only
        // in that case. So isDownload false with hadDownload true still shows 不可下载 and the
        // not-download icon.
        if (isDownload) {
            if (hadDownload) {
                downloadText.setText("已下载");
                downloadImg.setImageResource(R.drawable.parent_player_set_menu_downloaded);
            } else {
                downloadText.setText("下载");
                downloadImg.setImageResource(R.drawable.parent_player_set_menu_download);
            }
        } else {
            downloadText.setText("不可下载");
            downloadImg.setImageResource(R.drawable.parent_player_set_menu_not_download);
        }

        if (hasDub)
            dubImg.setImageResource(R.drawable.parent_player_set_menu_dub);
        else
            dubImg.setImageResource(R.drawable.parent_player_set_menu_dub_not);
    }

    /**
     * listenLayout gets no left margin, so the margins form the gaps between buttons. Shown: five
     * buttons with four gaps converted from 31. Hidden: dubLayout is GONE and takes no space,
     * leaving four buttons with three wider gaps converted from 40; its own margin is still set
     * but takes no effect.
     */
    public void setDubVisible(boolean show) {
        LinearLayout.LayoutParams LP_Collect = (LinearLayout.LayoutParams) collectLayout.getLayoutParams();
        LinearLayout.LayoutParams LP_Download = (LinearLayout.LayoutParams) downloadLayout.getLayoutParams();
        LinearLayout.LayoutParams LP_Share = (LinearLayout.LayoutParams) shareLayout.getLayoutParams();
        LinearLayout.LayoutParams LP_Dub = (LinearLayout.LayoutParams) dubLayout.getLayoutParams();


        // Margins are edited in place; a change of visibility requests a new layout, which applies
        // them.
        if (show) {
            dubLayout.setVisibility(VISIBLE);
            int LMargin = resolutionUtil.px2dp2pxWidthNew(31.0f);
            LP_Collect.leftMargin = LP_Download.leftMargin = LP_Share.leftMargin = LP_Dub.leftMargin = LMargin;
        } else {
            dubLayout.setVisibility(GONE);
            int LMargin = resolutionUtil.px2dp2pxWidthNew(40.0f);
            LP_Collect.leftMargin = LP_Download.leftMargin = LP_Share.leftMargin = LP_Dub.leftMargin = LMargin;
        }
    }
}
