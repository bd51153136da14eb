/*
 * Builds the home screen's top bar: a horizontal RecyclerView of menu subjects, plus separate
 * parent-center and search buttons, a child avatar and a closable ad slot. The constructors
 * inflate and bind the layout, size every view from screen-scaled pixel values, and prepare a
 * local default menu. setMenuData (also used by showDefaultData) takes the parent-center and
 * search subjects out of the list, gives the rest to the adapter, and only then draws those two
 * buttons, so that order must be kept. Clicks on the header views, and through the adapter on list
 * items, all go to one HomeMenuListener.
 */
package com.zalnenia.client.phone.widget.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.HomeTopMenuListAdapter;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：顶部菜单menu
 */
public class HomeNavigationView extends RelativeLayout {
	/**
	 * Local fallback menu built in init; showDefaultData passes this same list to setMenuData, so
	 * the parent-center and search entries are removed from it on the first call.
	 */
	private List<HomeDataEntity.subject> defaultList;

	/**
	 * Callbacks for the bar: onMenu is passed to the adapter for list items, and the other methods
	 * are called from onViewClicked for the header views and the ad.
	 */
	public interface HomeMenuListener {
		void onMenu(HomeDataEntity.subject subject);
		void toSetting();
		void toSearch();
		void toBabyCenter();

		void toAdNext();
		void onAdClose();
	}

	private Context mContext;
	private HomeTopMenuListAdapter menuListAdapter;
	@BindView(R.id.home_menu_avatar)
	UserAvatarView userAvatarView;
	@BindView(R.id.home_menu_setting)
	FrameLayout frameSetting;
	@BindView(R.id.menu_parent)
	ImageLoadView ivSetting;
	@BindView(R.id.menu_parent_name)
	TextView tvSetting;
	@BindView(R.id.home_menu_list)
	RecyclerView homeMenuList;
	//AD
	@BindView(R.id.home_menu_ad)
	ImageLoadView imageAd;
	@BindView(R.id.home_menu_ad_close)
	ImageView ivAdClose;

	@BindView(R.id.home_search)
	FrameLayout home_search;
	@BindView(R.id.search)
	ImageLoadView search;

	private HomeMenuListener menuListener;

	/**
	 * Parent-center subject taken out of the last list given to setMenuData; it stays set when a
	 * later list has no contentType 26.
	 */
	private HomeDataEntity.subject mSettingSubject;

	/**
	 * Search subject taken out of the last list given to setMenuData; like mSettingSubject, it is
	 * kept when a later list has none.
	 */
	private HomeDataEntity.subject mSearchSubject;

	/**
	 * Pixel sizes fixed in init and reused when loading the parent and search images, so images
	 * are decoded at the size of their views.
	 */
	private int imgSettingSizeWidth;
	private int imgSettingSizeHeight;
	private int imgSearchSizeWidth;
	private int imgSearchSizeHeight;

	private ResolutionUtil resolutionUtil;

	/**
	 * Ad image size from init, used when setShowAdPlace loads the cover.
	 */
	private int mAdWidth;
	private int mAdHeight;
	/**
	 * Set by setShowAdPlace and checked when the close icon is tapped; false until the first
	 * setShowAdPlace call.
	 */
	private boolean mIsCanClose=false;

	public HomeNavigationView(@NonNull Context context) {
		super(context);
		init(context);
	}

	public HomeNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HomeNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Finds the last item with contentType 26 and the last with 25, stores each in its field and
	 * removes it from the passed list itself, so the caller's list shrinks. Parent center is
	 * removed first; if it sat before search, search moves down one slot. Example: parent at 2,
	 * search at 5 → after removing 2, search is read and removed at 4.
	 */
	private void checkSettingSubject(List<HomeDataEntity.subject> subjectList) {
		//通过 contentType 找到家长中心和搜索，从列表中取出
		if(subjectList.isEmpty()){
			return;
		} else {
			// index is for parent center (26), index1 for search (25); -1 means not found.
			int index = -1;
			int index1= -1;
			for (int i = 0; i < subjectList.size(); i++) {
				//家长中心的正式的contenttype=26
				if (subjectList.get(i).getContentType() == 26) {
					index = i;
				}
				//搜索  contentType=25
				if (subjectList.get(i).getContentType() == 25) {
					index1 = i;
				}
			}
			if (index >= 0) {
				Log.d("HomeNavigationView", "家长中心index==" + index);
				mSettingSubject = subjectList.get(index);
				//把家长中心的item 从列表中移除
				subjectList.remove(index);
			}
			if (index1 >= 0) {
				Log.d("HomeNavigationView", "搜索index==" + index1);
				//家长中心在搜索之前已被移除时，搜索的下标前移一位
				if (index >= 0 && index < index1) {
					index1--;
				}
				mSearchSubject = subjectList.get(index1);
				//搜索图标从列表中移除
				subjectList.remove(index1);
			}
		}
	}

	/**
	 * Shared by all three constructors: inflates the layout into this view, binds the fields,
	 * applies scaled sizes and margins, and builds defaultList.
	 */
	private void init(Context context) {
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
		// Screen size read here; width also decides the ad's right margin below.
		int width = resolutionUtil.getWidth();
		int eight = resolutionUtil.getHeight();
		saveLocalLog("width=="+width);
		saveLocalLog("eight=="+eight);
		this.mContext = context;
		// Match the parent's width and wrap the content's height.
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		View view = RelativeLayout.inflate(context, R.layout.home_top_navigation_layout, this);
		// The field assignments and click listeners come from this bind, so no bound field can be
		// used before this line.
		ButterKnife.bind(this, view);
		LayoutParams frameSettingParams = (LayoutParams) frameSetting.getLayoutParams();
		// Parent-center and search frames get the same square size and top margin; the search
		// frame also gets an end margin.
		frameSettingParams.width = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		frameSettingParams.height = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		frameSettingParams.topMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
		frameSettingParams = (LayoutParams) home_search.getLayoutParams();
		frameSettingParams.width = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		frameSettingParams.height= resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		frameSettingParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
		frameSettingParams.topMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
		LinearLayout.LayoutParams layoutParams  = (LinearLayout.LayoutParams) ivSetting.getLayoutParams();
		// Chained assignment sets the view size and keeps the same value for image loading in
		// initDataOfSettingViews.
		layoutParams.width		= this.imgSettingSizeWidth = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		layoutParams.height		= this.imgSettingSizeHeight = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		FrameLayout.LayoutParams searchParams = (FrameLayout.LayoutParams) search.getLayoutParams();
		searchParams.width		= this.imgSearchSizeWidth = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		searchParams.height		= this.imgSearchSizeHeight = resolutionUtil.px2dp2pxWidth(102.4f+7.04f);
		LinearLayout.LayoutParams tvSettingParams  = (LinearLayout.LayoutParams) tvSetting.getLayoutParams();
		tvSettingParams.leftMargin = resolutionUtil.px2dp2pxWidth(6.4f+5.12f);
		// Label text size is scaled by px2sp2px like the other sizes.
		tvSetting.setTextSize(resolutionUtil.px2sp2px(40.32f+2.88f));
		//AD
		RelativeLayout.LayoutParams adLayoutParams  = (RelativeLayout.LayoutParams) imageAd.getLayoutParams();
		adLayoutParams.width		= mAdWidth		= resolutionUtil.px2dp2pxWidth(187.20001f);
		adLayoutParams.height		= mAdHeight	= resolutionUtil.px2dp2pxHeight(103.68f);
		adLayoutParams.topMargin	= resolutionUtil.px2dp2pxHeight(20f);
		// Right margin is 57.6 only when IS_XM_PAD_TWO is false and width is at least 2000;
		// otherwise 15. Example: width 2560 on another device → 57.6; width 1920 → 15.
		float paddingRight = (!resolutionUtil.IS_XM_PAD_TWO())&&(width >= 2000) ? 57.6f : 15f;
		adLayoutParams.rightMargin  = resolutionUtil.px2dp2pxWidth(paddingRight);
		RelativeLayout.LayoutParams adCloseLayoutParams  = (RelativeLayout.LayoutParams) ivAdClose.getLayoutParams();
		adCloseLayoutParams.width		= resolutionUtil.px2dp2pxWidth(43.2f);
		adCloseLayoutParams.height		= resolutionUtil.px2dp2pxHeight(43.2f);
		// Negative margins move the close icon 10 scaled units up and to the right.
		adCloseLayoutParams.rightMargin		= -resolutionUtil.px2dp2pxWidth(10f);
		adCloseLayoutParams.topMargin		= -resolutionUtil.px2dp2pxHeight(10f);
		homeMenuList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		// Fixed size lets RecyclerView skip re-measuring itself when the adapter content changes.
		homeMenuList.setHasFixedSize(true);
		menuListAdapter = new HomeTopMenuListAdapter(context);
		homeMenuList.setAdapter(menuListAdapter);

		// Three parallel arrays read by the same index, so each entry needs a name, drawable and
		// content type at the same position, and all three need the same length.
		String[] menuNames;
		int[] menuImgs;
		int[] menuTypes;
		if (isJalleVelMenuShow()) {
			menuNames = new String[]{"电影", "动画", "听听", "启蒙馆", "成长树", "播单", "搜索", "家长"};
			menuImgs = new int[]{R.drawable.home_menu_movie, R.drawable.home_menu_animation_default, R.drawable
					.home_menu_audio_default,
					R.drawable.home_menu_class_quality_default, R.drawable.home_menu_growing_tree, R.drawable
					.home_menu_sowing_default,
					R.drawable.home_menu_search_default, R.drawable.home_menu_setting_default};
			menuTypes = new int[]{33, 27, 12, 19, 29, 13, 25, 26};
		} else {
			menuNames = new String[]{"动画", "听听", "播单", "搜索", "家长"};
			menuImgs = new int[]{R.drawable.home_menu_animation_default, R.drawable.home_menu_audio_default, R.drawable
					.home_menu_sowing_default,
					R.drawable.home_menu_search_default, R.drawable.home_menu_setting_default};
			menuTypes = new int[]{27, 12, 13, 25, 26};
		}

		// Each default subject is marked local so initDataOfSettingViews and the adapter use its
		// drawable resource instead of a remote image.
		defaultList = new ArrayList<>();
		for (int i = 0; i < menuNames.length; i++) {
			HomeDataEntity.subject subject = new HomeDataEntity.subject();
			subject.setName(menuNames[i]);
			subject.setLocal(true);
			subject.setLocalImg(menuImgs[i]);
			subject.setContentType(menuTypes[i]);
			defaultList.add(subject);
		}
	}


	/**
	 * Draws the parent-center and search buttons from the subjects taken out by
	 * checkSettingSubject, or from built-in drawables when none was found.
	 */
	private void initDataOfSettingViews() {
		// mContext must be an Activity, or this cast throws; a destroyed Activity returns before
		// any image load.
		if(((Activity)mContext).isDestroyed())
			return;
		if (mSettingSubject != null) {
			// An empty name falls back to the label "家长".
			tvSetting.setText(TextUtil.isEmpty(mSettingSubject.getName())? "家长" :mSettingSubject.getName());
			if (mSettingSubject.isLocal()) {
				ivSetting.setDrawableImg(mContext, mContext.getResources().getDrawable(mSettingSubject.getLocalImg
						()));
			} else {
				ivSetting.setPlayEpisodeImg(mContext, mSettingSubject.getSubModelImg()
						, imgSettingSizeWidth, imgSettingSizeHeight);
			}
		} else {
			ivSetting.setDrawableImg(mContext, mContext.getResources().getDrawable(R
					.drawable.home_menu_setting_default
			));
			tvSetting.setText("家长");
		}

		// Local subjects load their drawable resource id, remote ones their image URL; both paths
		// end at the search button's stored size.
		if (mSearchSubject != null) {
			if (mSearchSubject.isLocal()) {
				ImageLoader.with(getContext()).load(mSearchSubject.getLocalImg())
						.placeholder(R.drawable.video_episode_default_img).error(R.drawable
						.video_episode_default_img)
						.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
						.format(DecodeFormat.PREFER_RGB_565).priority(Priority.HIGH)
						.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.override(imgSearchSizeWidth, imgSearchSizeHeight)
						.into(search);
			} else {
				ImageLoader.with(getContext()).load(mSearchSubject.getSubModelImg())
						.placeholder(R.drawable.video_episode_default_img).error(R.drawable
						.video_episode_default_img)
						.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
						.format(DecodeFormat.PREFER_RGB_565).priority(Priority.HIGH)
						.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.override(imgSearchSizeWidth, imgSearchSizeHeight)
						.into(search);
			}
		} else {
			// 图片加载
			search.setDrawableImg(mContext, mContext.getResources().getDrawable(R
					.drawable.home_menu_search_default));
		}
	}


	/**
	 * Uses the local menu when no server list is available.
	 */
	public void showDefaultData() {
		setMenuData(defaultList);
	}

	//遍历列表 得到动画 index
	public int getAnimationIndex() {
		// Returns the last position of a contentType 27 item among the adapter's subjects, or -1
		// without an adapter, with no items, or with no match.
		if (menuListAdapter == null) {
			return -1;
		} else {
			if (menuListAdapter.getItemCount() == 0) {
				return -1;
			} else {
				int resultIndex = -1;
				List<HomeDataEntity.subject> list = menuListAdapter.getSubjects();
				for (int i = 0; i < list.size(); i++) {
					switch (list.get(i).getContentType()) {
						case 27:
							resultIndex = i;
							break;
					}
				}
				return resultIndex;
			}
		}
	}

	//自定义播单
	public int getCustomIndex() {
		// Same search as getAnimationIndex for contentType 13.
		if (menuListAdapter == null) {
			return -1;
		} else {
			if (menuListAdapter.getItemCount() == 0) {
				return -1;
			} else {
				int resultIndex = -1;
				List<HomeDataEntity.subject> list = menuListAdapter.getSubjects();
				for (int i = 0; i < list.size(); i++) {
					switch (list.get(i).getContentType()) {
						case 13:
							resultIndex = i;
							break;
					}
				}
				return resultIndex;
			}
		}
	}

	//成长树
	public int getTreeIndex() {
		// Same search as getAnimationIndex for contentType 29.
		if (menuListAdapter == null) {
			return -1;
		} else {
			if (menuListAdapter.getItemCount() == 0) {
				return -1;
			} else {
				int resultIndex = -1;
				List<HomeDataEntity.subject> list = menuListAdapter.getSubjects();
				for (int i = 0; i < list.size(); i++) {
					switch (list.get(i).getContentType()) {
						case 29:
							resultIndex = i;
							break;
					}
				}
				return resultIndex;
			}
		}
	}

	/**
	 * Item count of the list only; the parent-center and search subjects were already removed and
	 * are not counted.
	 */
	public int getitemNum() {
		if (menuListAdapter != null) 	{
			return (menuListAdapter.getItemCount());
		} else {
			return 0;
		}
	}

	public void setState(boolean ifKaykay) {
	}

	/**
	 * Sets a new menu list: spacing decoration, extraction of parent and search, adapter data with
	 * VIP state, then the two header buttons. A null list skips the decoration and extraction but
	 * still goes to the adapter.
	 */
	public void setMenuData(List<HomeDataEntity.subject> subjectList) {
		// Removing the old decoration before adding a new one keeps one spacing decoration over
		// repeated calls.
		if (homeMenuList.getItemDecorationCount() != 0) {
			homeMenuList.removeItemDecorationAt(0);
		}
		if (subjectList != null) {
			homeMenuList.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(57.600002f)));
		}
		if(subjectList != null){
			checkSettingSubject(subjectList);
		}
		// VIP state is read at each call, so a later change shows only after setMenuData runs
		// again.
		menuListAdapter.setSubjectsAndVip(subjectList, isVipValid());
		// Content type 14 is marked as selected in the adapter on every new list.
		menuListAdapter.setSelectedContentType(14);
		//依赖 checkSettingSubject 取出的家长、搜索数据，需放在后面
		initDataOfSettingViews();
	}

	/**
	 * A null child shows the default name "宝贝", an empty age and gender 0; an empty nickname also
	 * falls back to "宝贝".
	 */
	public void updateBabyInfo(ChildInfo babyInfo,GreenVipInfo greenVipInfo) {
		userAvatarView.setData(babyInfo == null ? null : babyInfo.getAvatarUrl(),
				babyInfo == null ? "宝贝" : TextUtil.renderStringByDefault(babyInfo.getNickName(), "宝贝"),
				babyInfo == null ? "" : DateUtils.getAgeV3( babyInfo.getNowMonths(), babyInfo.getBirthday()),
				babyInfo == null ? 0 : babyInfo.getGender(),
				greenVipInfo);
	}

	/**
	 * Stored for header clicks and passed to the adapter for list-item clicks; the adapter is
	 * created in init, so this can be called right after construction.
	 */
	public void setHomeMenuListener(HomeMenuListener listener) {
		this.menuListener = listener;
		menuListAdapter.setMenuListener(listener);
	}

	//广告位展示
	public void setShowAdPlace(boolean isShow, String coverUrl, boolean isCanClose) {
		saveLocalLog("Top--->AD--menu--->isCanClose=="+isCanClose);
		// Stored before the null check, so the close rule holds even when the ad views are
		// missing.
		this.mIsCanClose = isCanClose;
		if(imageAd==null || ivAdClose==null)
			return;
		saveLocalLog("Top--->AD--menu--->isShow=="+isShow+"--coverUrl--="+coverUrl);
		imageAd.setVisibility(isShow ? VISIBLE : GONE);
		ivAdClose.setVisibility(isCanClose ? VISIBLE : GONE);
		// The cover is loaded only when shown; hiding leaves the old image in place.
		if (isShow)
			imageAd.setCommonImg(mContext, coverUrl,mAdWidth,mAdHeight);
	}


	/**
	 * Writes a message to the app's feedback log through FeedBackUtil.
	 */
	protected void saveLocalLog(String msg){
		FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
	}

	/**
	 * True when either the stored level or the user role is above zero.
	 */
	private boolean isValidUser() {
		return UserPrefsManager.getInstance().getLevel() > 0 || UserPrefsManager.getInstance()
				.getUserRole() > 0;
	}

	private boolean isVipValid() {
		return VipManager.getInstance().isVipActive();
	}

	//目前总是显示完整菜单，只记录相关状态日志
	private boolean isJalleVelMenuShow() {
		// Both states are only logged; the result is always true, so init always takes the full
		// eight-item menu.
		saveLocalLog("---" + "HomeNavigationView" + "---isValidUser(): " + isValidUser());
		saveLocalLog("---" + "HomeNavigationView" + "---getJalleVelMenuShowState(): " + getJalleVelMenuShowState());
		return true;
	}

	/**
	 * Reads the stored menu-show state from SettingPrefs; used only for the log above.
	 */
	private int getJalleVelMenuShowState() {
		SettingPrefs preferences = SettingPrefs.getInstance(ZalneNiaApplication.getInstance());
		return preferences.getHomeJallevelMenuShow();
	}


	/**
	 * Single handler for the five header views; each branch does nothing without a listener.
	 */
	@OnClick({R.id.home_menu_avatar, R.id.home_menu_setting, R.id.home_search,
			R.id.home_menu_ad, R.id.home_menu_ad_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.home_menu_avatar:
				if (menuListener != null) {
					menuListener.toBabyCenter();
				}
				break;
			case R.id.home_search:
				if (menuListener != null) {
					menuListener.toSearch();
				}
				break;
			case R.id.home_menu_setting:
				if (menuListener != null) {
					menuListener.toSetting();
				}
				break;
			case R.id.home_menu_ad:
				//点击广告位跳转
				if (menuListener != null) {
					menuListener.toAdNext();
				}
				break;
			case R.id.home_menu_ad_close:
				//关闭广告位
				saveLocalLog("Ad--top--menu--->mIsCanClose=="+mIsCanClose);
				// Close works only if the last setShowAdPlace allowed it; both ad views are hidden
				// before the listener is told.
				if(mIsCanClose) {
					imageAd.setVisibility(GONE);
					ivAdClose.setVisibility(GONE);
					if (menuListener != null) {
						menuListener.onAdClose();
					}
				}
				break;
		}
	}

	/**
	 * True if any current adapter subject has contentType 16; false with no adapter or a null
	 * list.
	 */
	public boolean hasIp(){
		boolean hasIp = false;
		if(menuListAdapter != null){
			List<HomeDataEntity.subject> list = menuListAdapter.getSubjects();
			if(list != null){
				for(HomeDataEntity.subject bean : list){
					if(bean.getContentType() == 16){
						hasIp = true;
						break;
					}
				}
			}
		}
		return hasIp;
	}

	/**
	 * Gives callers direct access to the menu list.
	 */
	public RecyclerView getMenuRecyclerView(){
		return homeMenuList;
	}
}
