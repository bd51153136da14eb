/*
 * Hosts a four-page ViewPager (baby info, hobbies, IPs, introduction) and gives those pages
 * helpers that store child info and store per-user IPs and per-child hobbies in greenDAO. The
 * injected pageIndex picks one of two modes. At -1 this is a first-run flow: back must be pressed
 * twice to leave the app, and exitToHome opens /activity/new_home before finishing. Any other
 * value gives every page isFromSetting=true, opens the pager on that page and leaves back-key
 * handling to the default. onCreate must bind views and inject pageIndex before setupViewPager,
 * because that method reads both.
 */
package com.zalnenia.client.phone.activity.custom;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.MyFragmentPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenCustomHobby;
import com.zalnenia.client.phone.entity.GreenCustomIp;
import com.zalnenia.client.phone.greendao.gen.GreenCustomHobbyDao;
import com.zalnenia.client.phone.greendao.gen.GreenCustomIpDao;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/custom")
public class CustomActivity extends BaseActivity {

    @BindView(R.id.custom_viewpager)
    ViewPager customViewpager;
    /**
     * Public field, set only by addLoadingView.
     */
    public LoadingView loadingView;

    @Autowired(name = "pageIndex")//数据通信
    int pageIndex=-1;
    private ResolutionUtil resolutionUtil;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_custom);
        // Binding comes before setupViewPager because customViewpager is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        // Injection must also come before setupViewPager, since pageIndex decides the fragment
        // arguments and the start page.
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);

        // Added after setContentView, so the loading view is the last child of the content root
        // and is drawn over the layout.
        addLoadingView();
        setupViewPager();
    }

    private void setupViewPager() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are matched by position, so both lists must keep the same length
        // and order.
        titles.add("1");
        titles.add("2");
        titles.add("3");
        titles.add("4");

        fragments.add(new CustomBabyFragment());
        fragments.add(new CustomHobbyFragment());
        fragments.add(new CustomIpFragment());
        fragments.add(new CustomIntroduceFragment());
        // Each fragment gets its own Bundle, and setArguments runs before the adapter is created
        // and attaches them.
        if (pageIndex!=-1) {
            for (Fragment fragment1 : fragments) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSetting", true);
                fragment1.setArguments(bundle);
            }

        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                titles, fragments);
        customViewpager.setAdapter(adapter);
        //设置默认页
        if (pageIndex!=-1){
            // Must follow setAdapter; false jumps without scrolling, so pageIndex 2 opens directly
            // on CustomIpFragment.
            customViewpager.setCurrentItem(pageIndex,false);
        }
    }

    private void addLoadingView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);
    }

    public void setCurrentPage(int index){
        // Unlike the initial jump, true scrolls to the page with animation.
        customViewpager.setCurrentItem(index,true);
    }

    /**
     * Starts at 0, so the first back press always finds more than 2000 ms elapsed and only shows
     * the toast.
     */
    private long lastBackPressTime;//记录按返回键的时间

    public void exitToHome(){
        //未指定页码时跳转到new_home页，然后关闭当前页
        if (pageIndex==-1) {
            ARouter.getInstance().build(
                    "/activity/new_home").navigation();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a page index the double-press rule is skipped and back behaves as the default.
        if (pageIndex!=-1){
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 shows the toast, records 10000 and consumes the event; a
            // press at t=11500 is 1500 ms later, not over 2000, so exitApp runs.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.showLongToast(this, getString(com.zalnenia.client.phone.R.string.exit_app_title));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            }
            exitApp();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保存宝宝信息到本地
     */
    public void saveChildInfo(ChildInfo info) {
        // Stores the info under the tag returned by getUTag().
        ChildInfoDbManager.getInstance().insertChildInfo(info, getUTag());
    }

    /**
     * 本地保存的某用户喜欢的 IP
     */
    public List<GreenCustomIp> getCustomIps(String userId) {
        // IP rows hold the user id in the Token column; greenDAO's list() returns an empty list
        // when none match.
        return daoSession.getGreenCustomIpDao().queryBuilder()
                .where(GreenCustomIpDao.Properties.Token.eq(userId))
                .list();
    }

    public void deleteCustomIps(String userId) {
        // Deletes the matching rows with SQL only; entities already loaded into the DAO's identity
        // scope are not detached.
        daoSession.getGreenCustomIpDao().queryBuilder()
                .where(GreenCustomIpDao.Properties.Token.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存选中的 IP，归属当前用户
     */
    public void saveCustomIps(List<ChildIpEntity> ipEntities) {
        // Only appends rows, so callers that want to replace a user's IPs must call
        // deleteCustomIps first, or the old rows remain beside the new ones.
        String userId = TokenPrefs.getInstance(this).getUserId();
        GreenCustomIpDao dao = daoSession.getGreenCustomIpDao();
        for (ChildIpEntity ip : ipEntities) {
            // Unselected entries are skipped; an empty or all-unselected list writes nothing.
            if (ip.isSelect()) {
                dao.insert(new GreenCustomIp(null, ip.getId(), ip.getName(), null, ip.getGrayHeadImg(),
                        ip.getHeadImg(), userId, ip.getNewType()));
            }
        }
    }

    /**
     * 本地保存的某宝宝的爱好
     */
    public List<GreenCustomHobby> getLocalHobbies(String chdId) {
        // Hobby rows store the child id, not a user id, in the Token column.
        return daoSession.getGreenCustomHobbyDao().queryBuilder()
                .where(GreenCustomHobbyDao.Properties.Token.eq(chdId))
                .list();
    }

    /**
     * 本地爱好编号，逗号分隔（如 "3,7"），没有时为空串
     */
    public String getLocalHobbyString(String chdId) {
        StringBuilder builder = new StringBuilder();
        for (GreenCustomHobby hobby : getLocalHobbies(chdId)) {
            // A comma is added only before the second and later numbers, so there is never a
            // leading or trailing comma.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(hobby.getInitiationNo());
        }
        return builder.toString();
    }

    public void clearLocalHobbies(String chdId) {
        daoSession.getGreenCustomHobbyDao().queryBuilder()
                .where(GreenCustomHobbyDao.Properties.Token.eq(chdId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存选中的爱好，归属当前宝宝
     */
    public void saveLocalHobbies(List<HobbyTypeEntity> hobbyEntities) {
        // Like saveCustomIps, this only appends; call clearLocalHobbies first to replace a child's
        // hobbies. Rows are owned by the child id from TokenPrefs.
        String chdId = TokenPrefs.getInstance(this).getUTagChdId();
        GreenCustomHobbyDao dao = daoSession.getGreenCustomHobbyDao();
        for (HobbyTypeEntity hobby : hobbyEntities) {
            if (hobby.isSelect()) {
                dao.insert(new GreenCustomHobby(null, hobby.getAppMapping(), hobby.getAppMappingChecked(),
                        hobby.getInitiationNo(), hobby.getName(), hobby.getOttMapping(), chdId));
            }
        }
    }

}
