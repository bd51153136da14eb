/*
 * Lists the extension-animation items of one growth phase inside a parent-side page and routes the
 * actions taken on them. newInstance stores phaseNo and mid as arguments. onCreate reads them,
 * builds an AnimPresenter and passes it the phase and the page names, and the presenter calls back
 * into the view methods to show loading, the list or the empty state. Item actions arrive as
 * EventBus PlayParams events: type 2 opens the expand player at an index, and type 3 opens a
 * more-operations dialog. Phase-change events only set needRefresh, and the list reloads on the
 * next onResume.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.anim;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.PhaseDetailActivity;
import com.zalnenia.client.phone.parent.growth.phase.fragment.anim.presenter.AnimPresenter;
import com.zalnenia.client.phone.parent.growth.phase.widget.MoreOperateDialog;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentFragmentPhaseAnimationBinding;
import app.event.PhaseAnimChangeEvent;
import app.growth.expand.GrowthExpandItem;
import app.phase.adapter.PhaseItemAdapter;
import app.event.IndexHolder;
import request.params.PlayParams;

public class PhaseAnimFragment extends ParentBaseFragment<ParentFragmentPhaseAnimationBinding> implements AnimContract.AnimView {
	private AnimContract.AnimPresenter presenter;
	private PhaseItemAdapter adapter;
	private int phaseNo;
	private String mid;
	/**
	 * Set by the two change-event handlers and reset in onResume, so several changes while the
	 * page is hidden cause a single reload.
	 */
	private boolean needRefresh = false;

	/**
	 * The values go into arguments rather than fields, so they survive the fragment being
	 * re-created; onCreate reads them back.
	 */
	public static PhaseAnimFragment newInstance(int phaseNo, String mid) {
		PhaseAnimFragment fragment = new PhaseAnimFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("phaseNo", phaseNo);
		bundle.putString("mid", mid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void showEmptyState(boolean b) {
		binding.notContentWidget.setVisibility(View.VISIBLE);
		// When b is true, the refresh callback reruns initData, which calls presenter.loadData
		// again.
		if (b) {
			binding.notContentWidget.showParentRefreshStyle();
			binding.notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
				@Override
				public void onRefresh() {
					initData();
				}
			});
		} else {
			binding.notContentWidget.showParentGrowthNoContentStyle("当前级别暂无拓展动画哦");
		}
	}

	@Override
	public void showDramaList(List<GrowthExpandItem> dramaList) {
		// The empty widget is hidden, so a successful reload after an empty state shows the list.
		binding.notContentWidget.setVisibility(View.GONE);
		adapter.setDatas(dramaList);
	}

	@Override
	public void hideLoading() {
		loadingDialogHide();
	}

	@Override
	protected void initData() {
		presenter.loadData();
	}

	@Override
	protected void initViews() {
		// EventBus rejects registering the same subscriber twice, hence the check if initViews
		// runs again.
		if (!EventBus.getDefault().isRegistered(this)) {
			// 已经注册就不用注册了
			EventBus.getDefault().register(this);
		}
		adapter = new PhaseItemAdapter();
		binding.animList.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				int childAdapterPosition = parent.getChildAdapterPosition(view);
				// Spacing before scaling: with 5 items, position 0 gets 12, position 4 gets 40 and
				// positions 1 to 3 get 20; with a single item, only the first branch applies.
				if (childAdapterPosition == 0) {
					// 第一个item
					outRect.bottom = resolutionUtil.px2dp2pxHeightNew(12);
				} else if (childAdapterPosition == adapter.getItemCount() - 1) {
					// 最后一个item
					outRect.bottom = resolutionUtil.px2dp2pxHeightNew(40);
				} else {
					outRect.bottom = resolutionUtil.px2dp2pxHeightNew(20);
				}
			}
		});
		binding.animList.setAdapter(adapter);
	}

	@Override
	public void playDrama(AppGrowthPhaseBcDramaVO dramaVO) {
		//点击跳转bcDubVOS的第一个id为起始的片段
		//封装数据，跳转到视频页面
		ParentRouter.openDubExcerptPlayerWithList(mCurrentPage, dramaVO.getBcDubVOS(), dramaVO.getCoverUrl(), dramaVO.getName(), 0);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickEvent(PhaseAnimChangeEvent message) {
		saveLocalLog("切换Phase动画");
		// No reload happens here; onResume performs it.
		needRefresh = true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before presenter.init, which receives it as the current page.
		mCurrentPage = "phase_info";
		String from = "";
		// fromPage is only read when the host is a BaseActivity; otherwise an empty string is
		// passed.
		if (getActivity() instanceof BaseActivity) {
			from = ((BaseActivity) getActivity()).fromPage;
		}
		Bundle args = getArguments();
		// Without arguments, phaseNo stays 0 and mid stays null.
		if (args != null) {
			phaseNo = args.getInt("phaseNo");
			mid = args.getString("mid");
		}
		presenter = new AnimPresenter(this);
		// The presenter gets the phase before init, so init and later loads see it.
		presenter.setPhaseNo(phaseNo);
		presenter.init(mCurrentPage, from);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCustomEvent(IndexHolder indexHolder) {
		saveLocalLog("切换PhaseNo");
		needRefresh = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in initViews, so no events reach a destroyed fragment.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needRefresh) {
			if (presenter != null) {
				presenter.loadData();
			}
		}
		// Reset on every resume, whether or not a reload ran.
		needRefresh = false;
	}

	@Override
	public void showLoading() {
		loadingDialogShow();
	}

	@Override
	public void openListenList(List<AppListenVO> listenList, int position) {
		FragmentActivity activity = getActivity();
		// Audio only plays when the host is PhaseDetailActivity; otherwise the call does nothing.
		if (activity instanceof PhaseDetailActivity) {
			((PhaseDetailActivity) activity).playAudioList(listenList, position);
		}
	}

	@Nullable
	@Override
	public ParentFragmentPhaseAnimationBinding getViewBindingInflater() {
		return ParentFragmentPhaseAnimationBinding.inflate(getLayoutInflater());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickEvent(PlayParams message) {
		// With no network, every event type stops here after a toast.
		if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
			ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
			return;
		}
		switch (message.getType()) {
			case 2:
				//打开扩展动画
				List<AppGrowthExpandVO> list = presenter.getExpandList();
				int index = message.getIndex();
				// With 3 items, index 2 opens and index 3 is ignored; a null list, before any data
				// has loaded, is ignored too.
				if (list != null && list.size() > index) {
					// The presenter is told the selection before the player is opened.
					presenter.selectExpand(list.get(index));
					ParentRouter.openGrowthExpandPlayer(list, index, mid);
				}
				break;
			case 3:
				//更多
				presenter.logClick("more");
				// The dialog is built from the event's flag, title and image URL.
				MoreOperateDialog dialog = MoreOperateDialog.newInstance(message.isFlag(), message.getTitle(), message.getImageUrl());
				dialog.setOnMoreOperateClickListener(new MoreOperateDialog.MoreOperateListener() {
					@Override
					public void onShareClick() {
						presenter.logClick("word");
						// The first argument is true only outside restricted mode.
						ParentRouter.openWordCardAllSeason(!ZalneNiaApplication.isRestrictedMode(), mCurrentPage, String.valueOf(phaseNo), String.valueOf(message.getUrl()), String.valueOf(message.getCoverUrl()));
					}

					@Override
					public void onDeleteClick() {
						presenter.logClick("srt");
						// In restricted mode the presenter opens subtitles; otherwise the lines
						// player opens directly with the event's id.
						if (ZalneNiaApplication.isRestrictedMode()) {
							presenter.openSubtitle(message.getId(), "", mid);
						} else {
							ParentRouter.openLinesPlayer(mCurrentPage, phaseNo, mid, 2, message.getId());
						}
					}

					@Override
					public void onDubClick() {
						presenter.logClick("dub");
						// Dubbing follows the same split: the presenter in restricted mode, the
						// dub player otherwise.
						if (ZalneNiaApplication.isRestrictedMode()) {
							presenter.openDubbing(mid, message.getId());
						} else {
							ParentRouter.openDubPlayerIp(mCurrentPage, phaseNo, mid, 2, message.getId());
						}
					}
				});
				// Shown on the parent fragment manager under a fixed tag.
				dialog.show(getParentFragmentManager(), "moreOperateDialog");
				break;
			default:
				break;
		}
	}
}
