/*
 * Shows the result of pen binding and routes the next step. The success layout appears when
 * PenDataStateShare.isPenBindReportState is true and a penCode argument is present; it then
 * queries the pen's book list. Otherwise the fail layout appears: initData resets BLE, and the
 * fail button's retry posts PenStartFragment. queryPenBookList stores its outcome in skipState and
 * penBooksBean and relabels the success button. The button's click handler later reads those
 * fields to post the tips page, the download page with the book in a Bundle, or
 * PenFeatureFragment.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PenBindingStateBinding;
import com.fenbetia.wifipenlib.ConfigureNetManager;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuDownloadFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuTipsFragment;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class PenBindingStateFragment extends BasePenFragment<PenBindingStateBinding> implements PenMarkerInterface {
    /**
     * Holds the first exchangeable book that queryPenBookList finds. It is sent only to the
     * download page and stays null if no exchangeable book was found.
     */
    private PenBookListEntity penBooksBean;

    /**
     * Targets the success button can route to. queryPenBookList chooses one asynchronously, and
     * the click handler reads it.
     */
    private enum SkipState {
        MINE_PEN_PAGE,//点读笔页面
        BOOKS_SKU_TIPS_PAGE,//点读笔图书样本页面
        BOOKS_SKU_DOWNLOAD_PAGE//点读笔图书样本下载页面
    }

    /**
     * Starts at MINE_PEN_PAGE, so a click before the book query answers routes to
     * PenFeatureFragment.
     */
    private SkipState skipState = SkipState.MINE_PEN_PAGE;
    /**
     * Assigned from the "penCode" argument at the end of initViews. It stays null when there are
     * no arguments or the key is missing.
     */
    private String penCode;

    public PenBindingStateFragment() {

    }

    /**
     * The bundle becomes the fragment's arguments, which initViews reads to obtain penCode.
     */
    public static PenBindingStateFragment newInstance(Bundle bundle) {
        PenBindingStateFragment fragment = new PenBindingStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取点读笔图书列表，并处理UI显示与跳转逻辑
     */
    private void queryPenBookList() {
        // The request is tied to lifecycleOwner. Neither callback navigates; each only sets the
        // state that the button click reads later.
        RetrofitManager.getInstance().getPenBookList(penCode, new ZalneniaObserver<HttpListResult<PenBookListEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, the button falls back to finishing on the pen page.
                skipState = SkipState.MINE_PEN_PAGE;
                binding.penBindingSuccessDownBtn.setText("完成");
            }

            @Override
            public void onNext(HttpListResult<PenBookListEntity> result) {
                super.onNext(result);
                loadingDialogHide();
                List<PenBookListEntity> list = result.getData();
                // A null or empty list means nothing to download, so the button finishes on the
                // pen page.
                if (list == null || list.isEmpty()) {
                    skipState = SkipState.MINE_PEN_PAGE;
                    binding.penBindingSuccessDownBtn.setText("完成");
                    return;
                }

                // The first exchangeable book wins and ends the loop; books before it that are not
                // exchangeable set the tips state. Example: [not exchangeable, exchangeable with
                // not_down] ends in BOOKS_SKU_DOWNLOAD_PAGE, while [not exchangeable, not
                // exchangeable] ends in BOOKS_SKU_TIPS_PAGE.
                for (PenBookListEntity penBooksBean : list) {
                    if (penBooksBean.isExchangeBool()) {
                        // The loop variable shadows the field, so the outer instance is named
                        // explicitly to store the book.
                        PenBindingStateFragment.this.penBooksBean = penBooksBean;
                        binding.penBindingSuccessDownBtn.setText("下载点读包");
                        // not_down, start_down and pause_down lead to the download page, while
                        // end_down finishes on the pen page. Any other status keeps the earlier
                        // skipState while the label reads download.
                        if (penBooksBean.getDownloadStatus().equals("not_down") || penBooksBean.getDownloadStatus().equals("start_down") || penBooksBean.getDownloadStatus().equals("pause_down")) {
                            skipState = SkipState.BOOKS_SKU_DOWNLOAD_PAGE;
                        } else if (penBooksBean.getDownloadStatus().equals("end_down")) {
                            skipState = SkipState.MINE_PEN_PAGE;
                            binding.penBindingSuccessDownBtn.setText("完成");
                        }
                        return;
                    } else {//没有可兑换的点读包
                        // Reached only for books that are not exchangeable, so a list with none
                        // exchangeable ends here on the tips page.
                        skipState = SkipState.BOOKS_SKU_TIPS_PAGE;
                        binding.penBindingSuccessDownBtn.setText("下载点读包");
                    }
                }
            }
        }, lifecycleOwner);
    }

    @Override
    protected String currentTitle() {
        return null;
    }

    @Override
    protected void initData() {
        // penCode is assigned only in initViews, so this check sees it only if initViews ran
        // before initData. Without penCode, or with the report flag false, the fail layout shows.
        if (PenDataStateShare.isPenBindReportState && !TextUtil.isEmpty(penCode)) {//点读笔绑定成功
            binding.penBindingSuccessLayout.setVisibility(View.VISIBLE);
            queryPenBookList();
        } else {
            // On failure, BLE is reset before the fail layout is shown; its button restarts from
            // PenStartFragment.
            ConfigureNetManager.resetBle();//蓝牙重置
            binding.penBindingFailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        ConstraintLayout.LayoutParams successTitleParams = (ConstraintLayout.LayoutParams) binding.penBindingSuccessTitle.getLayoutParams();
        successTitleParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48f);
        binding.penBindingSuccessTitle.setTextSize(resolutionUtil.px2sp2pxNew(21f));

        ConstraintLayout.LayoutParams successImageParams = (ConstraintLayout.LayoutParams) binding.penBindingSuccessPenImg.getLayoutParams();
        successImageParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315f);
        successImageParams.leftMargin = successImageParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        successImageParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 38);

        ConstraintLayout.LayoutParams downButtonParams = (ConstraintLayout.LayoutParams) binding.penBindingSuccessDownBtn.getLayoutParams();
        downButtonParams.leftMargin = downButtonParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        downButtonParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        downButtonParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        // Resets the shared download status to NONE each time the views are set up, before any
        // query result arrives.
        PenDataStateShare.setdownloadStatus(PenDataStateShare.DownloadStatus.NONE);//点读笔衍生品下载状态-重置
        // This label stays until a query callback replaces it with a finish or download label. If
        // no callback arrives, the button keeps this text and routes to PenFeatureFragment.
        binding.penBindingSuccessDownBtn.setText("好的");
        binding.penBindingSuccessDownBtn.setOnClickListener(v -> {
            // skipState is read at click time, so routing follows the last query callback that
            // ran.
            switch (skipState) {
                case BOOKS_SKU_TIPS_PAGE://点读笔-图书SKU页面提示页
                    PenDataStateShare.postStringPair(BooksSkuTipsFragment.class.getSimpleName());
                    break;
                case BOOKS_SKU_DOWNLOAD_PAGE://点读笔-图书SKU下载页面
                    // The book goes in a Bundle under the key penBook. The null check skips
                    // posting when no book is stored, but the click is still logged below.
                    if (penBooksBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("penBook", penBooksBean);//Serializable
                        PenDataStateShare.postBundlePair(new Pair<>(BooksSkuDownloadFragment.class.getSimpleName(), bundle));
                    }
                    break;
                default://我的点读笔页面
                    PenDataStateShare.postStringPair(PenFeatureFragment.class.getSimpleName());
                    break;
            }
            // Logs the state just routed on, e.g. MINE_PEN_PAGE for the default branch.
            saveFeedback("当前跳转状态："+skipState);
        });

        ConstraintLayout.LayoutParams failImageParams = (ConstraintLayout.LayoutParams) binding.penBindingFailImg.getLayoutParams();
        failImageParams.height = failImageParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 40f);
        failImageParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 44);

        ConstraintLayout.LayoutParams failTitleParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTitle.getLayoutParams();
        failTitleParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 16f);
        binding.penBindingFailTitle.setTextSize(resolutionUtil.px2sp2pxNew(21f));

        ConstraintLayout.LayoutParams failTipsParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTips.getLayoutParams();
        failTipsParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8f);
        binding.penBindingFailTips.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        ConstraintLayout.LayoutParams tipsOneParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsOne.getLayoutParams();
        tipsOneParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsOneParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 56);
        binding.penBindingFailTipsOne.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams tipsTwoParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsTwo.getLayoutParams();
        tipsTwoParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsTwoParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        binding.penBindingFailTipsTwo.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams tipsThreeParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsThree.getLayoutParams();
        tipsThreeParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsThreeParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        binding.penBindingFailTipsThree.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams tipsFourParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsFour.getLayoutParams();
        tipsFourParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsFourParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        binding.penBindingFailTipsFour.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams tipsFiveParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsFive.getLayoutParams();
        tipsFiveParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsFiveParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        binding.penBindingFailTipsFive.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams tipsSixParams = (ConstraintLayout.LayoutParams) binding.penBindingFailTipsSix.getLayoutParams();
        tipsSixParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        tipsSixParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        binding.penBindingFailTipsSix.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams failButtonParams = (ConstraintLayout.LayoutParams) binding.penBindingFailBtn.getLayoutParams();
        failButtonParams.leftMargin = failButtonParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        failButtonParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        failButtonParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        // Retry restarts binding by posting PenStartFragment's simple name.
        binding.penBindingFailBtn.setOnClickListener(v -> PenDataStateShare.postStringPair(PenStartFragment.class.getSimpleName()));

        // Arguments are null when the fragment was made without newInstance or with a null bundle;
        // in that case penCode stays null and initData shows the fail layout.
        if (getArguments() != null) {
            penCode = getArguments().getString("penCode");//点读笔绑定成功后用来查询可兑换点读包
        }
    }

    @Override
    @Nullable
    public PenBindingStateBinding getViewBindingInflater() {
        return PenBindingStateBinding.inflate(getLayoutInflater());
    }
}
