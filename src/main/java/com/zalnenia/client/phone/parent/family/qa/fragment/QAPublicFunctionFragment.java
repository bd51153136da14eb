/*
 * Lets a user either ask a question or write or edit an answer to one, chosen by the isQA and
 * isEdit arguments read in onCreate. initViews sets up the text editor, the emoji panel, the photo
 * list (answer mode only) and the LiveData observers. initData then either loads the stored answer
 * for editing or restores a saved draft. On publish, the text is validated; for answers, the
 * selected media are first uploaded through GalleryPickerHelper and the returned upload requests
 * go into the view model call. The observers react to the result by switching the outer page or
 * finishing the activity, posting refresh events and removing the draft. uploadDTOSList and
 * inputLength are shared by the editor callbacks, validation, upload and draft code.
 */
package com.zalnenia.client.phone.parent.family.qa.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.moment.fragment.adapter.GrowthMomentUploadAdapter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.parent.family.utils.DraftStore;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.parent.family.utils.UploadFilter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.binding.QaPublicFunctionBinding;

/**
 * 问答功能页面
 * 提供问题的创建、编辑和发布功能，或对问题的回答、回答的编辑和发布功能
 */
public class QAPublicFunctionFragment extends ParentVipBaseFragment<QaPublicFunctionBinding>
		implements View.OnClickListener, QaViewModel.LoadingView2 {

	// 页面功能状态
	private boolean isQA, isEdit;

	// 问答ID管理
	private String questionId, answerId;

	// 输入相关
	private EmojiPanelController inputController;
	/**
	 * Last character count reported by the editor listener, or content.length() when content is
	 * loaded; validateContent checks this value, not the raw string length.
	 */
	private int inputLength;

	/**
	 * True when the count is 0 or above MAX_LENGTH; it only sets the publish button's alpha, while
	 * publishing itself is gated by validateContent.
	 */
	private boolean isMaxLength;

	// 内容和媒体管理
	private int MAX_LENGTH;
	/**
	 * Selected media for an answer, kept as one final list. Picker results and loaded content are
	 * appended to it, removeMediaItem removes by index, and the upload and draft code read it.
	 */
	private final List<UploadDTOS> uploadDTOSList = new ArrayList<>();
	private GrowthMomentUploadAdapter photoAdapter;
	private GalleryPickerHelper galleryPickerHelper;

	// 问答ViewModel
	private QaViewModel qaViewModel;

	// 问答详情数据
	private UgcQaAnswerDetailVO qaAnswerDetail;


	// 关联操作
	private OnQaPageListener onQaPageListener;

	// 草稿箱相关
	public DraftStore publishTempSaveHelper;
	/**
	 * Question drafts use a null id, so there is a single question draft; answer drafts are keyed
	 * by questionId, so each question keeps its own answer draft.
	 */
	public String draftId;
	public String draftKey;
	/**
	 * Zero means no theme; it is added to the question request and the draft only when nonzero.
	 */
	private int themeKey;


	/**
	 * Implemented by the host page. updateDisplayPage receives the success fragment's simple class
	 * name plus the publish result, and onFragmentBack is called by the back image. If no listener
	 * is set, question and answer publish results neither switch the page nor clear the draft.
	 */
	public interface OnQaPageListener {
		void updateDisplayPage(String fragment, Object data);
		void onFragmentBack();
	}
	/**
	 * 获取ViewBinding实例
	 */
	@Nullable
	@Override
	public QaPublicFunctionBinding getViewBindingInflater() {
		return QaPublicFunctionBinding.inflate(getLayoutInflater());
	}

	/**
	 * 创建新实例的工厂方法
	 */
	public static QAPublicFunctionFragment newInstance(Bundle bundle) {
		QAPublicFunctionFragment fragment = new QAPublicFunctionFragment();
		// Without a bundle, onCreate keeps the defaults: false for both modes, null ids, and 0 for
		// themeKey.
		if (bundle != null) {
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	/**
	 * 设置页面切换监听器（用于更新问答页外层）
	 */
	public void setOnUpdateQaPageFragment(OnQaPageListener listener) {
		this.onQaPageListener = listener;
	}

	// ========== 生命周期方法 ==========

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 获取传入参数
		if (getArguments() != null) {
			// Missing keys read as false, null or 0, so a bare bundle opens a new-answer page with
			// no question id.
			isQA = getArguments().getBoolean("isQA");
			isEdit = getArguments().getBoolean("isEdit");
			questionId = getArguments().getString("questionId");
			answerId = getArguments().getString("answerId");
			themeKey = getArguments().getInt("themeKey");
		}

		// 记录日志
		saveLocalLog("isQA: " + isQA + ", isEdit: " + isEdit +
				", questionId: " + questionId + ", answerId: " + answerId + ", themeKey: " + themeKey);

		// The key depends only on the mode, so question and answer drafts never overwrite each
		// other.
		draftKey = isQA ? "publish_question" : "publish_answer";
		draftId = isQA ? null : questionId;
		
		// 初始化辅助类
		galleryPickerHelper = GalleryPickerHelper.Builder.from(this).maxCount(9).build();
		publishTempSaveHelper = DraftStore.obtain(activity);

		// 初始化ViewModel
		qaViewModel = new ViewModelProvider(this).get(QaViewModel.class);
	}


	/**
	 * 观察数据
	 */
	private void observerData() {
		// The LiveData holds a pair; only its second element, the answer detail, is used.
		qaViewModel.getAnswerDetail().observe(getViewLifecycleOwner(), userDataPair -> {
			if (userDataPair != null) {
				UgcQaAnswerDetailVO ugcQaAnswerDetailVO = userDataPair.second;
				populateUIToData(ugcQaAnswerDetailVO);
			}
		});
		qaViewModel.getPubQuestion().observe(getViewLifecycleOwner(), userDataPair -> {
			if (userDataPair != null) {
				// The ActionFlags event with flag E is posted before the listener check, so it
				// goes out even when no host listener is set.
				EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagE().build());
				//清理焦点
				clearEditorFocusAndKeyboard();
				if (onQaPageListener != null) {
					// The result's question name is replaced with the editor text stripped of
					// emoji codes; this relies on the editor still holding the published text when
					// the result arrives.
					PubQuestionVO pubQuestionVO = userDataPair;
					//问题标题使用去除emoji后的文本
					String question = EmojiTextUtils.stripEmojiCodes(binding.contentEdit.getText().toString());
					pubQuestionVO.setQuestionName(question);
					onQaPageListener.updateDisplayPage(QAPublicSuccessFragment.class.getSimpleName(), pubQuestionVO);
					FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
							FunctionRefreshChangeEvent.FunctionType.QA_UPDATE);
					EventBus.getDefault().post(event);
					//发布提问成功后，清理掉草稿箱的数据
					clearDraftAfterPublish();
				}
			}
		});
		qaViewModel.getPubAnswer().observe(getViewLifecycleOwner(), userDataPair -> {
			if (userDataPair != null) {
				clearEditorFocusAndKeyboard();
				if (onQaPageListener != null) {
					PubAnswerVO pubAnswerVO = userDataPair;
					onQaPageListener.updateDisplayPage(QAPublicSuccessFragment.class.getSimpleName(), pubAnswerVO);
					//发布回答成功后，清理掉草稿箱的数据
					clearDraftAfterPublish();
				}
			}
		});
		// A modify success posts the same QA_UPDATE refresh but finishes the activity instead of
		// showing the success page.
		qaViewModel.getModifyAnswerSuccess().observe(getViewLifecycleOwner(), userDataPair -> {
			if (userDataPair) {
				FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
						FunctionRefreshChangeEvent.FunctionType.QA_UPDATE);
				EventBus.getDefault().post(event);
				activity.finish();
			}
		});
	}

	@Override
	protected void initViews() {
		// The photo selector is built only in answer mode, so photoAdapter stays null for
		// questions; this is why later code checks it for null. Observers are registered last,
		// after every view they touch exists.
		initTitleBar();
		initInputEditor();
		initEditorAndEmojiView();
		if (!isQA) {
			initAnswerPhotoSelector();
		}
		observerData();
	}

	@Override
	protected void initData() {
		// Edit mode fetches the answer from the view model and ignores drafts; otherwise a draft
		// is restored only when the store reports one for this key and id.
		if (isEdit) {
			// 编辑模式
			qaViewModel.loadAnswerDetail(questionId, answerId, this);
		} else {
			if (publishTempSaveHelper.hasDraft(draftKey, draftId)) {
				loadDraftFromTempSave();
			}
		}

	}

	// ========== 初始化方法 ==========

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		binding.backImage.setOnClickListener(v -> {
			if (onQaPageListener != null) {
				onQaPageListener.onFragmentBack();
			}
		});
		binding.publishText.setOnClickListener(this);
	}

	/**
	 * 初始化输入编辑器配置
	 */
	private void initInputEditor() {
		// 根据模式设置最大长度
		MAX_LENGTH = isQA ? 40 : 500;
		// System emoji are filtered only when asking a question.
		binding.contentEdit.setFilterSystemEmoji(isQA);
		
		// 设置提示文本
		String inputEdtHint = isQA ? "写下令你困扰的问题吧~" : "留下你的回答吧~";
		binding.contentEdit.setHint(inputEdtHint);
		
		// MAX_LENGTH must be set first because it is printed in the counter; this initial call
		// shows "0/40" or "0/500" with a dimmed publish button.
		updateContentLengthDisplay(0);
		configureEditorScrolling();
	}

	/**
	 * 初始化表情面板
	 */
	private void initEditorAndEmojiView() {
		inputController = new EmojiPanelController(activity, binding.contentEdit, binding.inputLayout.viewInputEmojiLayout,
				binding.inputLayout.viewInputSelectImg);

		// 图片选择按钮
		binding.inputLayout.viewInputSelectImg.setVisibility(isQA ? View.GONE : View.VISIBLE);
		binding.inputLayout.viewInputSelectImg.setOnClickListener(this);

		// 表情面板设置
		EmojiConstraintLayout emojiPanel = binding.inputLayout.viewInputEmojiLayout;

		emojiPanel.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
			@Override
			public void onEmojiClick(MomentActGetVO vo) {
				// Passes the item's getActIcon string to the editor's insertText, so it lands
				// through the editor's own insertion logic.
				binding.contentEdit.insertText(vo.getActIcon());
			}

			@Override
			public void onDeleteClick() {
				binding.contentEdit.onDeleteKey();
			}
		});

		binding.contentEdit.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {
			@Override
			public void onInputContentLength(int count, String text) {
				// Every edit refreshes the counter, the button alpha and inputLength from the
				// editor's own count.
				updateContentLengthDisplay(count);
			}
		});


		// The input bar stays visible while either the emoji panel or the soft keyboard is shown,
		// and it is hidden only when both are gone. While the bar is shown, the editor height is
		// capped at the nor_360dp dimension; otherwise the cap is removed.
		inputController.setListener(new EmojiPanelController.EmojiPanelListener() {
			@Override
			public void onEmojiShown() {
				binding.inputLayout.getRoot().setVisibility(View.VISIBLE);
				binding.contentEdit.setMaxHeight(activity.getResources().getDimensionPixelSize(R.dimen.nor_360dp));
			}

			@Override
			public void onEmojiHidden() {
				if (!inputController.isKeyboardShown()) {
					binding.inputLayout.getRoot().setVisibility(View.GONE);
					binding.contentEdit.setMaxHeight(Integer.MAX_VALUE);
				}
			}

			@Override
			public void onSoftKeyboardShown() {
				binding.inputLayout.getRoot().setVisibility(View.VISIBLE);
				binding.contentEdit.setMaxHeight(activity.getResources().getDimensionPixelSize(R.dimen.nor_360dp));
			}

			@Override
			public void onSoftKeyboardHidden() {
				if (!inputController.isEmojiShown()) {
					binding.inputLayout.getRoot().setVisibility(View.GONE);
					binding.contentEdit.setMaxHeight(Integer.MAX_VALUE);
				}
			}
		});
	}

	/**
	 * 配置编辑器滚动行为
	 */
	private void configureEditorScrolling() {
		binding.contentEdit.setVerticalScrollBarEnabled(true);
		binding.contentEdit.setHorizontallyScrolling(false);
		binding.contentEdit.setScrollContainer(true);
		binding.contentEdit.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

		// Asking the parent not to intercept lets a drag scroll the editor's text instead of an
		// enclosing scroll container. Returning false leaves normal touch handling to the editor.
		binding.contentEdit.setOnTouchListener((v, event) -> {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		});
	}

	/**
	 * 初始化图片选择器（仅回复模式）
	 */
	private void initAnswerPhotoSelector() {
		photoAdapter = new GrowthMomentUploadAdapter(getContext());
		binding.photoRecyclerView.setAdapter(photoAdapter);
		// 设置RecyclerView间距
		binding.photoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect,
			                           @NonNull View view,
			                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);

				// 设置左右和底部间距
				outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
				outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
				outRect.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
			}
		});

		setupPhotoClickListener();
	}

	// ========== 数据处理方法 ==========

	/**
	 * 将数据填充到UI界面
	 */
	private void populateUIToData(UgcQaAnswerDetailVO ugcQaAnswerDetailVO) {
		if (ugcQaAnswerDetailVO == null) {
			return;
		}

		// Kept so saveDraftIfNeeded can copy the id and questionId; on the draft path this is the
		// parsed draft object.
		this.qaAnswerDetail = ugcQaAnswerDetailVO;

		// 设置内容文本
		String content = ugcQaAnswerDetailVO.getContent();
		if (!TextUtils.isEmpty(content)) {
			binding.contentEdit.setText(content);
			binding.contentEdit.moveCaretToEnd();
			// Here the counter uses String.length() rather than the editor's own count.
			updateContentLengthDisplay(content.length());
		}

		// 设置媒体内容（仅回复模式）
		if (!isQA) {
			populateMediaToUI(ugcQaAnswerDetailVO.getUploadDTOS());
		}

		saveLocalLog("草稿箱数据填充完成");
	}

	/**
	 * 填充媒体内容到UI
	 */
	private void populateMediaToUI(List<UploadDTOS> uploads) {
		// Null or empty input clears the shared list and the adapter.
		if (uploads == null || uploads.isEmpty()) {
			uploadDTOSList.clear();
			if (photoAdapter != null) {
				photoAdapter.setItems(uploadDTOSList);
			}
			return;
		}

		// 过滤有效媒体
		List<UploadDTOS> validUploads = UploadFilter.filterUploads(uploads);
		// If filtering leaves nothing, the list and adapter are left unchanged.
		if (validUploads == null || validUploads.isEmpty()) {
			return;
		}

		// Filtered items are appended, not swapped in, so any items already in the list stay.
		uploadDTOSList.addAll(validUploads);
		if (photoAdapter != null) {
			galleryPickerHelper.setSelected(validUploads);
			photoAdapter.setItems(validUploads);
		}
	}

	/**
	 * 更新内容长度显示
	 */
	private void updateContentLengthDisplay(int length) {
		inputLength = length;
		String content = inputLength + "/" + MAX_LENGTH;
		// Example with MAX_LENGTH 40: a length of 45 shows "45/40" with its first 2 characters
		// colored color_ff5000, and the button alpha is 0.4. A length of 12 shows "12/40" in the
		// normal color with alpha 1.0.
		isMaxLength = inputLength > MAX_LENGTH || inputLength == 0;

		SpannableString spanString = new SpannableString(content);
		if (inputLength > MAX_LENGTH) {
			spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff5000)),
					0, String.valueOf(inputLength).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// 更新信息文本显示
		binding.inputLayout.viewInputCountText.setText(spanString);
		// 设置发布按钮的透明度，以此来表示是否可发布
		binding.publishText.setAlpha(isMaxLength ? 0.4f : 1.0f);
	}

	// ========== 事件处理方法 ==========

	/**
	 * 设置照片点击监听器
	 */
	private void setupPhotoClickListener() {
		photoAdapter.setOnActionListener(new GrowthMomentUploadAdapter.UploadActionListener() {
			@Override
			public void onAddClick() {
				// The helper is synced with the current list before opening so the picker starts
				// from what is already chosen.
				galleryPickerHelper.setSelected(uploadDTOSList);
				galleryPickerHelper.open();
			}

			@Override
			public void onDelClick(int positions) {
				removeMediaItem(positions);
			}

			@Override
			public void onItemClick(int position) {
				// Clicks on an index outside the list are ignored.
				if (uploadDTOSList == null || uploadDTOSList.isEmpty() || position >= uploadDTOSList.size()) {
					return;
				}

				// The preview's last flag is true when the item's type equals "vd".
				boolean isVideo = Objects.equals(uploadDTOSList.get(position).getType(), "vd");
				ParentRouter.openMomentPreview(activity, getClass().getSimpleName(),
						uploadDTOSList, position, true, isVideo);
			}
		});
	}

	/**
	 * 处理发布按钮点击
	 */
	private void handlePublishClick() {
		if (ScreenUtils.isFastClick()) {
			return;
		}

		// A true result from the check aborts the publish.
		if (UserConfigHelper.checkNetworkAndToast()) {
			return;
		}


		// 取消焦点并隐藏键盘
		clearEditorFocusAndKeyboard();

		// Question mode always publishes a new question, even when isEdit is set; answers are
		// either modified or newly published.
		if (isQA) {
			sendQuestionPublic();
		} else if (isEdit) {
			sendAnswerModify();
		} else {
			sendAnswerPublic();
		}
	}

	private void clearEditorFocusAndKeyboard() {
		// The work is posted to the editor's queue, so the focus clear and keyboard hide run after
		// the current event finishes.
		binding.contentEdit.post(() -> {
			binding.contentEdit.clearFocus();
			// 隐藏输入法
			KeyboardUtil.hideKeyboard(binding.contentEdit);
		});
	}

	/**
	 * 发布问题
	 */
	private void sendQuestionPublic() {
		String content = binding.contentEdit.getText().toString();
		// Questions carry no media, so no upload step is needed and the loading state comes from
		// the view model's LoadingView2 callbacks.
		if (!validateContent(content, false)) {
			return;
		}

		Map<String, Object> params = new HashMap<>();
		params.put("content", content);
		if (themeKey != 0) {
			params.put("themeKey", themeKey);
		}
		qaViewModel.pubQuestion(params, this);
	}

	/**
	 * 修改答案
	 */
	private void sendAnswerModify() {
		String content = binding.contentEdit.getText().toString();
		if (!validateContent(content, true)) {
			return;
		}

		// The dialog opens before any upload starts; if the upload fails, handleMediaUpload hides
		// it again.
		loadingDialogShow();
		handleMediaUpload(content, this::requestAnswerModify);
	}

	/**
	 * 发布新答案
	 */
	private void sendAnswerPublic() {
		String content = binding.contentEdit.getText().toString();
		if (!validateContent(content, true)) {
			return;
		}

		loadingDialogShow();
		handleMediaUpload(content, this::requestAnswer);
	}

	/**
	 * 处理媒体上传
	 */
	private void handleMediaUpload(String content, MediaUploadCallback callback) {
		// With no media, the callback runs at once with an empty list, and the request then omits
		// uploadReqs.
		if (uploadDTOSList == null || uploadDTOSList.isEmpty()) {
			callback.onUpload(content, new ArrayList<>());
			return;
		}

		galleryPickerHelper.upload(false, activity, uploadDTOSList, new GalleryPickerHelper.UploadCallback() {
			@Override
			public void onUploadSuccess(List<Map<String, Object>> uploadReqs) {
				// The upload requests built by the helper are passed unchanged to the chosen
				// request method.
				callback.onUpload(content, uploadReqs);
			}

			@Override
			public void onUploadFailed(String message) {
				ToastUtil.showToast(message);
				loadingDialogHide();
			}
		});
	}


	/**
	 * 提交回答请求
	 */
	private void requestAnswer(String content, List<Map<String, Object>> uploadReqs) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("content", content);
		params.put("questionId", questionId);
		// The uploadReqs key is sent only when there is at least one upload.
		if (uploadReqs != null && !uploadReqs.isEmpty()) {
			params.put("uploadReqs", uploadReqs);
		}
		qaViewModel.pubAnswer(params, this);
	}

	/**
	 * 提交修改答案请求
	 */
	private void requestAnswerModify(String content, List<Map<String, Object>> uploadReqs) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("content", content);
		params.put("questionId", questionId);
		// answerId is what separates this request from a new answer.
		params.put("answerId", answerId);
		if (uploadReqs != null && !uploadReqs.isEmpty()) {
			params.put("uploadReqs", uploadReqs);
		}
		qaViewModel.modifyAnswer(params, this);
	}

	/**
	 * 删除媒体项目
	 */
	private void removeMediaItem(int position) {
		// Only indexes below the list size are removed, and the adapter is then refreshed with the
		// shared list.
		if (uploadDTOSList != null && position < uploadDTOSList.size()) {
			uploadDTOSList.remove(position);
			photoAdapter.setItems(uploadDTOSList);
		}
	}

	/**
	 * 验证内容
	 */
	private boolean validateContent(String content, boolean isAnswer) {
		// Checks run in this order: empty, emoji only, then length. Example: an answer with
		// inputLength 5 fails the third check and shows the "6-500" message.
		if (TextUtil.isEmpty(content)) {
			String tip = isAnswer ? "请写下您的回答的内容" : "请写下您的问题哦";
			ToastUtil.showToast(tip);
			return false;
		}

		if (EmojiTextUtils.isEmojiOnly(content)) {
			String tip = isAnswer ? "回答不能只包含表情" : "请写下您的问题文字哦";
			ToastUtil.showToast(tip);
			return false;
		}

		// 检查长度限制
		if (isAnswer && (inputLength < 6 || inputLength > MAX_LENGTH)) {
			String tip = "回答需 6-" + MAX_LENGTH + "个字哦";
			ToastUtil.showToast(tip);
			return false;
		}

		// Same 6 to MAX_LENGTH rule as for answers, with question wording, so a question of 41
		// counted characters is rejected.
		if (!isAnswer && (inputLength < 6 || inputLength > MAX_LENGTH)) {
			String tip = "提问需 6-" + MAX_LENGTH + "个字哦";
			ToastUtil.showToast(tip);
			return false;
		}

		return true;
	}

	// ========== 草稿箱相关方法 ==========

	/**
	 * 从TempSave加载草稿
	 */
	private void loadDraftFromTempSave() {
		String draftJson = publishTempSaveHelper.getDraft(draftKey, draftId);
		// An empty draft string means nothing is restored.
		if (TextUtils.isEmpty(draftJson)) {
			return;
		}

		UgcQaAnswerDetailVO data = GsonUtils.fromJson(draftJson, UgcQaAnswerDetailVO.class);
		// A draft that fails to parse is removed so it is not retried on the next open.
		if (data == null) {
			saveLocalLog("草稿解析失败，删除无效草稿");
			clearDraftAfterPublish();
			return;
		}

		saveLocalLog("从草稿箱加载数据成功");
		populateUIToData(data);
	}

	public boolean hasDraftContent() {
		String content = binding.contentEdit.getText().toString();
		boolean hasImages = uploadDTOSList != null && !uploadDTOSList.isEmpty();
		// Returns true when there is any text or at least one media item.
		return !TextUtils.isEmpty(content) || hasImages;
	}

	public void saveDraftIfNeeded() {
		// A fresh object is built each time, and fields with no value are left unset.
		UgcQaAnswerDetailVO draftData = new UgcQaAnswerDetailVO();
		// id and questionId are set only when a detail or draft was loaded earlier.
		if (qaAnswerDetail!=null){
			draftData.setId(qaAnswerDetail.getId());
			draftData.setQuestionId(qaAnswerDetail.getQuestionId());
		}
		if (themeKey != 0) {
			draftData.setThemeKey(themeKey);
		}

		// 设置文本内容
		String content = binding.contentEdit.getText().toString();
		if (!TextUtils.isEmpty(content)) {
			draftData.setContent(content);
		}

		// 设置媒体内容
		if (uploadDTOSList != null && !uploadDTOSList.isEmpty()) {
			draftData.setUploadDTOS(uploadDTOSList);
		}

		// The draft is written for the current draftKey and draftId, whether or not any field was
		// set.
		publishTempSaveHelper.saveDraft(draftKey, draftId, draftData);
	}

	/**
	 * 清理发布后的草稿
	 */
	private void clearDraftAfterPublish() {

		// Removes the draft for the current mode's key and id.
		publishTempSaveHelper.removeDraft(draftKey, draftId);
		saveLocalLog("清除草稿");
	}

	// ========== 生命周期方法 ==========

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Picked media are appended to the shared list; the adapter and the helper's selection are
		// refreshed only in answer mode.
		galleryPickerHelper.handleActivityResult(requestCode, resultCode, data, selectedMediaList -> {
			// 保存已选中的列表
			uploadDTOSList.addAll(selectedMediaList);
			if (photoAdapter != null) {
				galleryPickerHelper.setSelected(uploadDTOSList);
				photoAdapter.setItems(uploadDTOSList);
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The keyboard is hidden while the editor still exists, and the binding is released only
		// after that.
		if (binding != null && binding.contentEdit != null) {
			binding.contentEdit.clearFocus();
			KeyboardUtil.hideKeyboard(binding.contentEdit);
		}

		binding = null;
	}

	@Override
	public void onClick(View v) {
		// Clicks on the image-select button toggle the emoji panel, and the publish text leads to
		// the publish flow.
		if (v.getId() == R.id.viewInputSelectImg) {
			inputController.toggleEmojiPanel();
		} else if (v.getId() == R.id.qaPublicFunctionPublishText) {
			handlePublishClick();
		}
	}

	/**
	 * Lets outside callers remove a media item by index, using the same bounds check.
	 */
	public void updateRemovedItem(int position) {
		removeMediaItem(position);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Permission results go to the picker helper, which asked for them.
		galleryPickerHelper.handlePermissionResult(requestCode, permissions, grantResults);
	}

	@Override
	public void showViewLoading() {
		// These LoadingView2 callbacks from the view model map to the base class's loading dialog.
		loadingDialogShow();
	}

	@Override
	public void hideViewLoading() {
		loadingDialogHide();
	}

	/**
	 * 媒体上传回调接口
	 */
	private interface MediaUploadCallback {
		/**
		 * Lets handleMediaUpload serve both new and modified answers; requestAnswer and
		 * requestAnswerModify match this signature through method references.
		 */
		void onUpload(String content, List<Map<String, Object>> uploadReqs);
	}

}
