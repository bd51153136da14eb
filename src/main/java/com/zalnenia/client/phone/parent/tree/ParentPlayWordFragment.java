/*
 * Shows one word card on a parent playback screen. The card holds the word, its translation, a
 * cover image and a looping voice animation, and can also show a colored review strip with the
 * drama name and a play button. The host must call setWordData before the view is created, because
 * onCreateView runs initData, which reads position, wordEntity and showReview to size, color and
 * fill the views. Sizes come from fixed design values passed through ResolutionUtil, and the text
 * is shrunk after first layout if it wraps. Taps on the card or play button pass network and
 * repeat checks, then go to the WordClickListener the host has set.
 */
package com.zalnenia.client.phone.parent.tree;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ParentPlayWordFragment extends Fragment {
    public static final String TAG = ParentPlayWordFragment.class.getName();
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.cover)
    ImageLoadView cover;
    @BindView(R.id.play_voice)
    LottieAnimationView playVoice;
    @BindView(R.id.e_name)
    TextView eName;
    @BindView(R.id.c_name)
    TextView cName;
    @BindView(R.id.review_text)
    TextView reviewText;
    @BindView(R.id.review_layout)
    FrameLayout reviewLayout;
    @BindView(R.id.header)
    ImageLoadView header;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.playLayout)
    LinearLayout playLayout;
    @BindView(R.id.words_play_img)
    ImageView wordsPlayImg;
    /**
     * Word shown on the card; when null, the views are sized and styled but keep their layout
     * defaults for text and images.
     */
    private PlayerWordsEntity wordEntity;

    /**
     * Picks the review strip and button colors through TodayRecommendUtil.getColorByIndex.
     */
    public int position;
    /**
     * When true, the review strip is shown and colored; otherwise it is removed from layout with
     * GONE.
     */
    private boolean showReview = false;
    private ResolutionUtil resolutionUtil;

    /**
     * Applies design-unit sizes and margins to each bound view's existing layout params, then sets
     * fonts, text sizes and review strip state. It must run after binding, since every bound field
     * is read here. Changing the params in place before the first layout pass lets them take
     * effect without a separate setLayoutParams call.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // These casts depend on the parent types in the layout. Card, review strip, header, header
        // name and play button sit in a RelativeLayout, the rest in a LinearLayout, and any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) cardView.getLayoutParams();
        linearParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        linearParams.height = resolutionUtil.px2dp2pxHeightNew(394);

        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) cover.getLayoutParams();
        imgParams.width = resolutionUtil.px2dp2pxWidthNew(160);
        imgParams.height = resolutionUtil.px2dp2pxHeightNew(120);
        imgParams.topMargin = resolutionUtil.px2dp2pxHeightNew(60);

        LinearLayout.LayoutParams playVoiceParams = (LinearLayout.LayoutParams) playVoice.getLayoutParams();
        // The voice icon is square, so both sides use the width-based value for 36.
        playVoiceParams.width = playVoiceParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        playVoiceParams.topMargin = resolutionUtil.px2dp2pxHeightNew(17);

        LinearLayout.LayoutParams eNameParams = (LinearLayout.LayoutParams) eName.getLayoutParams();
        eNameParams.width = resolutionUtil.px2dp2pxWidthNew(215);
        eNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);

        LinearLayout.LayoutParams cNameParams = (LinearLayout.LayoutParams) cName.getLayoutParams();
        cNameParams.width = resolutionUtil.px2dp2pxWidthNew(215);
        cNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams reviewLayoutParams = (RelativeLayout.LayoutParams) reviewLayout.getLayoutParams();
        reviewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        reviewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70);
        reviewLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
        headerParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        headerParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5);
        headerParams.width = headerParams.height = resolutionUtil.px2dp2pxWidthNew(24);

        RelativeLayout.LayoutParams headerNameParams = (RelativeLayout.LayoutParams) headerName.getLayoutParams();
        headerNameParams.width = resolutionUtil.px2dp2pxWidthNew(148);

        RelativeLayout.LayoutParams playLayoutParams = (RelativeLayout.LayoutParams) playLayout.getLayoutParams();
        playLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(88);
        playLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);

        LinearLayout.LayoutParams wordsPlayImgParams = (LinearLayout.LayoutParams) wordsPlayImg.getLayoutParams();
        wordsPlayImgParams.width = resolutionUtil.px2dp2pxWidthNew(16);
        wordsPlayImgParams.height = resolutionUtil.px2dp2pxHeightNew(12);

        Typeface fZBoldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        Typeface fZLightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);

        // 30 and 16 are the single-line sizes, which adjustTextSizes may later lower for wrapped
        // text.
        eName.setTextSize(resolutionUtil.px2sp2pxNew(30));
        cName.setTextSize(resolutionUtil.px2sp2pxNew(16));
        headerName.setTextSize(resolutionUtil.px2sp2pxNew(13));
        reviewText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        headerName.setTypeface(fZLightTypeface);
        reviewText.setTypeface(fZBoldTypeface);
        eName.setTypeface(fZBoldTypeface);
        cName.setTypeface(fZLightTypeface);

        playVoice.setAnimation("level_word.json");
        // -1 is the infinite repeat count, so the animation loops until stopVoiceAnimation cancels
        // it.
        playVoice.setRepeatCount(-1);

        if (showReview) {
            reviewLayout.setVisibility(View.VISIBLE);
            // The negative top margin shifts the strip up by 46 design units from where its layout
            // rules place it.
            reviewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(-46);
            // Both backgrounds must be GradientDrawable shapes or these casts throw. The same
            // color index from position picks the strip color and the button color. Each comes
            // back as a string that Color.parseColor turns into an int and that throws on a
            // malformed value.
            GradientDrawable reviewDrawable = (GradientDrawable)reviewLayout.getBackground();
            GradientDrawable playLayoutDrawable = (GradientDrawable)playLayout.getBackground();
            reviewDrawable.setColor(Color.parseColor(TodayRecommendUtil.getBackgroundColor(TodayRecommendUtil.getColorByIndex(position))));
            playLayoutDrawable.setColor(Color.parseColor(TodayRecommendUtil.getButtonColor(TodayRecommendUtil.getColorByIndex(position))));
            if (null != wordEntity) {
                // With no times value the play button is hidden, and INVISIBLE keeps its space so
                // the strip's content does not shift.
                if (TextUtil.isEmpty(wordEntity.getTimes())) {
                    playLayout.setVisibility(View.INVISIBLE);
                } else {
                    playLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            reviewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Defers a font-size check until just before the next draw, when layout is done and
     * getLineCount reflects the real width.
     */
    private void adjustTextSizes() {
        eName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes each check run once per call; otherwise every
                // later frame would re-check and could keep resizing.
                eName.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, a word that wraps to 2 lines drops from 30 to 20, while a
                // single-line word is set back to 30. Returning true lets this draw go on, and the
                // size change requests a new layout.
                if (eName.getLineCount() >= 2) {
                    eName.setTextSize(resolutionUtil.px2sp2pxNew(20));
                } else {
                    eName.setTextSize(resolutionUtil.px2sp2pxNew(30));
                }
                return true;
            }
        });

        cName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                cName.getViewTreeObserver().removeOnPreDrawListener(this);
                // Same rule for the translation: 2 or more lines drop it from 16 to 14.
                if (cName.getLineCount() >= 2) {
                    cName.setTextSize(resolutionUtil.px2sp2pxNew(14));
                } else {
                    cName.setTextSize(resolutionUtil.px2sp2pxNew(16));
                }
                return true;
            }
        });
    }


    /**
     * Runs on every onCreateView. Sizing always happens; text and images are filled only when
     * setWordData supplied a non-null entity.
     */
    protected void initData() {
        initView();
        if (null != wordEntity) {
            eName.setText(wordEntity.getWord());
            cName.setText(wordEntity.getWordCn());
            headerName.setText(wordEntity.getDramaName());
            // The image loads use the same scaled sizes initView gives the cover (160 by 120) and
            // the round header (24 by 24), so the loaded images match their views.
            cover.setPlayEpisodeImg(getContext(), wordEntity.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(160), resolutionUtil.px2dp2pxHeightNew(120));
            header.setCommonCircleImg(getContext(), wordEntity.getIpHeadImg(), resolutionUtil.px2dp2pxWidthNew(24), resolutionUtil.px2dp2pxWidthNew(24));
            // Called after setText so the line counts read at pre-draw belong to the new text.
            adjustTextSizes();
        }
    }

    /**
     * The null check lets the host call this before the view is bound. Resetting progress to 0
     * returns the icon to its first frame rather than leaving it mid-animation.
     */
    public void stopVoiceAnimation() {
        if (playVoice != null) {
            playVoice.cancelAnimation();
            playVoice.setProgress(0f);
        }
    }

    public void playVoiceAnimation() {
        if (playVoice != null) {
            playVoice.playAnimation();
        }

    }
    /**
     * Only stores values; it affects the views only if called before onCreateView, since nothing
     * re-runs initData afterwards.
     */
    public  void  setWordData(int position, PlayerWordsEntity wordEntity, boolean showReview) {
        this.position = position;
        this.wordEntity = wordEntity;
        this.showReview = showReview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

    }

    /**
     * Kept across view recreations so the same inflated tree is reused instead of inflated again.
     */
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still be attached to its earlier container, and a view can have only
        // one parent, so it is detached before being returned to the fragment host.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.parent_play_words_fragment, container, false);
        }
        // Binding runs on every onCreateView, pointing fields and click listeners at the current
        // root before initData reads them.
        ButterKnife.bind(this, rootView);

        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Without network it shows a toast and returns before the fast-click check. Rapid repeats that
     * ScreenUtils.isFastClick reports are dropped, and with no listener set a tap does nothing.
     */
    @OnClick({R.id.card_view, R.id.playLayout})
    public void onViewClicked(View view) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.card_view:
                if (wordClickListener != null) {
                    wordClickListener.onCardClick();
                }
                break;
            case R.id.playLayout:
                if (wordClickListener != null) {
                    wordClickListener.onPlayLayoutClick();
                }
                break;
        }
    }

    /**
     * Set by the host through setWordData's companion setter; may be null.
     */
    private WordClickListener wordClickListener;

    public void setWordClickListener(WordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public interface WordClickListener {
        void onCardClick();
        void onPlayLayoutClick();
    }
}
