/*
 * Copies intent extras into the annotated fields of a BaseNormalPlayerActivity when ARouter
 * injects that activity. Ints and booleans are read directly, with the field's current value as
 * the default, so a missing extra leaves the field unchanged. The two list fields and the sheet
 * config are parsed from string extras through a SerializationService. That service is looked up
 * once at the start of each inject call, before any field is assigned.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class BaseNormalPlayerActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		// Null when the app registers no SerializationService implementation, in which case each
		// of the three object fields is skipped and an error is logged instead.
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		BaseNormalPlayerActivity substitute = (BaseNormalPlayerActivity)target;
		// Passing the field as the default means an intent without "ipId" keeps whatever value the
		// field already held, 0 on a fresh activity.
		substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
		substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
		substitute.episodeId = substitute.getIntent().getIntExtra("episodeId", substitute.episodeId);
		substitute.movieId = substitute.getIntent().getIntExtra("movieId", substitute.movieId);
		if (null != serializationService) {
			// The anonymous TypeWrapper subclass carries the full generic type
			// List<CollectPassEntity>, so the service can build typed elements; getStringExtra
			// returns null when "collectIds" is absent, and that null is handed to the service as
			// is.
			substitute.collectIds = serializationService.parseObject(substitute.getIntent().getStringExtra("collectIds"), new TypeWrapper<List<com.zalnenia.library.bean.collect.CollectPassEntity>>(){}.getType());
		} else {
      Log.e("ARouter::", "You want automatic inject the field 'collectIds' in class 'BaseNormalPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
		substitute.isAnimationDownload = substitute.getIntent().getBooleanExtra("isAnimationDownload", substitute.isAnimationDownload);
		substitute.isMovieDownload = substitute.getIntent().getBooleanExtra("isMovieDownload", substitute.isMovieDownload);
		if (null != serializationService) {
			substitute.sheetConfig = serializationService.parseObject(substitute.getIntent().getStringExtra("sheetConfig"), new TypeWrapper<com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO>(){}.getType());
		} else {
      Log.e("ARouter::", "You want automatic inject the field 'sheetConfig' in class 'BaseNormalPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
		if (null != serializationService) {
			substitute.historyVOs = serializationService.parseObject(substitute.getIntent().getStringExtra("historyVOs"), new TypeWrapper<List<com.zalnenia.library.bean.parent.SubtitleHistoryVO>>(){}.getType());
		} else {
      Log.e("ARouter::", "You want automatic inject the field 'historyVOs' in class 'BaseNormalPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
		substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
		substitute.dramaIndex = substitute.getIntent().getIntExtra("dramaIndex", substitute.dramaIndex);
	}
}
