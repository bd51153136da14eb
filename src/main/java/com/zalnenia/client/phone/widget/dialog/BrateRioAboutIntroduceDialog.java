/*
 * Shows a full-screen dialog that describes one drama. It fetches the drama's details by id over
 * the network and shows a progress bar during the fetch, then fills in an avatar, a name, a title,
 * the core words and a wrapping list of themes. Before the request starts, initView scales every
 * size, margin and text size from design pixel values through ResolutionUtil. The id is kept both
 * as a field and in the fragment arguments, and onCreate reads it back from the arguments, so it
 * is still there after the fragment is recreated. The subscription is held in a
 * CompositeDisposable. onDismiss clears pending handler messages and that container, then passes
 * the event on to the caller's listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BrateRioThemeVideoIntroduceFlexLayoutAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.BrateRioDramaInfoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrateRioAboutIntroduceDialog extends BaseDialogV2Fragment {


    @BindView(R.id.ivHead)
    ImageLoadView ivHead;//头像
    @BindView(R.id.tvName)
    TextView name;//名称
    @BindView(R.id.tvTitle)
    TypefaceTextView title;//标题
    @BindView(R.id.tvCoreWordHint)
    TypefaceTextView tvCoreWordHint;//核心词语
    @BindView(R.id.tvCoreWordContent)
    TextView tvCoreWordContent;//核心词语内容
    @BindView(R.id.tvThemeHint)
    TypefaceTextView tvThemeHint;//主题介绍
    @BindView(R.id.themeRecyclerView)
    RecyclerView themeRecyclerView;//主题列表
    @BindView(R.id.frameClose)
    FrameLayout frameClose;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.progressLoading)
    ProgressBar progressBar;
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    @BindView(R.id.linea_content)
    LinearLayout mLineaContent;

    /**
     * Created fresh in onCreateView and set back to null by cleanAllRequest. onSubscribe adds to
     * it, so the request must start only after onCreateView has assigned it.
     */
    protected CompositeDisposable disposables;

    private Context mContext;

    /**
     * Called last in onDismiss, after this fragment's own cleanup; a null value is allowed and
     * skipped.
     */
    private DialogInterface.OnDismissListener OnDismissListener;//回调监听
    //参数
    private int dramaId;
    /**
     * Avatar edge in pixels, worked out in initView and passed again as the load size in
     * initViewData, so initView must run before data arrives.
     */
    private int imgHeadSize;
    /**
     * Codes for handler messages; on receiving one, the handler first drops any other queued
     * messages with the same code, so a burst results in a single visibility change.
     */
    private static final int MSG_SHOW_LOADING = 0x01;
    private static final int MSG_HIDE_LOADING = 0x02;
    private static final String ARG_DRAMA_ID = "dramaId";

    /**
     * Context and listener are only stored as plain fields, while the id also goes into the
     * arguments under ARG_DRAMA_ID, which is the only value onCreate can recover after recreation.
     */
    public static BrateRioAboutIntroduceDialog getInstance(Context ctx, int dramaId, DialogInterface.OnDismissListener listener) {
        BrateRioAboutIntroduceDialog dialogV2Fragment = new BrateRioAboutIntroduceDialog();
        dialogV2Fragment.mContext = ctx;
        dialogV2Fragment.dramaId = dramaId;
        Bundle args = new Bundle();
        args.putInt(ARG_DRAMA_ID, dramaId);
        dialogV2Fragment.setArguments(args);
        dialogV2Fragment.OnDismissListener = listener;
        return dialogV2Fragment;
    }

    /**
     * Lets the request callbacks change the progress bar by posting a message instead of touching
     * the view from inside the callback.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;

                case MSG_SHOW_LOADING:
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();
                    break;

                default:
                    break;
            }


            return false;
        }
    });


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is empty when the factory was bypassed or the fragment was rebuilt by the
        // system, so the host context is used instead.
        if (mContext == null) {
            mContext = getContext();
        }
        if (getArguments() != null) {
            // If the key is missing, the current field value is passed as the default, so the id
            // set by getInstance is kept.
            dramaId = getArguments().getInt(ARG_DRAMA_ID, dramaId);
        }
        // setStyle only has an effect before the dialog is created, which is why it runs here
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog gets its content, and
        // DialogFragment sets that content from the view returned by this method.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Zero decor padding together with MATCH_PARENT width and height makes the window fill the
        // screen; requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        getDialog().setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getDialog().getWindow());
        ScreenUtils.enableDisplayCutout(getDialog().getWindow());
        View view = inflater.inflate(R.layout.dialog_growing_tree_video_introduce, null);
        // Binding must come before initView, which reads the layout params of the bound views, and
        // disposables must exist before initData subscribes.
        ButterKnife.bind(this, view);
        disposables = new CompositeDisposable();
        initView();
        initData();
        return view;
    }


    /**
     * Widths and horizontal margins go through px2dp2pxWidth, heights and vertical margins through
     * px2dp2pxHeight, and text sizes through px2sp2px. Each params object is changed in place
     * without calling setLayoutParams, which works here because this runs before the view is laid
     * out.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        FrameLayout.LayoutParams mlayoutParams = (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        mlayoutParams.width = resolutionUtil.px2dp2pxWidth(1296F);
        mlayoutParams.height = resolutionUtil.px2dp2pxHeight(806.4F);


        //头像
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        // The avatar is square, and the same size is kept in imgHeadSize so the image is loaded at
        // the size it is shown.
        imgHeadSize = resolutionUtil.px2dp2pxWidth(120.96001f);
        lp.height = imgHeadSize;
        lp.width = imgHeadSize;
        lp.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        lp.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);

        // TextView.setTextSize(float) reads its argument in sp units.
        name.setTextSize(resolutionUtil.px2sp2px(46.08F));

        title.setTextSize(resolutionUtil.px2sp2px(34.56F));

        RelativeLayout.LayoutParams tvCoreWordHintParams = (RelativeLayout.LayoutParams) tvCoreWordHint.getLayoutParams();
        tvCoreWordHintParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        tvCoreWordHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        tvCoreWordHint.setTextSize(resolutionUtil.px2sp2px(34.56F));

        RelativeLayout.LayoutParams tvCoreWordContentParams = (RelativeLayout.LayoutParams) tvCoreWordContent.getLayoutParams();
        tvCoreWordContentParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        tvCoreWordContentParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        tvCoreWordContent.setTextSize(resolutionUtil.px2sp2px(57.600002f));


        RelativeLayout.LayoutParams tvThemeHintParams = (RelativeLayout.LayoutParams) tvThemeHint.getLayoutParams();
        tvThemeHintParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        tvThemeHintParams.bottomMargin = resolutionUtil.px2dp2pxHeight(20.16f);
        tvThemeHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        tvThemeHint.setTextSize(resolutionUtil.px2sp2px(34.56F));

        RelativeLayout.LayoutParams themeLayoutParams = (RelativeLayout.LayoutParams) themeRecyclerView.getLayoutParams();
        themeLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        // The chained assignment gives the left and right margins the same converted value of
        // 69.12.
        themeLayoutParams.rightMargin = themeLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        // Must run after the margins above so the list is set up in the same pass; it attaches
        // only the layout manager, and the adapter comes later from initViewData.
        initThemeRecyclerView();

        FrameLayout.LayoutParams frameCloseParams = (FrameLayout.LayoutParams) frameClose.getLayoutParams();
        // Every dimension of the close control uses the width conversion, including height and top
        // margin, so both the 86.4 frame and the 57.6 icon stay square and scale with the screen
        // width.
        frameCloseParams.width = resolutionUtil.px2dp2pxWidth(86.4F);
        frameCloseParams.height = resolutionUtil.px2dp2pxWidth(86.4F);
        frameCloseParams.topMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        frameCloseParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        FrameLayout.LayoutParams ivCloseParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        ivCloseParams.width = resolutionUtil.px2dp2pxWidth(57.600002F);
        ivCloseParams.height = resolutionUtil.px2dp2pxWidth(57.600002F);


        // dismiss leads to onDismiss, which stops the request and clears pending messages.
        frameClose.setOnClickListener(view -> {
            dismiss();
        });

    }

    private void initWordRecyclerView() {

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置子项在主轴上的对齐
        manager.setJustifyContent(JustifyContent.FLEX_START);
    }

    /**
     * Places theme items left to right and wraps them onto new lines when a row is full, packed to
     * the start. Nested scrolling and focus are turned off so the list does not take scrolling or
     * focus away from the dialog.
     */
    private void initThemeRecyclerView() {

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置子项在主轴上的对齐
        manager.setJustifyContent(JustifyContent.FLEX_START);

        themeRecyclerView.setLayoutManager(manager);
        themeRecyclerView.setNestedScrollingEnabled(false);
        themeRecyclerView.setFocusable(false);
    }

    /**
     * Called from onNext. Every text goes through TextUtil.renderString before it is shown. An
     * adapter is set only when the theme list has items; otherwise the list stays empty.
     */
    private void initViewData(BrateRioDramaInfoEntity data) {
        ivHead.setHeadImg(mContext, TextUtil.renderString(data.getContentCoverUrl()), imgHeadSize, new CircleCropTransformation());
        name.setText(TextUtil.renderString(data.getName()));
        title.setText(TextUtil.renderString(data.getContentName()));
        tvCoreWordContent.setText(TextUtil.renderString(data.getCoreWords()));

        if (data.getThemeList() != null && data.getThemeList().size() > 0) {
            BrateRioThemeVideoIntroduceFlexLayoutAdapter adapter = new BrateRioThemeVideoIntroduceFlexLayoutAdapter(mContext, data.getThemeList());
            themeRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Adds the enumeration comma to every item except the last, so [a, b, c] becomes [a、, b、, c].
     * A one-item list is returned as the same instance, and a null or empty list returns null.
     */
    private List<String> getWordContent(List<String> data) {
        if (data != null && data.size() > 0) {
            int size = data.size();
            if (size > 1) {
                List<String> listData = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String s = data.get(i);
                    if (i != size - 1) {
                        listData.add(s.concat("、"));
                    } else {
                        listData.add(s);
                    }
                }
                return listData;
            } else {
                return data;
            }
        } else {
            return null;
        }
    }

    /**
     * 请求数据
     */
    private void initData() {
        saveLocalLog("--BrateRioAboutIntroduceDialog--initData---dramaId: " + dramaId);
        // The spinner is shown straight away and is hidden only through a handler message from
        // onError or onNext; onComplete on its own leaves it visible.
        showLoading();
        RetrofitManager.getInstance().getBrateRioVideoDramaInfo(dramaId, new ZalneniaObserver<BrateRioDramaInfoEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("--BrateRioAboutIntroduceDialog--onError");
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Stored so that cleanAllRequest can cancel the request when the dialog is
                // dismissed.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BrateRioDramaInfoEntity data) {
                super.onNext(data);
                // The hide is posted rather than done directly, while initViewData fills the views
                // right here in this callback.
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                saveLocalLog("--BrateRioAboutIntroduceDialog--onNext--->");
                initViewData(data);
            }
        });
    }

    /**
     * 清除网络请求
     */
    private void cleanAllRequest() {
        // The null check means a second call does nothing once the container has already been
        // cleared.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.OnDismissListener = onDismissListener;
    }

    private void showLoading() {
        // The check covers calls made before ButterKnife has bound the view.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    public interface OnDialogListener {

        void onConfirm();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs first so that no queued loading message touches the views after dismissal. The
        // request is cancelled next, so onNext cannot fill the views later. The caller is told
        // last, after the dialog's own dismiss handling.
        handler.removeCallbacksAndMessages(null);
        cleanAllRequest();
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }

    }

}
