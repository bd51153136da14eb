/*
 * Lets a parent compose a moment post: text with an optional leading topic tag, a chosen activity
 * (icon plus description), an optional scene, and up to nine picked files. It then either
 * publishes a new post or saves edits to an existing one. initData picks the starting content: an
 * incoming topic (restoring a local draft only if it has the same topic), a config object that can
 * prefill images, an existing post loaded by uid and momentId (edit mode), or the stored draft for
 * the child. uploadList is created in getViewBindingInflater and read by the adapter, the gallery
 * picker and the publish paths, and each change is pushed to the adapter with setItems. Publish
 * results come back through view-model LiveData registered in observerData, and saveDraftIfNeeded
 * stores the current state under the "publish_moment" key for the child.
 */
package com.zalnenia.client.phone.parent.family.moment.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.fragment.adapter.GrowthMomentUploadAdapter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.UploadManager;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.parent.family.utils.UploadFilter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.binding.FragmentGrowthMomentPublishBinding;

/**
 * 成长瞬间发布
 */
public class MomentPublishFragment extends BaseUserFamilyFragment<FragmentGrowthMomentPublishBinding> implements View.OnClickListener {

    /**
     * Current activity. It is set by fillFromMomentConfig, by fillFromDraft, or by the LiveData
     * via updateMomentAct. publishContent and submitMoment read its icon (or its id when the icon
     * is empty) and its description without a null check, so it must be set before those paths
     * run.
     */
    private MomentActGetVO momentAct;
    /**
     * Picked images and videos for this view. After each change it is handed to the adapter, and
     * to the gallery picker as the current selection.
     */
    private List<UploadDTOS> uploadList;
    private GrowthMomentUploadAdapter adapter;
    /**
     * Set to true only in initData, when both uid and momentId are non-empty. It selects the edit
     * branch of the publish click.
     */
    public boolean isEditMode = false;
    /**
     * Editor text captured at publish or draft time, with the first occurrence of the topic tag
     * removed. submitMoment and publishMoment send this value.
     */
    private String inputText = "";
    /**
     * Post being restored, either parsed from the draft JSON or delivered by the content-detail
     * LiveData. saveDraftIfNeeded carries its id and uid into the new draft.
     */
    private FamilyMomentContentVO momentContent;
    /**
     * Upload result maps that submitMoment sends. uploadThenSubmit sets them from UploadManager,
     * or to an empty list when there is nothing to upload.
     */
    private List<Map<String, Object>> uploadResults;
    private EmojiPanelController emojiHelper;

    /**
     * Callback from the gallery picker result. It appends rather than replaces, so the picker's
     * selection and the adapter both receive the combined list. The sync only runs once the
     * adapter exists, that is after initViews.
     */
    private void addPickedFiles(List files) {
        logCreateClick("file_save");
        this.uploadList.addAll(files);
        if (this.adapter != null) {
            this.galleryPickerHelper.setSelected(uploadList);
            this.adapter.setItems(uploadList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper decides whether this result belongs to it, and passes the chosen files to
        // addPickedFiles.
        this.galleryPickerHelper.handleActivityResult(requestCode, resultCode, data, this::addPickedFiles);
    }

    /**
     * Hides the toolbar above the input, the emoji panel and the keyboard. It is used before
     * leaving for the activity selection screen, whereas hideKeyboard leaves panel visibility to
     * the emoji listener.
     */
    private void hideInputPanel() {
        this.binding.contentEdit.clearFocus();
        this.binding.viewInputLayout.viewInputTopLayout.setVisibility(View.GONE);
        this.binding.viewInputLayout.viewInputEmojiLayout.setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(this.binding.contentEdit);
    }

    private void hideKeyboard() {
        this.binding.contentEdit.clearFocus();
        KeyboardUtil.hideKeyboard(binding.contentEdit);
    }

    /**
     * Hands the whole compose state to the shared publisher, which does the rest away from this
     * fragment. onClick calls it through a Handler delay.
     */
    private void publishMoment(MomentPublisher publisher) {
        publisher.publish(momentAct, inputText, uploadList, chdId, pubChdAgeDays, topicId, scn, sid);
    }


    private void showKeyboard() {
        KeyboardUtil.showKeyboard(binding.contentEdit);
    }

    /**
     * imagePaths and orientations line up by index. Any previous
     * uploads are replaced, not appended. lastImageType ends up holding the last image's
     * orientation, and an empty list leaves uploadList empty.
     */
    private void onImagesLoaded(List imagePaths, List orientations) {
        // Ends the loading view that fillFromMemoryConfig shows before decoding starts.
        hideViewLoading();
        if (uploadList == null) {
            uploadList = new ArrayList<>();
        } else {
            uploadList.clear();
        }

        for (int i = 0; i < imagePaths.size(); i++) {
            int orientation = (int) orientations.get(i);
            lastImageType = orientation;
            // Each entry becomes an "img" item that carries its local path and decoded
            // orientation, with the other constructor fields left null or empty.
            UploadDTOS dto = new UploadDTOS(
                    null, null, null, orientation, null,
                    "img", (String) imagePaths.get(i), ""
            );
            uploadList.add(dto);
        }
        if (adapter != null) {
            adapter.setItems(uploadList);
        }

        saveLocalLog("预发布图片加载完成，数量: " + uploadList.size());
    }

    /**
     * Runs 200 ms after focusInputDelayed posts it. By then the fragment may be detached or its
     * binding gone, so the keyboard is only shown while the view is still alive.
     */
    private void showKeyboardIfAttached() {
        if (this.isAdded() && !this.isRemoving() && this.binding != null) {
            KeyboardUtil.showKeyboard(binding.contentEdit);
        }
    }

    /**
     * getImageOrientation blocks for up to 3 s per image on a Glide future, so the whole pass runs
     * on a new plain thread. decodeOrientations returns the results on the UI thread.
     */
    private void loadImageOrientations(List<String> paths, Consumer<List<Integer>> callback) {
        new Thread(() -> decodeOrientations(paths, callback)).start();
    }

    /**
     * A null bundle leaves the fragment with no arguments at all.
     */
    public static MomentPublishFragment newInstance(Bundle bundle) {
        MomentPublishFragment fragment = new MomentPublishFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Positions at or past the list size are ignored. The gallery picker is not told here;
     * onAddClick refreshes its selection before it opens again.
     */
    private void removeUpload(int position) {
        if (uploadList != null && position < uploadList.size()) {
            uploadList.remove(position);
            adapter.setItems(uploadList);
        }
    }

    /**
     * The map is also kept in infoMap and logged as event "create_moment2". For "behavior" and
     * "add_save" it also carries the activity description when momentAct is set. For example,
     * logCreateClick("file") logs only {button=file}.
     */
    private void logCreateClick(String button) {
        HashMap<String, Object> info = new HashMap<>();
        infoMap = info;
        if (Objects.equals(button, "behavior") || Objects.equals(button, "add_save")) {
            if (momentAct != null) {
                info.put("content", momentAct.getActDescp());
            }
        }
        info.put("button", button);
        saveAppClickLog("create_moment2", info);
    }

    private void fillFromMomentConfig() {

        scn = momentConfig.getScn();
        sid = momentConfig.getSid();
        // The assignment and the updateMomentAct call both store the same object; the call also
        // refreshes the icon and description views.
        updateMomentAct(momentAct = new MomentActGetVO(
                momentConfig.getActDescp(),
                momentConfig.getActIcon(),
                null
        ));
        topicId = momentConfig.getTopicId();
        topicName = EmojiTextUtils.buildTopicTag(momentConfig.getTopicTitle());
        // A literal "null" string is treated like missing content, so the editor gets only the tag
        // and never the text "null".
        if (Objects.equals(momentConfig.getContent(), "null") ||TextUtils.isEmpty(momentConfig.getContent()) ) {
            momentConfig.setContent("");
        }
        String content = topicName +  momentConfig.getContent();
        // Registers the leading tag text and its topic id with the editor before the text is set.
        binding.contentEdit.setTag(topicName, topicId);
        binding.contentEdit.setText(content);
        binding.contentEdit.moveCaretToEnd();
        // The counter uses the editor's own length count rather than String.length and shows it
        // as, for example, "12/200".
        int currentLength = RichContentEditText.countContentLength(binding.contentEdit.getText());
        binding.viewInputLayout.viewInputCountText.setText(currentLength + "/" + MAX_LENGTH);
        // The keyboard opens half a second later on the editor's message queue.
        binding.contentEdit.postDelayed(this::showKeyboard, 500);
        // The scene is shown as work only when showWork equals 1.
        binding.sceneView.updateScene(Objects.equals(momentConfig.getShowWork(), 1), momentConfig.getSIcon(), momentConfig.getSName());
        // Dims the publish button to 0.4 alpha when the combined tag and content is empty.
        binding.publishText.setAlpha(TextUtils.isEmpty(content) ? 0.4f : 1.0f);

        if (momentConfig.getImgs() != null && !momentConfig.getImgs().isEmpty()) {
            List imgs = momentConfig.getImgs();
            showViewLoading();
            // The loading view stays until onImagesLoaded rebuilds uploadList from these paths and
            // the decoded orientations.
            loadImageOrientations(imgs, list1 -> onImagesLoaded(imgs, list1));
        }
    }

    /**
     * Edit-mode save. It sends momentId, the icon (or the id when the icon is empty), the
     * description, the text, the upload maps and topicId. onPublishSuccess handles the outcome.
     */
    private void publishContent(String content, List<Map<String, Object>> map) {
        saveUserFamilyLog("pubContent:" + content);
        saveUserFamilyLog("momentAct:" + momentAct);
        saveUserFamilyLog("topicId:" + topicId);
        familyViewModel.submitContent(momentId, TextUtils.isEmpty(momentAct.getActIcon()) ? momentAct.getId() : momentAct.getActIcon(), momentAct.getActDescp(), content, map, topicId, this);
    }

    /**
     * New-post submission used by uploadThenSubmit. Its outcome arrives through the LiveData
     * registered in observerData.
     */
    private void submitMoment() {
        familyViewModel.submitMomentRecord(TextUtils.isEmpty(momentAct.getActIcon()) ? momentAct.getId() : momentAct.getActIcon(), momentAct.getActDescp(), inputText, uploadResults, chdId, pubChdAgeDays, topicId, scn, sid, this);
    }

    /**
     * Overwritten for each image in onImagesLoaded, so it ends as the last image's value. That
     * value is 1 for landscape and 2 otherwise.
     */
    int lastImageType = 1;

    /**
     * Bridges the raw Consumer and List types so decodeOrientations can hand its result list to a
     * raw callback.
     */
    private static void acceptConsumer(Consumer consumer, List list) {
        consumer.accept(list);
    }

    /**
     * Returns 1 when the decoded width exceeds the height, and 2 otherwise, so a square image
     * gives 2. It also returns 2 when there is no context, when decoding takes more than 3 s, or
     * on any exception. The image is decoded at a 100x100 target size. It must run off the main
     * thread, because Glide's future.get rejects calls made on the main thread.
     */
    private int getImageOrientation(String path) {
        Context context = null;
        FutureTarget<Bitmap> future = null;
        try {
            context = getContext();
            if (context == null) return 2;

            future = Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .override(100, 100)
                    .submit();

            Bitmap bitmap = future.get(3, TimeUnit.SECONDS);

            boolean isLandscape = bitmap.getWidth() > bitmap.getHeight();

            return isLandscape ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        } finally {
            // Releases the Glide request on success, timeout or failure alike. The check skips
            // this when the future was never created.
            if (future != null) {
                Glide.with(context).clear(future);
            }
        }
    }

    /**
     * Restores from momentContent, whether it came from a draft or from a loaded post. Unlike
     * fillFromMomentConfig, it also sets the child name and the uploads.
     */
    private void fillFromDraft() {
        scn = momentContent.getScn();
        sid = momentContent.getSid();
        updateMomentAct(momentAct = new MomentActGetVO(
                momentContent.getActDescp(),
                momentContent.getActIcon(),
                null
        ));
        chdName = momentContent.getChdNickname();
        binding.childrenName.setText("此刻" + chdName + "正在");
        topicName = EmojiTextUtils.buildTopicTag(momentContent.getTopicTitle());
        topicId = momentContent.getTopicId();
        binding.contentEdit.setTag(topicName, topicId);
        // The saved content follows the rebuilt tag, so for example a draft with content "abc"
        // shows the tag followed directly by "abc".
        String content = topicName + momentContent.getContent();
        binding.contentEdit.setText(content);
        binding.contentEdit.moveCaretToEnd();
        int currentLength = RichContentEditText.countContentLength(binding.contentEdit.getText());
        binding.viewInputLayout.viewInputCountText.setText(currentLength + "/" + MAX_LENGTH);
        binding.sceneView.updateScene(Objects.equals(momentContent.getShowWork(), 1), momentContent.getSIcon(), momentContent.getSName());
        List<UploadDTOS> rawList = momentContent.getUploadDTOS();
        // The adapter shows the filtered list. uploadList then receives the same entries, added
        // after anything it already holds.
        List<UploadDTOS> filteredList = UploadFilter.filterUploads(rawList);
        adapter.setItems(filteredList);
        if (filteredList != null && !filteredList.isEmpty()) {
            uploadList.addAll(filteredList);
            this.galleryPickerHelper.setSelected(uploadList);
        } else {
            // With nothing left after filtering, uploadList is replaced with a new empty list.
            uploadList = new ArrayList<>();
        }
    }

    /**
     * Runs on the background thread from loadImageOrientations. It produces one orientation per
     * path in iteration order, so index i of the result matches index i of the paths in
     * onImagesLoaded.
     */
    private void decodeOrientations(List paths, Consumer consumer) {
        List<Integer> result = new ArrayList<>();
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            result.add(getImageOrientation(path));
        }

        if (consumer != null) {
            activity.runOnUiThread(() -> acceptConsumer(consumer, result));
        }
    }

    /**
     * Fires when the activity LiveData changes, for example after the user picks an activity on
     * the selection screen.
     */
    private void onMomentActSelected(MomentActGetVO act) {
        saveUserFamilyLog("更新状态选择：" + act);
        updateMomentAct(act);
    }

    /**
     * Edit-save result. Null data is ignored. Otherwise it shows a toast, posts an ActionFlags
     * event built with setFlagC on EventBus, and closes the activity.
     */
    private void onPublishSuccess(MomentSuccessVO data) {
        if (data != null) {
            ToastUtil.showCustomBlackToast(mContext, "修改成功");
            EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagC().build());
            activity.finish();
        }
    }

    /**
     * New-post result. Null data is ignored. Otherwise it opens the success screen with the data
     * and deletes this child's draft so initData will not restore it again.
     */
    private void onPublishSaved(MomentSuccessVO data) {
        if (data != null) {
            familyViewModel.navigateTo(new Pair<>(MomentPublishSuccessFragment.class.getSimpleName(), data));
            publishTempSaveHelper.removeDraft("publish_moment", chdId);
        }
    }

    public void clearUploads() {
        uploadList.clear();
        if (adapter != null) {
            adapter.setItems(uploadList);
        }
    }

    /**
     * With files, UploadManager uploads them and submitMoment runs with the returned maps. An
     * upload error shows a generic toast and hides the loading dialog without submitting. With no
     * files, it submits an empty list straight away.
     */
    public void uploadThenSubmit() {
        if (uploadList != null && !uploadList.isEmpty()) {
            UploadManager.getInstance().start(true, activity.getApplication(), uploadList, new UploadManager.UploadResultListener() {
                @Override
                public void onError(@Nullable String message) {
                    saveLocalLog("上传失败：" + message);
                    ToastUtil.showCustomBlackToast(mContext, mContext.getResources().getString(R.string.common_not_error_tip_text_two));
                    loadingDialogHide();
                }

                @Override
                public void onUploadSuccess(List<Map<String, Object>> success) {
                    saveLocalLog("上传成功：" + success);
                    uploadResults = success;
                    submitMoment();
                }
            });
        } else {
            uploadResults = new ArrayList<>();
            submitMoment();
        }
    }

    /**
     * Focus is taken at once, and the keyboard follows 200 ms later through the attached-state
     * guard.
     */
    public void focusInputDelayed() {
        binding.contentEdit.requestFocus();
        binding.contentEdit.postDelayed(this::showKeyboardIfAttached, 200);
    }

    /**
     * A null act is still stored and logged but leaves the previous icon and text on screen. The
     * icon source is actIcon, falling back to id when actIcon is empty; for example an empty icon
     * with id "x" loads "x". A null bitmap also keeps the previous image.
     */
    public void updateMomentAct(MomentActGetVO act) {
        this.momentAct = act;
        saveUserFamilyLog("updateMomentAct:" + act);
        if (momentAct != null) {
            String id = momentAct.getId();
            String icon = momentAct.getActIcon();
            String desc = momentAct.getActDescp();

            String src = TextUtils.isEmpty(icon) ? id : icon;
            Bitmap bmp = MomentImageUtils.loadBitmap(src);
            if (bmp != null) {
                binding.emojiImage.setImageBitmap(bmp);
            }

            binding.descText.setText(desc);
        }
    }

    /**
     * 当前是否有可发布到草稿的内容
     */
    public boolean hasDraftContent() {
        // The editor text includes the topic tag, so a tag alone already counts as draft content.
        String text = binding.contentEdit.getText().toString();
        boolean hasUpload = uploadList != null && !uploadList.isEmpty();
        return !TextUtils.isEmpty(text) || hasUpload;
    }

    @Override
    protected void initData() {
        // An incoming topic takes priority. Config prefill, edit loading and plain draft restore
        // are all skipped on this path.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName)) {
            if (publishTempSaveHelper.hasDraft("publish_moment", chdId)) {
                String json = publishTempSaveHelper.getDraft("publish_moment", chdId);
                momentContent = GsonUtils.fromJson(json, FamilyMomentContentVO.class);
            }

            // The draft is used only when its topicId matches the incoming topic. Otherwise the
            // draft is ignored and only the tag is inserted.
            if (momentContent != null && Objects.equals(topicId, momentContent.getTopicId())) {
                fillFromDraft();
            } else {
                binding.contentEdit.insertTag(topicName, topicId);
                binding.contentEdit.moveCaretToEnd();
                int currentLength = RichContentEditText.countContentLength(binding.contentEdit.getText());
                binding.viewInputLayout.viewInputCountText.setText(currentLength + "/" + MAX_LENGTH);
            }
        } else {
            if (momentConfig != null) {
                // Config prefill runs first. In edit mode the loaded post then overwrites it
                // through the content-detail observer, which calls fillFromDraft.
                fillFromMomentConfig();
            }
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(momentId)) {
                isEditMode = true;
                familyViewModel.loadContentDetail(uid, momentId, this);
            } else if (publishTempSaveHelper.hasDraft("publish_moment", chdId)) {
                String json = publishTempSaveHelper.getDraft("publish_moment", chdId);
                momentContent = GsonUtils.fromJson(json, FamilyMomentContentVO.class);
                if (momentContent != null) {
                    fillFromDraft();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // Limit checked by the publish click and by the length listener.
        MAX_LENGTH = 200;
        if (TextUtils.isEmpty(chdName)) {
            chdName = childInfo.getNickName();
        }
        binding.childrenName.setText("此刻" + chdName + "正在");
        adapter = new GrowthMomentUploadAdapter(getContext());
        binding.photoRecyclerView.setAdapter(adapter);
        // Spacing per item is 5dp on the left and right and 10dp below.
        binding.photoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                outRect.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
            }


        });
        emojiHelper = new EmojiPanelController
                (activity, binding.contentEdit, binding.viewInputLayout.viewInputEmojiLayout, binding.viewInputLayout.viewInputSelectImg);
        // Picker is capped at nine selections and starts from the current uploadList.
        this.galleryPickerHelper = GalleryPickerHelper.Builder.from(this).maxCount(9).selected(uploadList).build();
    }

    @Override
    protected void observerData() {
        super.observerData();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again with a new view.
        familyViewModel.getMomentActLiveData().observe(getViewLifecycleOwner(), this::onMomentActSelected);
        familyViewModel.getContentDetail().observe(getViewLifecycleOwner(), pair -> {
            saveUserFamilyLog("单个数据查新:" + pair);
            if (pair != null) {
                this.momentContent = (FamilyMomentContentVO) pair.second;
                fillFromDraft();
            }
        });
        familyViewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), this::onPublishSuccess);
        familyViewModel.getSavedLiveData().observe(getViewLifecycleOwner(), this::onPublishSaved);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.growthMomentBack:
                familyViewModel.navigateBack();
                break;
            case R.id.growthMomentHintLayout:
                // Either check returning true ends the click here.
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;
                this.binding.contentEdit.post(this::hideInputPanel);
                // Stores the child name in the view model before moving to the selection screen.
                familyViewModel.recordChildName(chdName);
                familyViewModel.navigateTo(new Pair<>(GrowthMomentSelectFragment.class.getSimpleName(), null));
                logCreateClick("behavior");
                break;
            case R.id.viewInputSelectImg:
                emojiHelper.toggleEmojiPanel();
                break;
            case R.id.growthMomentPublishText:
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;
                this.binding.contentEdit.post(this::hideKeyboard);
                inputText = this.binding.contentEdit.getText().toString();
                // With a topic set, the tag text is built from topicName and its first occurrence
                // removed, so only the user's own words are checked and sent.
                if (!TextUtils.isEmpty(topicId)) {
                    topicName = EmojiTextUtils.buildTopicTag(topicName);
                    inputText = EmojiTextUtils.removeFirstOccurrence(inputText, topicName);
                    saveLocalLog("移除话题内容：" + inputText);
                }
                saveLocalLog("输入框内容：" + inputText);
                // Text that is empty after tag removal is refused; for example a post holding only
                // the topic tag.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtil.showCustomBlackToast(mContext, "请写下此刻的感受吧");
                    return;
                }
                // inputLength comes from the editor's length callback, which counts the whole
                // editor. At 201 or more with a limit of 200, publishing stops.
                if (inputLength > MAX_LENGTH) {
                    ToastUtil.showToast("瞬间内容只能输入" + MAX_LENGTH + "个字哦");
                    return;
                }
                loadingDialogShow();
                logCreateClick("add_save");
                if (!isEditMode) {
                    // A config with showPub equal to 1 uploads and submits from this fragment,
                    // which stays open until the result arrives.
                    if (momentConfig != null && Objects.equals(momentConfig.getShowPub(), 1)) {
                        uploadThenSubmit();
                        return;
                    }

                    // Otherwise the shared publisher is reset and publishing is scheduled: 3800 ms
                    // later in children mode, immediately otherwise. Meanwhile the screen closes
                    // or routes home right away.
                    MomentPublisher publisher = MomentPublisher.getInstanceIfExists();
                    publisher.reset();
                    boolean isChildMode = UserConfigHelper.isChildrenMode();
                    new Handler().postDelayed(() -> publishMoment(publisher), isChildMode ? 3800 : 0);

                    // When a scene is set, the publisher's compress view is turned on and the
                    // parent home opens with "active_skip_strategy_moment". Outside children mode
                    // it uses the clear-top variant.
                    if (!TextUtils.isEmpty(scn) && !TextUtils.isEmpty(sid)) {
                        publisher.setCompressVisible(Boolean.TRUE);
                        if (isChildMode) {
                            ParentRouter.openParentHomeByType("active_skip_strategy_moment");
                        } else {
                            ParentRouter.openParentHomeTypeClearTop("active_skip_strategy_moment");
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    saveLocalLog("uploadDTOSList:" + uploadList.toString());
                    saveLocalLog("uploadDTOSListSize:" + uploadList.size());
                    if (uploadList != null && !uploadList.isEmpty()) {
                        // Edit mode uploads the files through the picker helper and then saves
                        // with the returned maps. A failure hides both loaders and shows the
                        // helper's message.
                        this.galleryPickerHelper.upload(true, activity, uploadList, new GalleryPickerHelper.UploadCallback() {
                            @Override
                            public void onUploadSuccess(List<Map<String, Object>> mapArrayList) {
                                publishContent(inputText, mapArrayList);
                            }

                            @Override
                            public void onUploadFailed(String message) {
                                hideViewLoading();
                                loadingDialogHide();
                                ToastUtil.showCustomBlackToast(mContext, message);
                            }
                        });
                    } else {
                        // With nothing to upload, an empty result list is stored and sent.
                        publishContent(inputText, uploadResults = new ArrayList<>());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new list is created on the next inflation anyway, so clearing only empties this view's
        // list.
        if (uploadList != null) uploadList.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (galleryPickerHelper != null) {
            // Forwarded so the picker can continue or abandon the request it started.
            galleryPickerHelper.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Nullable
    @Override
    public FragmentGrowthMomentPublishBinding getViewBindingInflater() {
        // Called while the view is created, before initViews builds the picker from uploadList.
        // Each new view therefore starts with empty uploads and an empty log map.
        uploadList = new ArrayList<>();
        infoMap = new HashMap<>();
        return FragmentGrowthMomentPublishBinding.inflate(getLayoutInflater());
    }

    /**
     * Writes a draft every time, even when nothing was entered; hasDraftContent is the separate
     * check for that. Each optional field is set only when it has a value, so a restored draft
     * leaves the missing fields null.
     */
    public void saveDraftIfNeeded() {
        FamilyMomentContentVO momentDTO = new FamilyMomentContentVO();
        if (this.momentContent != null) {
            momentDTO.setId(this.momentContent.getId());
            momentDTO.setUid(this.momentContent.getUid());
        }

        momentDTO.setChdId(this.chdId);
        momentDTO.setChdNickname(this.chdName);
        inputText = binding.contentEdit.getText().toString();
        topicName = EmojiTextUtils.buildTopicTag(topicName);
        inputText = EmojiTextUtils.removeFirstOccurrence(inputText, topicName);
        if (!TextUtils.isEmpty(inputText)) {
            momentDTO.setContent(inputText);
        }

        if (momentAct != null) {
            String id = momentAct.getId();
            String icon = momentAct.getActIcon();
            String desc = momentAct.getActDescp();

            // The icon is chosen as actIcon, then id, then null; a null result is not stored.
            String actIcon = TextUtils.isEmpty(icon) ? (TextUtils.isEmpty(id) ? null : id) : icon;

            if (!TextUtils.isEmpty(actIcon)) {
                momentDTO.setActIcon(actIcon);
            }
            if (!TextUtils.isEmpty(desc)) {
                momentDTO.setActDescp(desc);
            }
        }
        // The topic is saved only when both its id and its name are present.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName)) {
            momentDTO.setTopicId(this.topicId);
            momentDTO.setTopicTitle(this.topicName);
        }

        if (!TextUtils.isEmpty(scn) && !TextUtils.isEmpty(sid)) {
            momentDTO.setScn(this.scn);
            momentDTO.setSid(this.sid);
            momentDTO.setSName(binding.sceneView.getSceneNameText());
        }

        if (uploadList != null && !uploadList.isEmpty()) {
            // Copied, so that clearing uploadList later in onDestroyView does not empty the draft
            // object.
            momentDTO.setUploadDTOS(new ArrayList<>(uploadList));
        }
        publishTempSaveHelper.saveDraft("publish_moment", chdId, momentDTO);
    }

    @Override
    protected void setEventView() {
        // The input toolbar is visible while either the emoji panel or the keyboard is shown. It
        // is hidden only when both are gone.
        emojiHelper.setListener(new EmojiPanelController.EmojiPanelListener() {
            @Override
            public void onEmojiShown() {
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmojiHidden() {
                if (!emojiHelper.isKeyboardShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onSoftKeyboardShown() {
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardHidden() {
                if (!emojiHelper.isEmojiShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                }
            }
        });
        binding.contentEdit.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {
            @Override
            public void onTagRemoved(String tagName) {
                saveUserFamilyLog("话题删除：" + tagName);
                // Only removing the current topic tag clears the topic. After that, publishing
                // strips no tag and sends no topicId.
                if (Objects.equals(topicName, tagName)) {
                    topicId = null;
                    topicName = null;
                    saveUserFamilyLog("删除成功话题清空topicName：" + topicName);
                    saveUserFamilyLog("删除成功话题清空topicId：" + topicId);
                }
            }

            @Override
            public void onInputContentLength(int length, String currentText) {
                inputLength = length;
                String lengthText = inputLength + "/" + MAX_LENGTH;
                // isMaxLength is true over the limit or at zero, and either case dims the publish
                // button.
                isMaxLength = inputLength > MAX_LENGTH || inputLength == 0;
                SpannableString spannableString = new SpannableString(lengthText);
                if (inputLength > MAX_LENGTH) {
                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff5000));
                    // Only the count part is colored; for example in "205/200" the first three
                    // characters turn orange-red.
                    spannableString.setSpan(color, 0, String.valueOf(inputLength).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.viewInputLayout.viewInputCountText.setText(spannableString);
                binding.publishText.setAlpha(isMaxLength ? 0.4f : 1.0f);
            }
        });
        binding.viewInputLayout.viewInputEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO selected) {
                // The selected entry's actIcon is inserted as text at the cursor.
                binding.contentEdit.insertText(selected.getActIcon());
            }

            @Override
            public void onDeleteClick() {
                binding.contentEdit.onDeleteKey();
            }
        });
        adapter.setOnActionListener(new GrowthMomentUploadAdapter.UploadActionListener() {
            @Override
            public void onAddClick() {
                // The selection is refreshed before opening, so removals since the last pick are
                // taken into account.
                galleryPickerHelper.setSelected(uploadList);
                galleryPickerHelper.open();
                logCreateClick("file");
            }

            @Override
            public void onDelClick(int position) {
                removeUpload(position);
            }

            @Override
            public void onItemClick(int position) {
                if (uploadList == null || uploadList.isEmpty()) {
                    return;
                }
                // An entry whose type is "vd" opens the preview in video mode.
                boolean isVideo = Objects.equals(uploadList.get(position).getType(), "vd");
                ParentRouter.openMomentPreview(activity, MomentPublishFragment.class.getSimpleName(), uploadList, position, true, isVideo);
            }
        });
        binding.back.setOnClickListener(this);
        binding.publishText.setOnClickListener(this);
        binding.hintLayout.setOnClickListener(this);
        binding.viewInputLayout.viewInputSelectImg.setOnClickListener(this);
    }

    /**
     * Public entry to the same removal, for callers outside the adapter.
     */
    public void updateRemovedItem(int position) {
        removeUpload(position);
    }
}
