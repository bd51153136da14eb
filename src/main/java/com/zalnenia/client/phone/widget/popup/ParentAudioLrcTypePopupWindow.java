/*
 * Bottom sheet that lets the user choose a lyric language from two fixed options and reports the
 * choice through a listener. The constructor binds the views, styles them and builds the list,
 * whose clicks only update currentPos. show reads the stored lyric language to preselect its row.
 * The confirm button sends the code at currentPos and dismisses. dismiss also notifies the
 * listener and hides a mask view if one was passed to the two-argument show.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ParentAudioTimingTypeAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentAudioLrcTypePopupWindow
        extends PopupWindow {

    private final Context mContext;
    private final View mContentView;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.songs_list)
    RecyclerView songsList;
    @BindView(R.id.downloadBtn)
    TextView downloadBtn;

    private final ResolutionUtil resolutionUtil;
    private ParentAudioTimingTypeAdapter typeAdapter;
    /**
     * Codes sent to selectLrcLanguage, parallel to the labels built in initData: list row i maps
     * to typeArr[i].
     */
    private int[] typeArr;
    /**
     * Index into typeArr of the selected row; starts at 0 and is reset by each show.
     */
    private int currentPos;

    private IPopupWindowListener popupWindowListener;
    /**
     * Dimming view passed to show(parent, maskView). The reference is kept after dismiss, so every
     * later dismiss hides it again.
     */
    private View maskView;


    public ParentAudioLrcTypePopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.parent_audio_songs_lrc_type_pop_view, null);
        setContentView(mContentView);
        // Binding must come before initUI and initData, which both use the bound fields.
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(resolutionUtil.px2dp2pxHeightNew(268f));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData();
    }


    private void initData() {
        songsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        typeArr = new int[]{0, 2};
        String[] typeStrArr = {"中英双语", "仅英文"};
        typeAdapter = new ParentAudioTimingTypeAdapter(mContext, typeArr, typeStrArr);
        songsList.setAdapter(typeAdapter);
        // currentPos is still 0 here, so the first row stays selected until show picks the stored
        // language.
        typeAdapter.selectItem(currentPos);
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                currentPos = pos;
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowListener != null) {
                    // Sends the code, not the row index; for example, row 1 sends 2.
                    popupWindowListener.selectLrcLanguage(typeArr[currentPos]);
                }

                dismiss();
            }
        });
    }

    private void initUI() {

        // Recolors the background only when the inflated background is a GradientDrawable; any
        // other background is left as is.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) mContentView.getBackground();
            gradientDrawable.setColor(Color.parseColor("#FFFEF7"));
        }

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(56);
        titleText.setPadding(resolutionUtil.px2dp2pxWidthNew(20), 0, 0, 0);

        RelativeLayout.LayoutParams downBtnParams = (RelativeLayout.LayoutParams) downloadBtn.getLayoutParams();
        downBtnParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(32);
        downBtnParams.width = resolutionUtil.px2dp2pxWidthNew(271);
        downBtnParams.height = resolutionUtil.px2dp2pxHeightNew(44);


        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        downloadBtn.setTextSize(resolutionUtil.px2sp2pxNew(16f));
    }

    /**
     * Overriding dismiss makes the listener and mask updates run on every dismiss call, including
     * the one from the confirm button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (popupWindowListener != null) {
            popupWindowListener.onDismiss();
        }
        if (maskView !=null){
            maskView.setVisibility(View.GONE);
        }
    }

    public void setIPopupWindowListener(IPopupWindowListener listener) {
        popupWindowListener = listener;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

        // Looks up the stored code in typeArr. For example, a stored 2 gives index 1, while a code
        // outside {0, 2} falls back to index 0.
        int currentLrcLanguage = PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getLrcLanguage();
        int index = 0;
        for (int i = 0; i < typeArr.length; i++) {
            if (currentLrcLanguage == typeArr[i]) {
                index = i;
                break;
            }
        }
        currentPos = index;
        typeAdapter.selectItem(index);
    }

    /**
     * With a null mask this only shows the window and keeps any earlier mask reference.
     */
    public void show(View parent, View maskView) {
        show(parent);
        if (maskView != null){
            this.maskView = maskView;
            maskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * selectLrcLanguage receives a value from typeArr; onDismiss follows every dismiss, whether or
     * not a language was confirmed.
     */
    public interface IPopupWindowListener {
        void selectLrcLanguage(int lrcType);
        void onDismiss();

    }

}
