/*
 * Shows a bottom popup that scans the network for cast receivers through the shared
 * DlnaCastManager and lists them for the user to pick. The constructor builds the views, the
 * device adapter and one device listener. show registers that listener and starts browsing, retry
 * restarts browsing, and dismiss stops scanning, unregisters the listener and empties the list.
 * Scan results may arrive on any thread, so they are posted to the main looper before they touch
 * views. Tapping a device only forwards it to the DlnaItemClickListener; the popup neither closes
 * itself nor starts casting.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.DlnaBinding;

public class DlnaDevicePopupWindow extends PopupWindow {
    private final DlnaBinding binding;
    private final Context context;
    private  BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> dlnaAdapter;
    private DlnaItemClickListener itemClickListener;
    private DlnaCastManager.OnDevicesListener deviceListener;
    /**
     * Scan callbacks may arrive off the main thread, so every view update they cause is posted
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DlnaDevicePopupWindow(Context context){
        super(context);
        this.context = context;
        binding = DlnaBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the screen's long side minus a 16:9 box across its short side. Taking min and
        // max keeps the result the same in either orientation. For example, 1080 by 2340 gives h1
        // = 1080 / 16 * 9 = 607, so the popup is 2340 - 607 = 1733 pixels tall.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int w = Math.min(width, height);
        int h1 = (int) ((w * 1.0f / 16) * 9);
        height = Math.max(width, height);
        setHeight(height-h1);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setFocusable(true);
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true);
        // On older Android versions a PopupWindow only closes on an outside touch when a
        // background is set, so an empty drawable is supplied.
        setBackgroundDrawable(new BitmapDrawable());
        initRecyclerView();
        bindListeners();
    }


    private void bindListeners() {
        Log.i("乐播投屏c","onGetDevices:--->  "+Thread.currentThread() );

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Created once per popup, in the constructor. It is registered in show and cleared in
        // dismiss, so results arrive through it across show and retry.
        deviceListener = new DlnaCastManager.OnDevicesListener() {
            @Override
            public void onGetDevices(List<LelinkServiceInfo> list) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {


                        // Results that land after the popup has closed are dropped, because
                        // dismiss has already cleared the list and the scan.
                        if (!isShowing()) {
                            return;
                        }
                        if (list!=null && !list.isEmpty()){

                            // A non-empty list replaces the shown one only when it holds more
                            // devices. A scan that reports 3 devices and then 2 keeps all 3 on
                            // screen, and an equal or smaller update changes nothing, not even the
                            // title.
                            if (dlnaAdapter.getData().size()<list.size()){
                                Log.i("乐播投屏c","onGetDevices: "+list.size()+"  "+Thread.currentThread());
                                binding.title.setText(context.getString(R.string.play_dlna_tip_title));
                                binding.loading.setVisibility(View.INVISIBLE);
                                binding.retryBtn.setVisibility(View.INVISIBLE);
                                dlnaAdapter.setNewData(list);
                            }
                        }else {
                            Log.i("乐播投屏c","onGetDevices: null");
                            binding.title.setText(context.getString(R.string.play_dlna_scan_device_fail_tip_title));
                            binding.loading.setVisibility(View.INVISIBLE);
                            binding.retryBtn.setVisibility(View.VISIBLE);
                            dlnaAdapter.setNewData(null);
                        }
                    }
                });
            }
        };

        binding.alertCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGuide();
            }
        });
    }

    private void initRecyclerView() {
        setHintText(binding.content1);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the first included, gets the same top gap, so the list also starts
                // one gap below its top edge.
                outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.sw_10dp);
            }
        });
        dlnaAdapter = new BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, LelinkServiceInfo item) {
                // The row view is the bare AppCompatTextView built in onCreateViewHolder, hence
                // the cast. The click listener is set again on each bind so it captures the item
                // now shown in that row.
                if (item != null) {
                    Log.i("乐播投屏c","convert: null-->"+item.getName());
                    AppCompatTextView viewById = ((AppCompatTextView)baseViewHolder.itemView);
                    viewById.setText(item.getName());
                    baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null){
                                itemClickListener.onItemClick(item);
                            }
                        }
                    });
                }
            }

            @Override
            public @NonNull
            BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Log.i("乐播投屏c","onCreateViewHolder" );

                // Rows have no layout file; each is one centred text view of fixed height with a
                // rounded background.
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,parent.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.sw_16sp));
                textView.setTextColor(parent.getContext().getResources()
                        .getColor(R.color.color_222222));
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getContext().getResources().getDimensionPixelSize(R.dimen.sw_50dp)));
                textView.setBackgroundDrawable(parent.getContext().getResources()
                        .getDrawable(R.drawable.corners_bg_for_play_dlna_item));
                return new BaseViewHolder(textView);
            }
        };
        binding.list.setAdapter(dlnaAdapter);
        // Retry keeps the listener that show registered and only resets the view to scanning and
        // restarts browsing, so results again arrive through onGetDevices.
        binding.retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.title.setText(context.getString(R.string.play_dlna_scan_device_tip_title));
                binding.loading.setVisibility(View.VISIBLE);
                binding.retryBtn.setVisibility(View.INVISIBLE);
                DlnaCastManager.getInstance().startBrowse();
            }
        });
    }

    private void setHintText(TextView content1) {
        SpannableString sp = new SpannableString("将手机/iPad和智能电视/盒子保持同一网络连接");
        // Indices 18 to 24 are the last six characters of the 24-character hint, the part about
        // being on the same network, which are drawn bold and black.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 18,
                24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 18,
                24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content1.setText(sp);
    }

    private void openGuide(){
        // Opens the guide page through ARouter with a URL and a title, then closes the popup,
        // which also stops the scan.
        ARouter.getInstance().build("/activity/active2.0").withString("url", AppUrls.bigScreenCourseUrl).withString("title", "大屏指南").navigation();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DlnaCastManager.getInstance().stopScan();
        DlnaCastManager.getInstance().setDeviceListener(null);
        // Emptying the adapter matters here. The listener only accepts lists longer than what is
        // shown, so rows left from an earlier scan would hide a new, shorter result on the next
        // show.
        dlnaAdapter.setNewData(null);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        binding.title.setText(context.getString(R.string.play_dlna_scan_device_tip_title));
        binding.loading.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.INVISIBLE);
        // The listener is set before startBrowse so devices found at once are not missed; the
        // title, loading view and retry button are reset to the scanning state on every show.
        DlnaCastManager.getInstance().setDeviceListener(deviceListener);
        DlnaCastManager.getInstance().startBrowse();
        // fling(0) halts any scroll still in motion before the content jumps back to the top.
        binding.scrollView.fling(0);
        binding.scrollView.smoothScrollTo(0,0);
    }

    public void setOnDLNAItemClickListener(DlnaItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the device the user tapped; the caller decides what to do with it and must dismiss
     * the popup itself if needed.
     */
    public interface DlnaItemClickListener {
        void onItemClick(LelinkServiceInfo lelinkServiceInfo);
    }
}
