/*
 * Lists the children passed to getInstance and lets the user pick one as the current child. When
 * the adapter reports a tap and the network is up, the dialog shows a frame animation and fetches
 * the children list again. It then checks that the tapped child's id is still in the reply. If so,
 * it marks the tapped child current in memory, in ChildInfoDbManager, TokenPrefs and
 * RetrofitManager, marks the others not current, closes, and hands the child's phase number to the
 * listener. If not, it replaces the local database with the reply and just closes. Request
 * subscriptions are collected and disposed when the dialog is dismissed or detached.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayChildRenInfoAdapter;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TodayChildRenInfoDialog extends BaseDialogV2Fragment {

    /**
     * Replaced from the arguments in onCreateDialog and handed to the adapter; a successful check
     * sets the state of its items in place.
     */
    private ArrayList<ChildInfo> mChildInfoList = new ArrayList<>();
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    /**
     * Called after the fragment's own dismiss handling, on every dismissal, including one caused
     * by an outside touch.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    /**
     * Defaults to 1 both here and when the arguments lack the key; it is only passed on to the
     * adapter.
     */
    private int mStage = 1;


    @BindView(R.id.titleHint)
    TypefaceTextView titleHint;
    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;
    @BindView(R.id.rvChildContent)
    RecyclerView rvChildContent;
    @BindView(R.id.list_loading)
    ImageView listLoading;
    private AnimationDrawable listLoadingDrawable;


    private TodayChildRenInfoAdapter mAdapter;

    /**
     * Receives each request's subscription in onSubscribe; cleanAllRequest disposes them and then
     * sets this field to null.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Both values go into the arguments, and onCreateDialog reads them back from there rather than
     * from fields.
     */
    public static TodayChildRenInfoDialog getInstance(ArrayList<ChildInfo> childInfoList, int stage) {

        TodayChildRenInfoDialog dialog = new TodayChildRenInfoDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("childInfoList", childInfoList);
        bundle.putInt("stage", stage);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnDialogListener {
        /**
         * Receives the phase number of the tapped child as the adapter gave it, not a value taken
         * from the server reply.
         */
        void onChangeChildRen(int phaseNo);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChildInfoList = (ArrayList<ChildInfo>) bundle.getSerializable("childInfoList");
            mStage = bundle.getInt("stage", 1);
            saveLocalLog("---arguments----mStage: " + mStage);
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_today_children_info, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // An outside touch closes the dialog, which runs onDismiss and then the external dismiss
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.setupDialogWindow(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // The window wraps its content, so its size follows lineaContainer, whose width and height
        // initView sets.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        //设置弹出窗口动画
        wl.windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, rootView);
        initView();

        return dialog;
    }


    private void initView() {

        FrameLayout.LayoutParams lineaLayoutParams = (FrameLayout.LayoutParams) lineaContainer.getLayoutParams();
        lineaLayoutParams.width = resolutionUtil.px2dp2pxWidth(1056.9601f);
        lineaLayoutParams.height = resolutionUtil.px2dp2pxHeight(694.08f);

        LinearLayout.LayoutParams titleTextViewParams = (LinearLayout.LayoutParams) titleHint.getLayoutParams();
        titleTextViewParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        titleHint.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        listLoadingDrawable = (AnimationDrawable) listLoading.getDrawable();

        LinearLayout.LayoutParams rvChildContentTextViewParams = (LinearLayout.LayoutParams) rvChildContent.getLayoutParams();
        rvChildContentTextViewParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        initRecyclerView();
    }


    private void initRecyclerView() {

        // Without an activity no adapter is set, so the list stays empty and no child can be
        // picked.
        if (getActivity() == null) {
            return;
        }

        CommonLineaLeftLayoutItemDecoration commonLineaLeftLayoutItemDecoration =
                new CommonLineaLeftLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(201.6f));
        rvChildContent.addItemDecoration(commonLineaLeftLayoutItemDecoration);

        mAdapter = new TodayChildRenInfoAdapter(getActivity(), mChildInfoList, mStage);

        rvChildContent.setAdapter(mAdapter);

        mAdapter.setListener(new TodayChildRenInfoAdapter.OnChildSetCurrentListener() {
            @Override
            public void toSetCurrent(ChildInfo childInfo, int position) {
                saveLocalLog("---toSetCurrent----position: " + position);
                // Offline, a toast is shown and nothing changes; the dialog stays open for another
                // tap.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                getChildRenInfoList(childInfo.getChdId(), childInfo.getPhaseNo());
            }
        });

    }

    /**
     * Hides the animation on both a reply and an error. An error leaves the dialog open. A reply
     * that fails HttpUtils.isCheckHttpListResultOk closes it without telling the listener.
     */
    private void getChildRenInfoList(String chdId, int phaseNo) {

        showListLoading();
        // The request takes the tree id from TokenPrefs. The chosen chdId and phaseNo are only
        // carried through to the check that runs after the reply.
        RetrofitManager.getInstance().getChildrenListByTree(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideListLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Collected so that onDismiss and onDetach can dispose a request that has not
                // finished.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ChildInfo> listResult) {
                super.onNext(listResult);
                hideListLoading();
                if(HttpUtils.isCheckHttpListResultOk(listResult)){
                    checkCurrentBabyInfoValid(chdId,phaseNo,listResult.getData());
                }else {
                    dismiss();
                }

            }
        });
    }


    /**
     * Example: the local list holds A, B and C, the user taps B, and the reply holds B and C. B is
     * in the reply, so the loop sets B to state 1 and stores its id and age days. It sets A and C
     * to state 0 and clears their GrowTreePrefs entries, and A stays in the local list. Had the
     * reply held only A and C, B would fail the check and the database would be rebuilt from A and
     * C.
     */
    private void checkCurrentBabyInfoValid(String currentChdID,int phaseNo,List<ChildInfo> tempChildInfoList){
        saveLocalLog("----checkCurrentBabyInfoValid---currentChdID: "+currentChdID);
        boolean isValid = isCurrentBabyValid(currentChdID,tempChildInfoList);
        if(isValid){
            saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==true---");
            // A null or empty local list skips the loop, but the listener is still called below
            // with the phase number.
            if(mChildInfoList !=null && mChildInfoList.size()>0){
                for(int i=0;i<mChildInfoList.size();i++){
                    ChildInfo childInfo = mChildInfoList.get(i);
                    if (currentChdID.equals(childInfo.getChdId())) {
                        // The chosen child becomes current in local state, TokenPrefs and
                        // RetrofitManager. Its id and age days go to both places.
                        childInfo.setState(1);
                        saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==true--222--childInfo.getChdId(): "+childInfo.getChdId());
                        ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId(), 1);
                        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdId(TextUtil.renderString(childInfo.getChdId()));
                        RetrofitManager.getInstance().setChildId(childInfo.getChdId());
                        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdAgeDays(childInfo.getChdAgeDays());
                        RetrofitManager.getInstance().setChdAgeDays(childInfo.getChdAgeDays());
                    } else {
                        // Every other child is marked 0 in memory and in the database, and the
                        // GrowTreePrefs entry keyed by its id is cleared.
                        childInfo.setState(0);
                        ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId(), 0);
                        GrowTreePrefs.getInstance(ZalneNiaApplication.getAppContext()).clearString(childInfo.getChdId());
                    }
                }
            }
            onChangeChildRenSuccess(phaseNo);

        }else {
            saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==false---");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "宝贝信息已被清空，暂无法设置哦");

            saveLocalLog("---checkCurrentBabyInfoValid---false---同步宝宝本地数据库---");
            // The old rows are cleared before the reply's children are saved.
            ChildInfoDbManager.getInstance().clear();
            ChildInfoDbManager.getInstance().saveChildren(tempChildInfoList);

            saveLocalLog("---checkCurrentBabyInfoValid--false--请求历史数据---");

            // Closes without calling the listener, so the caller sees only the dismissal.
            dismiss();

        }

    }

    /**
     * A linear search by chdId; an empty reply list gives false.
     */
    private boolean isCurrentBabyValid(String currentChdID,List<ChildInfo> tempChildInfoList){
        for(ChildInfo childInfo:tempChildInfoList){
            if(currentChdID.equals(childInfo.getChdId())){
                return true;
            }
         }
        return false;
    }


    /**
     * Dismisses first, then passes phaseNo to the listener if one is set.
     */
    private void onChangeChildRenSuccess(int phaseNo) {
        dismiss();
        if (onDialogListener != null) {
            onDialogListener.onChangeChildRen(phaseNo);
        }
    }




    private void showListLoading() {
        saveLocalLog("showListLoading");
        listLoading.setVisibility(View.VISIBLE);
        if (listLoadingDrawable != null) {
            listLoadingDrawable.start();
        }
    }

    private void hideListLoading() {
        saveLocalLog("hideListLoading");
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        listLoading.setVisibility(View.GONE);
    }


    public void setOnClickListen(OnDialogListener onListen) {
        this.onDialogListener = onListen;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cleanAllRequest();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cleanAllRequest();
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * CompositeDisposable.clear disposes every collected subscription. Nulling the field makes
     * whichever of onDismiss and onDetach runs second do nothing.
     */
    private void cleanAllRequest(){
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }

    }
}
