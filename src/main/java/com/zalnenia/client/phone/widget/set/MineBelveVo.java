/*
 * Shows the signed-in account's children in two slots and lets a tap switch which child is active.
 * setBabyInfo fills the slots from a list and keeps that list. setCurrentBaby reads the kept list,
 * so it switches nothing until setBabyInfo has run with isLogin true and a non-empty list. Taps
 * are only passed to the host through onBtnClickListener; the view switches nothing on a tap by
 * itself. A switch writes the active child to the local child database, TokenPrefs and
 * RetrofitManager, then clears and refetches the blacklist and resyncs play records, posting
 * ChildSwitchEvent when that sync finishes.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MineBabyBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import holder.ChildSwitchEvent;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Note : 我的-宝贝
 */
public class MineBelveVo extends ConstraintLayout implements View.OnClickListener {

    /**
     * Passed as btnType to onBtnClick when a child slot is tapped.
     */
    public static final int CHANGE = 1; //切换孩子状态
    private MineBabyBinding binding;
    /**
     * Host callback; every use is null-checked, so taps do nothing until setOnBtnClickListener is
     * called.
     */
    private onBtnClickListener listener;
    /**
     * Set only on the logged-in path of setBabyInfo; setCurrentBaby indexes into it by slot
     * number, so slots 1 and 2 map to elements 0 and 1.
     */
    private List<ChildInfo> childInfoList; //儿童信息
    private int index = 0;

    private void initView() {
        // Inflates with this view as the parent, so the layout's views are attached here directly.
        binding = MineBabyBinding.inflate(LayoutInflater.from(getContext()), this);

        // The two slots and the manage icon share this view's onClick.
        binding.baby1Container.setOnClickListener(this);
        binding.baby2Container.setOnClickListener(this);
        binding.sollaNiaIcon.setOnClickListener(this);
    }

    /**
     * 更新黑名单
     */
    private void updateBlackList() {
        // 清空黑名单
        ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();

        // The old list is cleared before the request, and only onNext saves, so the blacklist
        // stays empty until an entity arrives and stays empty if none does.
        RetrofitManager.getInstance().getQueryAllData(new ZalneniaObserver<QueryAllDataEntity>(){
            @Override
            public void onNext(@NonNull QueryAllDataEntity entity) {
                super.onNext(entity);
                BlackListFilter2.getInstance().saveBlackListData(entity);
            }
        });
    }

    /**
     * 更新历史播放记录
     */
    private void updateHistoryList(){
        // Resyncs play records after the active child has changed.
        PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {

            @Override
            public void onFinish() {
                // ChildSwitchEvent is posted only after the sync finishes, so listeners refresh
                // against the new child's records; onError posts nothing.
                EventBus.getDefault().post(new ChildSwitchEvent());
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onClick(View v){
        // Dispatches on the clicked view's id; any other id is ignored.
        if(v.getId() == R.id.baby1){

            // 宝贝视窗，按钮点击事件
            if(listener != null) listener.onBtnClick(CHANGE, 0);

        }else if(v.getId() == R.id.baby2){

            // 宝贝视窗，按钮点击事件
            if(listener != null) listener.onBtnClick(CHANGE, 1);

        }else if(v.getId() == R.id.sollaNia){

            // 点击宝贝管理入口
            if(listener != null) listener.toChildManager();
        }
    }

    /**
     * Appends the line to the FeedBackUtil log store.
     */
    protected void saveLocalLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 设置宝贝头像，昵称和年龄
     */
    public void setBabyInfo(boolean isLogin,List<ChildInfo> childInfos){

        // Logged out: only slot 1 is shown, with the default avatar and the generic name, and no
        // slot is highlighted. childInfoList keeps its previous value.
        if(!isLogin){

            binding.header1Image.setCommonCircleImg(ZalneNiaApplication.getAppContext(), AppUrls.defaultAvatarUrl, binding.header1Image.getWidth(), binding.header1Image.getHeight());
            binding.baby2Container.setVisibility(GONE);
            binding.current1Text.setVisibility(GONE);
            binding.current2Text.setVisibility(GONE);

            binding.name1Text.setText("宝贝");
            binding.name2Text.setVisibility(GONE);
            binding.age1Text.setVisibility(GONE);
            binding.age2Text.setVisibility(GONE);

            binding.baby1Container.setBackgroundResource(0);
            binding.baby2Container.setBackgroundResource(0);

            return;
        }

        // Stored before the empty check, so an empty or null list is kept too, and setCurrentBaby
        // then returns without switching.
        this.childInfoList=childInfos;

        // 本地数据库默认状态为1的孩子。
        GreenChildEntity currentChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // Returns with the views untouched, so whatever an earlier call drew stays on screen.
        if(childInfos == null || childInfos.isEmpty()) return;

        // 数据库默认状态的孩子，为空时，默认将第一个孩子(childInfos.get(0))作为当前宝贝。
        if(currentChild == null) currentChild = ChildInfoDbManager.getInstance().insertChildInfo(childInfos.get(0), TokenPrefs.getInstance(getContext()).getUtag());

        // Only the first two children are drawn; a third or later child has no slot.
        if(childInfos.size() > 1 ){

            binding.header1Image.setVisibility(VISIBLE);
            binding.baby2Container.setVisibility(VISIBLE);
            binding.name1Text.setVisibility(VISIBLE);
            binding.name2Text.setVisibility(VISIBLE);
            binding.age1Text.setVisibility(VISIBLE);
            binding.age2Text.setVisibility(VISIBLE);

            // Avatar loading is posted, so the width and height are read on a later UI-thread pass
            // instead of now, when the view may not have been laid out yet.
            binding.header1Image.post(new Runnable() {
                @Override
                public void run() {
                    binding.header1Image.setCommonCircleImg(ZalneNiaApplication.getAppContext(),childInfos.get(0).getAvatarUrl(), binding.header1Image.getWidth(), binding.header1Image.getHeight());
                }
            });
            binding.header2Image.post(new Runnable() {
                @Override
                public void run() {
                    binding.header2Image.setCommonCircleImg(ZalneNiaApplication.getAppContext(),childInfos.get(1).getAvatarUrl(), binding.header2Image.getWidth(), binding.header2Image.getHeight());
                }
            });

            // Nicknames are passed through TextUtil.limitTextMixed with a limit of 10.
            binding.name1Text.setText(TextUtil.limitTextMixed(childInfos.get(0).getNickName(), 10));
            binding.name2Text.setText(TextUtil.limitTextMixed(childInfos.get(1).getNickName(), 10));

            binding.age1Text.setText(childInfos.get(0).getChdAgeStr());
            binding.age2Text.setText(childInfos.get(1).getChdAgeStr());

            // Highlights slot 1 when the active child is first in the list, and slot 2 otherwise,
            // even when the active child matches neither. Example: list [A, B] with B active puts
            // the ring and the current label on slot 2.
            if(currentChild.getChdId().equals(childInfos.get(0).getChdId())){

                binding.baby1Container.setBackgroundResource(R.drawable.corners_bg_180_tran_line_ff5000);
                binding.baby2Container.setBackgroundResource(0);

                binding.current1Text.setVisibility(VISIBLE);
                binding.current2Text.setVisibility(GONE);

            }else{

                binding.baby2Container.setBackgroundResource(R.drawable.corners_bg_180_tran_line_ff5000);
                binding.baby1Container.setBackgroundResource(0);

                binding.current2Text.setVisibility(VISIBLE);
                binding.current1Text.setVisibility(GONE);
            }

        }else {

            // With one child, the avatar comes from the active child's database record, while the
            // name and age come from the list's first entry.
            String currentAvatarUrl = currentChild.getAvatarUrl();
            binding.header1Image.post(new Runnable() {
                @Override
                public void run() {
                    binding.header1Image.setCommonCircleImg(ZalneNiaApplication.getAppContext(),currentAvatarUrl, binding.header1Image.getWidth(), binding.header1Image.getHeight());
                }
            });
            binding.name1Text.setVisibility(VISIBLE);
            binding.name1Text.setText(TextUtil.limitTextMixed(childInfos.get(0).getNickName(), 10));

            binding.age1Text.setText(childInfos.get(0).getChdAgeStr());

            binding.current1Text.setVisibility(VISIBLE);

            // Slot 2 and its labels are hidden so that no leftovers from an earlier two-child call
            // remain.
            binding.baby2Container.setVisibility(GONE);
            binding.current2Text.setVisibility(GONE);
            binding.name2Text.setVisibility(GONE);
            binding.age2Text.setVisibility(GONE);
        }
    }

    /**
     * Makes the child at index nextChild active; nextChild must be a valid index into
     * childInfoList, or get throws. Returns false only when that child is already active, after
     * handing it to toChildDetail. Returns true when it switched, or when there was no active
     * child or no list.
     */
    public boolean setCurrentBaby(int nextChild){

        // 数据库中的孩子，为空时，直接返回。
        GreenChildEntity currentChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // With no active child in the database, nothing is switched.
        if(currentChild == null) return true;
        // 孩子列表为空时，直接返回。
        if(childInfoList == null || childInfoList.isEmpty()) return true;

        // 选中的是当前孩子时，进入孩子详情
        if(currentChild.getChdId().equals(childInfoList.get(nextChild).getChdId())) {

            if(listener != null) listener.toChildDetail(childInfoList.get(nextChild));
            return false;
        }

        // 根据选中孩子，更改本地数据库，和SP中的当前孩子ID
        for (int i = 0; i < childInfoList.size(); i++) {

            // Every child is rewritten, so exactly one ends with state 1, in both the list object
            // and the database. Example: with three children and nextChild 1, the states become 0,
            // 1, 0.
            ChildInfo childInfo = childInfoList.get(i);

            if(nextChild == i){
                childInfo.setState(1);

                saveLocalLog("----setCurrentBaby----->childInfo.getChdId(): "+childInfo.getChdId());

                ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(), TokenPrefs.getInstance(getContext()).getUtag(), 1);
                // The same child id goes to TokenPrefs, through TextUtil.renderString, and to
                // RetrofitManager, so later stored state and requests use the new child.
                TokenPrefs.getInstance(getContext()).setUTagChdId(TextUtil.renderString(childInfo.getChdId()));
                RetrofitManager.getInstance().setChildId(childInfo.getChdId());

                // 更新孩子年龄天数
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdAgeDays(childInfo.getChdAgeDays());
                // Age days are stored in both places for the same reason as the child id.
                RetrofitManager.getInstance().setChdAgeDays(childInfo.getChdAgeDays());

                // 切换孩子，需要更新黑名单和播放记录
                updateBlackList();
                // Both refreshes report back through callbacks; ChildSwitchEvent from
                // updateHistoryList marks the end of the play-record sync.
                updateHistoryList();
            }else{
                childInfo.setState(0);
                ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(), TokenPrefs.getInstance(getContext()).getUtag(), 0);
            }
        }

        return true;
    }

    public void setOnBtnClickListener(onBtnClickListener listener){
        this.listener = listener;
    }
    /**
     * Host callbacks: slot taps with CHANGE and the slot index, the manage entry, and, from
     * setCurrentBaby, a tap on the child who is already active.
     */
    public interface onBtnClickListener{
        void onBtnClick(int btnType, int item);//item:0: 宝贝1 1:宝贝2
        void toChildManager();
        void toChildDetail(ChildInfo childInfo);
    }

    /**
     * Every constructor calls initView, so binding exists however the view is created.
     */
    public MineBelveVo(Context context) {
        super(context);
        initView();
    }

    public MineBelveVo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineBelveVo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
