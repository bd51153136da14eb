/*
 * Builds a right-anchored settings popup for playback: a horizontal menu of five actions (cache,
 * listen, loop, share, lock), three sharpness buttons, two language buttons and an ip row with a
 * head image and a name. The constructor inflates the layout and sizes the window. It binds views
 * through the inner ViewHolder, which scales every text size and margin through ResolutionUtil,
 * then builds the menu and reads the saved quality. Callers then push state through setVideoInfo
 * or setCacheInfo, setIsVip, setIsDlna and setIsRepeatPlay, which toggle menu entries and button
 * states and refresh the adapter. Each handled tap dismisses the popup and then reports to the
 * IPopuWindowListener if one was given.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlaySetMenuListAdapter;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.PlaySetMenu;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayMoreSetPopupWindow extends PopupWindow {

    private Context mContext;
    private final View mContentView;
    private final ViewHolder mHolder;
    /**
     * May be null; every dispatch below checks it first.
     */
    private IPopuWindowListener mListener;
    private final ResolutionUtil resolutionUtil;
    /**
     * Pixel side of the ip head image. It is set in the ViewHolder constructor and reused as the
     * load size in setIpInfo(EpisodeEntity).
     */
    private int ipHeadBtnSize;
    /**
     * Read only by the menu handler to choose which toast a disabled entry shows; it stays false
     * until setIsVip is called.
     */
    private boolean isVip;
    /**
     * The index-based setters rely on this fixed order: 0 cache, 1 listen, 2 loop, 3 share, 4
     * lock. The int given to each PlaySetMenu (1 to 5) is the id that the select handler switches
     * on.
     */
    private List<PlaySetMenu> menus;
    private PlaySetMenuListAdapter menuListAdapter;

    public PlayMoreSetPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.play_more_set_pop_view, null);
        this.setContentView(mContentView);
        // Must be assigned before new ViewHolder, because that constructor reads it for every
        // size.
        resolutionUtil = ResolutionUtil.getInstance(mContext);
        // Width is a scaled 1094.40 design value. Height is the screen height from ResolutionUtil
        // less a scaled 86.40, the same amount used for the title's top margin and the ip row's
        // bottom margin.
        int width = resolutionUtil.px2dp2pxWidth(1094.40f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.40f);
        this.setWidth(width);
        this.setHeight(height);
        // Focusable, outside-touchable and a background drawable together let a tap outside the
        // window or the back key close it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Order matters here: the holder binds the views and sets ipHeadBtnSize, initUI needs
        // menuList from it, and initData needs the sharpness buttons.
        mHolder = new ViewHolder(mContentView);
        initUI();
        initData();
    }

    private void initData() {
        setSharpnessInfo(); //设置清晰度
    }

    /**
     * The saved quality picks which button is disabled to mark the current choice: FD disables Ld,
     * LD disables Sd, SD disables Hd. These are the same values the click handlers send. Any other
     * value leaves the enabled states as they were, but all three buttons are still made visible,
     * which undoes the hiding done by setSharpnessChange(false).
     */
    private void setSharpnessInfo() {
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        String sharpness = QualityPrefs.getInstance(mContext).getQualityType();
        if (sharpness.equals("FD")) {
            mHolder.sharpnessLd.setEnabled(false);
            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(true);
        } else if (sharpness.equals("LD")) {
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(false);
            mHolder.sharpnessHd.setEnabled(true);

        } else if (sharpness.equals("SD")) {
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(false);
        }
    }

    private void initUI() {

        menus = new ArrayList<>();
        menus.add(new PlaySetMenu(R.drawable.play_btn_cache_img, "缓存", 1, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_listen_img, "只听", 2, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_loop_img, "单集循环", 3, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_share_img, "分享", 4, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_lock_img, "锁屏", 5, true));

        menuListAdapter = new PlaySetMenuListAdapter(mContext, menus);
        mHolder.menuList.setAdapter(menuListAdapter);

        menuListAdapter.setOnMenuListener(new PlaySetMenuListAdapter.OnMenuSelectListener() {
            @Override
            public void onSelect(int position, int selectItem) {
                if (!menus.get(position).enable) {
                    if (isVip) {
                        if (selectItem == 1) {
                            ToastUtil.showLongToast(mContext, mContext.getString(R.string.cache_reject_for_copyright));
                        }
                    } else {
                        ToastUtil.showLongToast(mContext, mContext.getString(R.string.play_action_only_vip_tip));
                    }
                    return;
                }
                // Every enabled entry dismisses the popup before the listener call; an id outside
                // 1 to 5 just closes the popup.
                dismiss();
                switch (selectItem) {
                    case 1:
                        if (mListener != null) {
                            mListener.download();
                        }
                        break;
                    case 2:
                        if (mListener != null) {
                            mListener.listen();
                        }
                        break;
                    case 3:
                        if (mListener != null) {
                            mListener.loop();
                        }
                        break;
                    case 4:
                        if (mListener != null) {
                            mListener.share();
                        }
                        break;
                    case 5:
                        if (mListener != null) {
                            mListener.lock();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Used for downloaded content: the cache entry is always re-enabled, and the ip row gets only
     * a name, with no head image.
     */
    public void setCacheInfo(GreenDownLoad downLoad) {
        setIsCanDownload(true);
        setLanguageInfo(downLoad);
        setIpInfo(downLoad);
    }

    private void setIpInfo(GreenDownLoad downLoad) {
        mHolder.ipName.setText(downLoad.getIpName());
    }

    /**
     * For lang 1 and lang 2, the current language's button is disabled and the other button is
     * shown only when getBilingual is true. For example, lang 2 with bilingual false leaves only
     * En visible, and disabled. Any other lang hides En and leaves Ch disabled, with its
     * visibility unchanged.
     */
    private void setLanguageInfo(GreenDownLoad downLoad) {
        if (downLoad.getLang() == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);

            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(downLoad.getBilingual() ? View.VISIBLE : View.GONE);
        } else if (downLoad.getLang() == 2) {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);

            mHolder.languageCh.setVisibility(downLoad.getBilingual() ? View.VISIBLE : View.GONE);
            mHolder.languageEn.setVisibility(View.VISIBLE);
        } else {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageEn.setVisibility(View.GONE);
        }
    }

    /**
     * Episode variant: the language comes from the vid fields, and the ip row loads the head image
     * as well as the name.
     */
    public void setVideoInfo(EpisodeEntity episodeEntity) {
        setLanguageInfo(episodeEntity); //设置语言
        setIpInfo(episodeEntity); //设置ip相关

    }

    /**
     * true restores the saved-quality state through setSharpnessInfo. false leaves only Sd shown
     * and disables it, so no sharpness choice can be made.
     */
    public void setSharpnessChange(boolean isTrue) {
        if (isTrue) {
            setSharpnessInfo();
        } else {
            mHolder.sharpnessSd.setEnabled(false);
            mHolder.sharpnessHd.setEnabled(true);
            mHolder.sharpnessLd.setEnabled(true);

            mHolder.sharpnessHd.setVisibility(View.GONE);
            mHolder.sharpnessLd.setVisibility(View.GONE);
        }
    }

    public interface IPopuWindowListener {
        void sharpness(String value);

        void language();

        void download();

        void ipInfo();

        void loop();

        void listen();

        void lock();

        void share();
    }

    /**
     * Always re-enables the loop entry (index 2), even after setDisableRepeatPlay, and picks its
     * icon from isRepeat.
     */
    public void setIsRepeatPlay(boolean isRepeat) {
        menus.get(2).enable = true;
        int resId = isRepeat ? R.drawable.play_btn_loop_one_img : R.drawable.play_btn_loop_img;
        menus.get(2).imgResId = resId;
        menuListAdapter.notifyDataSetChanged();
    }

    private void setDisableRepeatPlay() {
        menus.get(2).enable = false;
        menus.get(2).imgResId = R.drawable.play_btn_loop_disable_img;
        menuListAdapter.notifyDataSetChanged();
    }

    public void setIpInfo(EpisodeEntity episodeEntity) {
        mHolder.ipHeadView.setFitCenterImg(mContext.getApplicationContext(), episodeEntity.getHeadImg(), ipHeadBtnSize, ipHeadBtnSize);
        mHolder.ipName.setText(episodeEntity.getIpName());
    }

    /**
     * Index 0 is the cache entry. When it is disabled, taps on it go to the toast branch of the
     * select handler.
     */
    public void setIsCanDownload(boolean isCanDownload) {
        menus.get(0).enable = isCanDownload;
        int resId = isCanDownload ? R.drawable.play_btn_cache_img : R.drawable.play_btn_not_cache_img;
        menus.get(0).imgResId = resId;
        menuListAdapter.notifyDataSetChanged();
    }

    /**
     * Listen and lock are both turned off when isDlna is true and back on when it is false; share
     * and loop are left as they are.
     */
    public void setIsDlna(boolean isDlna) {
        setIsCanListen(!isDlna);
        setIsCanLock(!isDlna);
    }

    private void setIsCanListen(boolean isCanListen) {
        menus.get(1).enable = isCanListen;
        int resId = isCanListen ? R.drawable.play_btn_listen_img : R.drawable.play_btn_not_listen_img;
        menus.get(1).imgResId = resId;
        menuListAdapter.notifyDataSetChanged();
    }

    private void setIsCanLock(boolean isCanLock) {
        menus.get(4).enable = isCanLock;
        int resId = isCanLock ? R.drawable.play_btn_lock_img : R.drawable.play_btn_not_lock_img;
        menus.get(4).imgResId = resId;
        menuListAdapter.notifyDataSetChanged();
    }

    /**
     * Only the other language's button has its visibility changed, unlike the GreenDownLoad
     * variant. For example, lang 1 with an empty getEnVid hides En and leaves Ch disabled. Any
     * lang other than 1 disables En, and Ch is shown only if getVid is non-empty.
     */
    private void setLanguageInfo(EpisodeEntity episodeEntity) {
        if (episodeEntity.getLang() == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);

            mHolder.languageEn.setVisibility(TextUtils.isEmpty(episodeEntity.getEnVid()) ? View.GONE : View.VISIBLE);
        } else {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);

            mHolder.languageCh.setVisibility(TextUtils.isEmpty(episodeEntity.getVid()) ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Anchors the popup to the right edge, vertically centered, with no offset; WindowUtils.apply
     * then runs on the content view.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtils.apply(getContentView());
    }

    /**
     * Only the false case changes anything: download, listen, lock and loop are disabled, and
     * sharpness is cut down to the single disabled Sd button. Passing true afterwards re-enables
     * none of these; that needs the individual setters.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
        if (!isVip) {
            setIsCanDownload(false);
            setIsDlna(true);
            setDisableRepeatPlay();
            setSharpnessChange(false);
        }
    }

    /**
     * A non-static inner class, so its handlers can call dismiss and read mListener, and its
     * constructor can use resolutionUtil and write ipHeadBtnSize.
     */
    public class ViewHolder {
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.menu_list)
        RecyclerView menuList;
        @BindView(R.id.sharpness_title)
        TextView sharpnessTitle;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        @BindView(R.id.sharpness_view)
        LinearLayout sharpnessView;
        @BindView(R.id.language_title)
        TextView languageTitle;
        @BindView(R.id.language_ch)
        TextView languageCh;
        @BindView(R.id.language_en)
        TextView languageEn;
        @BindView(R.id.language_view)
        LinearLayout languageView;
        @BindView(R.id.ip_btn)
        ImageLoadView ipHeadView;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.ip_arrow)
        ImageView ipArrow;
        @BindView(R.id.ip_info_view)
        RelativeLayout ipInfoView;

        /**
         * Ld sends FD, Sd sends LD and Hd sends SD, the same strings that setSharpnessInfo reads
         * from QualityPrefs to pick the disabled button.
         */
        @OnClick(R.id.sharpness_ld)
        public void onSharpnessLdClicked() {
            dismiss();
            if (mListener != null) {
                mListener.sharpness("FD");
            }
        }

        @OnClick(R.id.sharpness_sd)
        public void onSharpnessSdClicked() {
            dismiss();
            if (mListener != null) {
                mListener.sharpness("LD");
            }
        }

        @OnClick(R.id.sharpness_hd)
        public void onSharpnessHdClicked() {
            dismiss();
            if (mListener != null) {
                mListener.sharpness("SD");
            }
        }

        /**
         * Both language buttons share this handler, so the listener is not told which one was
         * tapped.
         */
        @OnClick({R.id.language_ch, R.id.language_en})
        public void onLanguageChClicked() {
            dismiss();
            if (mListener != null) {
                mListener.language();
            }
        }

        @OnClick(R.id.ip_info_view)
        public void onIpInfoViewClicked() {
            dismiss();
            if (mListener != null) {
                mListener.ipInfo();
            }
        }

        ViewHolder(View view) {
            // Binding must come first, because every line below reads the bound fields.
            ButterKnife.bind(this, view);
            titleText.setTextSize(resolutionUtil.px2sp2px(48.96f));

            int menuTitleSize = resolutionUtil.px2sp2px(34.56f);
            int menuSize = resolutionUtil.px2sp2px(37.44f);

            int btnSize = resolutionUtil.px2sp2px(43.20f);

            sharpnessTitle.setTextSize(menuTitleSize);
            sharpnessHd.setTextSize(btnSize);
            sharpnessSd.setTextSize(btnSize);
            sharpnessLd.setTextSize(btnSize);

            languageTitle.setTextSize(menuTitleSize);
            languageCh.setTextSize(btnSize);
            languageEn.setTextSize(btnSize);

            ipName.setTextSize(menuSize);
            ipName.setTextSize(menuSize);

            // The params are edited in place before the popup is first laid out. The casts assume
            // the parent types in play_more_set_pop_view and throw ClassCastException if those
            // differ.
            LinearLayout.LayoutParams titleParms = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleParms.topMargin = resolutionUtil.px2dp2pxHeight(86.40f);
            titleParms.leftMargin = resolutionUtil.px2dp2pxWidth(115.20f);

            LinearLayout.LayoutParams menuParms = (LinearLayout.LayoutParams) menuList.getLayoutParams();
            menuParms.topMargin = resolutionUtil.px2dp2pxHeight(60.48f);
            menuParms.leftMargin = resolutionUtil.px2dp2pxWidth(115.20f);
            // The menu scrolls horizontally; nested scrolling is turned off so it takes no part in
            // a parent's nested scroll.
            menuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            menuList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(74.88f), 1));
            menuList.setNestedScrollingEnabled(false);


            LinearLayout.LayoutParams sharpnessParms = (LinearLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessParms.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            sharpnessParms.leftMargin = resolutionUtil.px2dp2pxWidth(138.48f);

            // All three sharpness buttons share one scaled size and the same left margin.
            int btnWidth = resolutionUtil.px2dp2pxWidth(187.20f);
            int btnHeight = resolutionUtil.px2dp2pxHeight(83.52f);
            LinearLayout.LayoutParams hdParms = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            hdParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);
            hdParms.width = btnWidth;
            hdParms.height = btnHeight;

            LinearLayout.LayoutParams sdParms = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sdParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);
            sdParms.width = btnWidth;
            sdParms.height = btnHeight;

            LinearLayout.LayoutParams ldParms = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            ldParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);
            ldParms.width = btnWidth;
            ldParms.height = btnHeight;


            LinearLayout.LayoutParams languageParms = (LinearLayout.LayoutParams) languageView.getLayoutParams();
            languageParms.topMargin = resolutionUtil.px2dp2pxHeight(72.00f);
            languageParms.leftMargin = resolutionUtil.px2dp2pxWidth(138.48f);

            // Language buttons are wider than the sharpness buttons (308.16 against 187.20 design
            // width) but share btnHeight.
            int languageBtnWidth = resolutionUtil.px2dp2pxWidth(308.16f);
            LinearLayout.LayoutParams chParms = (LinearLayout.LayoutParams) languageCh.getLayoutParams();
            chParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);
            chParms.width = languageBtnWidth;
            chParms.height = btnHeight;

            LinearLayout.LayoutParams enParms = (LinearLayout.LayoutParams) languageEn.getLayoutParams();
            enParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);
            enParms.width = languageBtnWidth;
            enParms.height = btnHeight;


            LinearLayout.LayoutParams ipInfoParms = (LinearLayout.LayoutParams) ipInfoView.getLayoutParams();
            ipInfoParms.leftMargin = resolutionUtil.px2dp2pxWidth(115.20f);
            ipInfoParms.width = resolutionUtil.px2dp2pxWidth(861.12f);
            ipInfoParms.height = resolutionUtil.px2dp2pxHeight(141.12f);
            ipInfoParms.topMargin = resolutionUtil.px2dp2pxHeight(80.64f);
            ipInfoParms.bottomMargin = resolutionUtil.px2dp2pxHeight(86.40f);

            RelativeLayout.LayoutParams ipHeadParms = (RelativeLayout.LayoutParams) ipHeadView.getLayoutParams();
            // Both sides of the head image come from the height scaling, so the image stays
            // square; setIpInfo(EpisodeEntity) later passes this value as the image size.
            ipHeadBtnSize = resolutionUtil.px2dp2pxHeight(103.68f);
            ipHeadParms.width = ipHeadParms.height = ipHeadBtnSize;
            ipHeadParms.leftMargin = resolutionUtil.px2dp2pxWidth(25.92f);
            RelativeLayout.LayoutParams ipNameParms = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            ipNameParms.leftMargin = resolutionUtil.px2dp2pxWidth(54.72f);

            RelativeLayout.LayoutParams ipArrowParms = (RelativeLayout.LayoutParams) ipArrow.getLayoutParams();
            ipArrowParms.height = ipArrowParms.width = resolutionUtil.px2dp2pxHeight(61.44f);
            ipArrowParms.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        }
    }
}
