/*
 * Displays network log lines passed in through the launching intent and can save the list as an
 * image. onCreate reads the "logList" string-list extra, copies it into displayLogs and hands that
 * list to a TestNetAdapter on a vertical RecyclerView. onRequestError appends a fixed error line
 * to the same list and submits it again. The save button captures the RecyclerView as a bitmap and
 * writes it through ImageSaveUtils, with a toast for either outcome.
 */
package com.zalnenia.client.phone.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TestNetAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ImageSaveUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

@Route(path = "/activity/testnet")
public class TestNetActivity extends BaseActivity  {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.log_recycler_view)
    RecyclerView logRecyclerView;
    private TestNetAdapter adapter;
    private ResolutionUtil resolutionUtil;
    /**
     * Raw extra from the intent; never null once onCreate has finished.
     */
    ArrayList<String> logList;
    /**
     * The copy the adapter shows. onRequestError adds to it, so the list taken from the intent is
     * left as received.
     */
    List<String> displayLogs;

    /**
     * Applies ResolutionUtil-scaled sizes to the header and pads the list on the left, top and
     * right, with zero bottom padding.
     */
    private void initView(){
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        topParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        topParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

        saveBtn.setTextSize(resolutionUtil.px2sp2px(40));
        RelativeLayout.LayoutParams saveBtnParams = (RelativeLayout.LayoutParams) saveBtn.getLayoutParams();
        saveBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(60);

        logRecyclerView.setPadding(
                resolutionUtil.px2dp2pxWidth(50)
                ,resolutionUtil.px2dp2pxWidth(50)
                ,resolutionUtil.px2dp2pxWidth(50)
                ,0);
    }

    /**
     * For a retrofit HttpException the HTTP status is logged, e.g. a 404 response logs "code =
     * 404"; any other throwable logs "code = 0". In both cases the same fixed line is appended to
     * the displayed list.
     */
    public  void onRequestError(Throwable throwable) {
        int erroCode = 0;//原生异常
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            erroCode = httpException.code();
        }
        Log.d("testList","code = "+erroCode);
        // displayLogs is null only before onCreate has built it; in that case nothing is appended
        // and only a log line is written.
        if(displayLogs != null){
            displayLogs.add("原生 error");
            // The whole list is passed to the adapter again rather than a single inserted item.
            adapter.setData(displayLogs);
            Log.d("testList","testList2 = "+displayLogs.size());
        }else{
            Log.d("testList","testList2 = null" );
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_testnet);

        ButterKnife.bind(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        // getStringArrayListExtra returns null when the extra is missing, so an absent key ends in
        // the empty list created below.
        Intent intent = getIntent();
        if(intent != null){
            logList = intent.getStringArrayListExtra("logList");
        }
        if(logList == null){
            logList = new ArrayList<>();
        }
        LogUtil.LogI("testList","logList.isEmpty: "+ logList.isEmpty());
        // A separate list, so appends from onRequestError never change logList.
        displayLogs = new ArrayList<>();
        displayLogs.addAll(logList);
        adapter = new TestNetAdapter(this);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        logRecyclerView.setAdapter(adapter);
        adapter.setData(displayLogs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the same list instance the adapter was given.
        displayLogs.clear();
    }

    @OnClick({R.id.back_btn,R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.animateView(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.save_btn:
                // Saves the log list as an image
                Bitmap bmp = WindowUtil.getViewBitmap(logRecyclerView);
                if(bmp != null){
                    // The target file comes from StoragePaths.getNetLogFile. The success toast
                    // reuses an existing string resource, while the failure toast uses a literal.
                    ImageSaveUtils.saveBitmapAndNotify(bmp,
                            StoragePaths.getNetLogFile(application),
                            new ImageSaveUtils.SaveCallback() {
                                @Override
                                public void onSavedFailed() {
                                    ToastUtil.showShortToast(application,"保存失败") ;
                                }

                                @Override
                                public void onSavedSuccess() {
                                    ToastUtil.showShortToast(application, getResources().getString(R.string.setting_service_qr_code_saved_tip));
                                }
                            });

                }else{
                    ToastUtil.showShortToast(application,"保存失败") ;
                }
                break;
        }
    }
}
