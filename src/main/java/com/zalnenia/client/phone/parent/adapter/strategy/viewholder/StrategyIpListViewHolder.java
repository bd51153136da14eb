/*
 * Binds an IP card: centered title, subtitle, rounded cover, a row of overlapping circular avatars
 * and a click that forwards to the listener. The avatar row is rebuilt on each bind by clearing
 * the frame and adding new CircularImageView children, showing at most three avatars plus a
 * default IP icon when the source list has more than one entry. setListener and setPosition supply
 * the callback and the exposure plate index.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.binding.ItemStrategyFragmentListLayoutIpNormalBinding;
import app.listener.StrategyItemListener;

public class StrategyIpListViewHolder extends BindingViewHolder<ItemStrategyFragmentListLayoutIpNormalBinding> {
	private StrategyItemListener listener;
	private int position;
	
	
	public StrategyIpListViewHolder(@NonNull ViewGroup parent) {
		super(ItemStrategyFragmentListLayoutIpNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}
	
	/**
	 * 曝光上报对象
	 */
	private HashMap<String, Object> buildExposureData(StrategyHomeEntity entity, int index) {
		entity.setPlateIndex(index + 1);
		HashMap<String, Object> map = new HashMap<>();
		map.put(TextUtil.renderString(entity.getId()), entity);
		return map;
	}
	
	public void bind(StrategyHomeEntity entity) {
		final StrategySectionListEntity sectionListEntity = entity.getArticleSectionEntity();
		if (sectionListEntity == null) {
			return;
		}
		log("---sectionListEntity.getArticleType(): " + sectionListEntity.getArticleType());
		
		//设置标题与副标题
		binding.tvTitleCenter.setText(TextUtil.renderString(sectionListEntity.getTitle()));
		binding.tvIpInfo.setText(TextUtil.renderString(sectionListEntity.getSubtitle()));
		
		// Both branches clear the frame, because a recycled holder would otherwise keep the
		// previous item's avatars.
		if (sectionListEntity.getIpHeadImgList() == null || sectionListEntity.getIpHeadImgList().isEmpty()) {
			binding.ipListFrame.removeAllViews();//没有就移除View
		} else {
			binding.ipListFrame.removeAllViews();//先移除View
			
			//圆形头像叠放逻辑
			List<String> head_imgs = sectionListEntity.getIpHeadImgList();
			int ip_size = head_imgs.size();
			//依次创建，每个头像向右偏移半个头像宽度，与前一个重叠
			int ipSize = getDimenPX(R.dimen.nor_20dp);//头像大小
			// Each avatar sits half an avatar to the right of the one before, so neighbours
			// overlap by half their width.
			int itemSize = ipSize / 2;//偏移步长
			//最多取前3个头像
			if (ip_size > 3) {
				// Caps the row at three avatars; the uncapped count ip_size is still used for the
				// default-icon test below.
				head_imgs = head_imgs.subList(0, 3);
			}
			List<String> tmpHeadList = head_imgs;
			if (tmpHeadList.isEmpty()) {
				return;
			}
			log("---sectionListEntity.getArticleType(): " + sectionListEntity.getArticleType());
			
			int offsetW = getDimenPX(R.dimen.nor_1dp);
			int index = 0;//定位偏移序号
			for (String url : tmpHeadList) {
				CircularImageView view = new CircularImageView(binding.getRoot().getContext());
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ipSize, ipSize);
				view.setLayoutParams(layoutParams);
				//切圆并设置边框
				view.loadAvatarUrl(url, ipSize, GrowthPlanUtil.getBorderColor(1), offsetW);
				
				//按序号向右偏移
				FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ipSize, ipSize);
				// Worked numbers: with a 40px avatar the step is 20px, so three avatars get left
				// margins 0, 20 and 40. Each is inserted at child index 0, so later avatars are
				// drawn beneath earlier ones and the first avatar ends up on top.
				layoutParams1.leftMargin = index * itemSize;
				binding.ipListFrame.addView(view, 0, layoutParams1);
				
				index++;
			}
			
			//末尾增添一个默认IP View
			if (ip_size > 1) {
				CircularImageView view = new CircularImageView(binding.getRoot().getContext());
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ipSize, ipSize);
				view.setLayoutParams(layoutParams);
				view.loadAvatarRes(R.drawable.iv_default_ip, ipSize, getDimenPX(R.dimen.nor_1dp));
				FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) view.getLayoutParams();
				//按数量偏移
				layoutParams1.leftMargin = (tmpHeadList.size()) * itemSize;
				binding.ipListFrame.addView(view, 0, layoutParams1);
			}
		}
		
		
		// Posted so the cover's measured size is passed to the loader.
		binding.ivCover.post(new Runnable() {
			@Override
			public void run() {
				binding.ivCover.setCommonCornersImg(itemView.getContext(), TextUtil.renderString(sectionListEntity.getCoverUrl()), getDimenPX(R.dimen.sw_8dp), binding.ivCover.getWidth(), binding.ivCover.getHeight());
			}
		});
		
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转
				if (listener != null) {
					listener.onSectionClick(position, entity, sectionListEntity);
				}
			}
		});

		// The plate index here is the adapter position from setPosition, not a bind argument.
		binding.itemRoot.setExposureBindData(buildExposureData(entity, position));
	}
	
	public void log(String str) {
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
	}
	
	public void setListener(StrategyItemListener listener) {
		this.listener = listener;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
}
