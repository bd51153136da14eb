/*
 * Shows a side popup with four subtitle menu entries, typed 1 to 4, or a notice text in their
 * place. The constructor inflates and sizes the window, builds the ViewHolder that scales the
 * child views, then attaches the menu adapter. setSubtitleInfo decides whether the list or the
 * notice is visible and records whether switching may go through. A menu click saves the chosen
 * type to SubtitlePrefs and, when switching is allowed, dismisses the popup and tells the
 * IPopuWindowListener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnSubtitleMenuListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.jallevel.SubtitleMenu;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 更多设置
 * */
public class EnClassMoreSetPopupWindow extends PopupWindow {

    private Context mContext;
    private final ViewHolder mHolder;
    private EnSubtitleMenuListAdapter menuListAdapter;
    /**
     * False until setSubtitleInfo sets it, so a click before that call shows the load-failure
     * toast and keeps the popup open.
     */
    private boolean isSubtitleCorrect;
    private IPopuWindowListener mListener;
    private final ResolutionUtil resolutionUtil;

    @SuppressLint("InflateParams")
    public EnClassMoreSetPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;

        View rootView = LayoutInflater.from(context).inflate(R.layout.en_class_play_more_set_pop_view, null);
        setContentView(rootView);
        // Assigned before the ViewHolder is built, because the holder's constructor reads
        // resolutionUtil to scale margins and text sizes.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int width = resolutionUtil.px2dp2pxWidth(460.8f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.2f);
        //设置弹窗外形
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        //设置PopupWindow进入和退出的动画
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets setOutsideTouchable take effect, so tapping outside dismisses
        // the window on Android versions that require one.
        setBackgroundDrawable(new BitmapDrawable());

        // The holder must exist before initData, which attaches the adapter to mHolder.menuList.
        mHolder = new ViewHolder(rootView);
        initUI();
        initData();
    }

    private void initData() {
        List<SubtitleMenu> list = new ArrayList<>();
        list.add(new SubtitleMenu(mContext.getString(R.string.subtitle_en), 1));
        list.add(new SubtitleMenu(mContext.getString(R.string.subtitle_cn), 2));
        list.add(new SubtitleMenu(mContext.getString(R.string.subtitle_double), 3));
        list.add(new SubtitleMenu(mContext.getString(R.string.subtitle_not), 4));

        menuListAdapter = new EnSubtitleMenuListAdapter(mContext, list,
                new EnSubtitleMenuListAdapter.OnSubtitleMenuListener() {
                    @Override
                    public void onJustNeedDismiss() {
                        dismiss();
                    }

                    @Override
                    public void onSubtitleMenuClick(SubtitleMenu menu) {
                        // The type is saved and the adapter notified before the isSubtitleCorrect
                        // check, so the stored preference changes even when the toast is shown and
                        // the popup stays open.
                        saveLocalLog("en_step1_切换type==" + menu.getType() + "===name==" + menu.getName());
                        SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setSubtitleType(menu.getType());
                        menuListAdapter.notifyDataSetChanged();
                        if (!isSubtitleCorrect) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "字幕文件加载失败，暂无法切换");
                            return;
                        }
                        dismiss();
                        if (mListener != null) {
                            // The second argument is the menu's name followed by 字幕.
                            mListener.changeSubtitle(menu.getType(), menu.getName() + "字幕");
                        }
                    }
                });
        mHolder.menuList.setAdapter(menuListAdapter);
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setSubtitleInfo(boolean isSubtitleInfo, int code, boolean isSubtitleCorrect) {
        this.isSubtitleCorrect = isSubtitleCorrect;
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            mHolder.menuList.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            return;
        }
        if (!isSubtitleInfo) {
            mHolder.menuList.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            if (code == 0 && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                mHolder.subtitleNotSupport.setText("请检查网络链接");
            } else {
                mHolder.subtitleNotSupport.setText("版权原因暂不允许切换字幕");
            }
        } else {
            mHolder.menuList.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);
        }
    }

    public void show(View parent) {
        // Anchored to the end edge and centred vertically, with no offset; immersive mode is
        // applied to the content view once it is showing.
        showAtLocation(parent, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    private void initUI() {

    }

    /**
     * Inner rather than static, so it can read the outer resolutionUtil and mContext.
     * ButterKnife.bind fills the three annotated fields before the scaling below touches them.
     */
    public class ViewHolder {
        @BindView(R.id.subtitle_top_title)
        TextView subtitleTopHint;
        @BindView(R.id.subtitle_menu_list)
        RecyclerView menuList;
        @BindView(R.id.subtitle_not_support)
        TextView subtitleNotSupport;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);

            RelativeLayout.LayoutParams subtitleTopTitleParam = (RelativeLayout.LayoutParams) subtitleTopHint.getLayoutParams();
            subtitleTopTitleParam.topMargin = resolutionUtil.px2dp2pxHeight(69f);
            subtitleTopHint.setTextSize(resolutionUtil.px2sp2px(43.2f));

            RelativeLayout.LayoutParams subtitleNotSupportParam = (RelativeLayout.LayoutParams)
                    subtitleNotSupport.getLayoutParams();
            subtitleNotSupportParam.width = resolutionUtil.px2dp2pxWidth(259.2f);
            subtitleNotSupport.setTextSize(resolutionUtil.px2sp2px(43.2f));
            subtitleNotSupport.setLineSpacing(resolutionUtil.px2dp2pxHeight(25.92f), 1);

            RelativeLayout.LayoutParams menuListParam = (RelativeLayout.LayoutParams) menuList.getLayoutParams();
            menuListParam.topMargin = resolutionUtil.px2dp2pxHeight(69f);
            menuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Called only from a menu click while isSubtitleCorrect is true, after the popup is dismissed.
     */
    public interface IPopuWindowListener {
        void changeSubtitle(int type, String noChangeMsg);
    }
}
