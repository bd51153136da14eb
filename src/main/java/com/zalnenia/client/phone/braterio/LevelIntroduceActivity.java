/*
 * Shows a level-introduction image below a title bar that has a back icon. onCreate sets a
 * translucent window format, binds the views and calls initView. initView scales the title bar,
 * margins and image to the screen, loads the image from imageUrl and makes back close the screen.
 */
package com.zalnenia.client.phone.braterio;

import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;

@Route(path = "/activity/braterio/tree_level_introduce")
public class LevelIntroduceActivity extends BaseActivity {

	private static final String TAG = "LevelIntroduceActivity";
	@BindView(R.id.title_layout)
	RelativeLayout titleLayout;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.image)
	ImageView image;

	/**
	 * This remote image is shown on the page; if it fails to load, the default episode drawable
	 * stays in place.
	 */
	private String imageUrl = "https://static.media.example/feres/djsm/djsm.png";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This is called before super.onCreate, so the value is already set when
		// BaseActivity.onCreate runs.
		setFullScreen(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_activity_tree_level_introduce);
		// Gives the window a surface format that has an alpha channel.
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		ButterKnife.bind(this);
		ARouter.getInstance().inject(this);
		initView();
	}

	private void initView() {
		RelativeLayout.LayoutParams title_param = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
		title_param.height = resolution.px2dp2pxHeight(172.80f);
		title.setTextSize(resolution.px2sp2px(48.960003f));
		title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		RelativeLayout.LayoutParams back_param = (RelativeLayout.LayoutParams) back.getLayoutParams();
		back_param.setMarginStart(resolution.px2dp2pxWidth(46.08f));
		FrameLayout.LayoutParams img_param = (FrameLayout.LayoutParams) image.getLayoutParams();
		// The image width and side margins come from the width conversions, so they scale with
		// screen width; the top and bottom margins scale with screen height.
		img_param.width = resolution.px2dp2pxWidth(987.84f);
		img_param.setMarginStart(resolution.px2dp2pxWidth(46.08f));
		img_param.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
		img_param.bottomMargin = resolution.px2dp2pxHeight(77.76f);
		img_param.topMargin = resolution.px2dp2pxHeight(46.08f);
		// Loads through the application context at the original size as ARGB_8888, showing the
		// default episode image both while loading and on error.
		ImageLoader.with(ZalneNiaApplication.getInstance())
				.load(imageUrl)
				.placeholder(R.drawable.video_episode_default_img)
				.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
				.error(R.drawable.video_episode_default_img)
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(image);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
