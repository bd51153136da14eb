/*
 * Downloads a picture-book archive, extracts it and shows its pages in a flip view, optionally
 * playing each page's audio while the spoken words turn red. onCreate builds the layout in code,
 * injects route extras and then starts the download. Success leads through unzipBook, parseBook
 * and loadPages, which fill the page adapter. Flips, taps and the volume button drive
 * playPageAudio, resetHighlight and a handler that steps the highlight, shows download progress
 * and hides the control bar. Reading is reported through uploadPlayRecord on load and on every
 * flip, and the last page opens the question view when the book has a question folder.
 */
package com.zalnenia.client.phone.activity.book;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aphidmobile.flip.FlipViewController;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BookPageAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.BookEntity;
import com.zalnenia.client.phone.entity.BookPageEntity;
import com.zalnenia.client.phone.entity.BookPointsEntity;
import com.zalnenia.client.phone.entity.BookQuestionEntity;
import com.zalnenia.client.phone.services.BookDownLoadService;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.BookQuestionView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.BookQuestionCompleteFrameDialog;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.book.BookListPresenter;

/**
 * <ol>
 * <li>下载绘本zip数据</li>
 * <li>解压zip包获取json配置数据</li>
 * <li>加载json数据展示相应的页面，包括静态的文字图片和音频以及动态图片和音频</li>
 * </ol>
 *
 */
@Route(path = "/activity/book")
public class BookActivity extends BaseActivity implements View.OnClickListener {
    protected final static String TAG = BookActivity.class.getName();
    protected final static int MSG_WORD = 0;// 处理文字和音频同步的handler msg code;
    protected final static int MSG_HIDE_CONTROLS = 1;// 隐藏控件的handler msg code;
    protected final static int MSG_PROGRESS = 2;// 下载进度;

    private FlipViewController flipController;
    private MediaPlayer mediaPlayer;
    private RelativeLayout controlLayout;
    private ImageView volumeIcon;
    private LoadingView loadingView;
    private BookQuestionView questionView;

    /**
     * Filled by ARouter injection in onCreate; fileUrl, fileSize and bookId must be set before the
     * download starts.
     */
    @Autowired(name = "ipId")
    int ipId;
    @Autowired(name = "id")
    int mediaId;
    @Autowired(name = "bookId")
    String bookId;
    @Autowired(name = "fileUrl")
    String fileUrl;
    @Autowired(name = "fileSize")
    String fileSize;
    @Autowired(name = "pageId")
    String pageId;

    /**
     * Number of pages built by loadPages; it equals pageTotal and bounds accepted flip positions.
     */
    private int pageCount;
    /**
     * Highlight cursor: textStart and textEnd are character offsets into the page content, and
     * pointIndex is the next timed element. resetHighlight returns them to 0, 1 and 0.
     */
    private int textStart = 0;
    private int textEnd = 1;
    private int pointIndex = 0;
    private int currentPage = 0;//当前页码
    private int pageNumber = 1;//页码
    private int pageTotal;//总页码
    private long startTime, endTime;//阅读时间

    private String bookDir;//本地bookDir位置
    private boolean mediaPrepared = false;
    private boolean mediaCompleted = false;
    private boolean audioEnabled = false;//是否开启音频
    /**
     * One entry per book page in book.json order; indexes match flip positions and currentPage.
     */
    private List<BookPageEntity> pages;
    private BookEntity bookEntity;
    private BookPageAdapter pageAdapter;

    private BookListPresenter playRecordReporter;
    /**
     * Reused list that holds only the latest record on each upload.
     */
    private List<PlayRecordEntity> playRecords;

    /**
     * Handler for three timed jobs: word highlighting, download progress text and auto-hiding the
     * controls. Returning false also lets Handler.handleMessage run.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_WORD:
                    // Drops any other queued step, so only one highlight chain runs for the page.
                    handler.removeMessages(MSG_WORD);
                    BookPageEntity page = pages.get(currentPage);
                    if (flipController == null || page == null) {
                        return true;
                    }
                    if (page.getElement() == null || page.getElement().size() == 0) {
                        return true;
                    }
                    // Offsets work because page content is the element words joined in order, as
                    // loadPages builds it. Example: elements "Hello " (500 ms) and "world" (700
                    // ms) give red 0..6, then 6..11 after 500 ms, then plain text after another
                    // 700 ms.
                    if (pointIndex < page.getElement().size()) {
                        SpannableStringBuilder br = new SpannableStringBuilder(page.getContent());
                        textEnd = textStart + page.getElement().get(pointIndex).getWords().length();
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        br.setSpan(redSpan, textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) flipController.getSelectedView().findViewById(R.id.text_content)).setText(br);
                        long duration = page.getElement().get(pointIndex).getDuration();
                        textStart += page.getElement().get(pointIndex).getWords().length();
                        pointIndex++;
                        handler.sendEmptyMessageDelayed(MSG_WORD, duration);
                    } else {
                        ((TextView) flipController.getSelectedView().findViewById(R.id.text_content))
                                .setText(page.getContent());
                    }
                    break;
                case MSG_PROGRESS:
                    // Skips this value while a newer progress update is queued, so the latest is
                    // shown.
                    if (handler.hasMessages(MSG_PROGRESS)) {
                        break;
                    }
                    int progress = message.arg1;
                    // Example: progress 42 shows the progress string followed by "42%".
                    loadingView.setProgress(getString(R.string.book_download_progress) + progress + "%");
                    break;
                case MSG_HIDE_CONTROLS:
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                    // Arrives 5000 ms after a tap shows the controls, unless a second tap removed
                    // it first.
                    controlLayout.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    /**
     * 解析书籍信息
     */
    private void parseBook(String json) {
        // A null entity or a book with zero pages stops loading here, with the loading view still
        // running and the adapter empty.
        bookEntity = new Gson().fromJson(json, BookEntity.class);
        if (bookEntity == null) {
            return;
        }
        pageTotal = bookEntity.getPages().size();
        if (pageTotal == 0) {
            return;
        }
        pageCount = pageTotal;
        pages = new ArrayList<BookPageEntity>();
        loadPages();
    }

    /**
     * 加载页码，展示界面
     */
    private void loadPages() {
        for (int i = 0; i < pageCount; i++) {
            BookPointsEntity points = null;
            String content = "";
            // Each page has its own folder, bookDir/bookId/<page name>, which may hold page.json,
            // page.jpg or page.gif, and page.mp3.
            String path = bookDir + File.separator + bookId + File.separator + bookEntity.getPages().get(i).getName();
            if (FileUtil.isFileExist(path + "/page.json")) {
                String str = FileUtil.readFromSD(path + "/page.json");
                Gson pointGson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                points = pointGson.fromJson(str, BookPointsEntity.class);
                if (points != null) {
                    int len = points.getElement().size();
                    if (len != 0) {
                        for (int j = 0; j < len; j++) {
                            // Content is the words of all elements in order, which the highlight
                            // offsets index into. Without page.json the content is empty and there
                            // are no elements.
                            content += points.getElement().get(j).getWords();
                        }
                    }
                }
            }
            BookPageEntity page = new BookPageEntity();
            page.setContent(content);
            // A .jpg wins over a .gif, with pageType 0 for .jpg and 1 for .gif. A page with
            // neither keeps no image path.
            if (FileUtil.isFileExist(path + "/page.jpg")) {
                page.setImgPath(path + "/page.jpg");
                page.setPageType(0);
            } else if (FileUtil.isFileExist(path + "/page.gif")) {
                page.setImgPath(path + "/page.gif");
                page.setPageType(1);
            }
            if (FileUtil.isFileExist(path + "/page.mp3")) {
                page.setMediaPath(path + "/page.mp3");
            }
            if (points != null) {
                // start_time becomes the delay before the first word is highlighted, as used by
                // playPageAudio.
                page.setDelay(points.getStart_time());
                page.setElement(points.getElement());
            }
            pages.add(page);
        }
        if (pages.size() > 0) {
            pageAdapter.setPages(pages);
        }
        // Audio starts here only if it was switched on before loading finished.
        if (audioEnabled) {
            playPageAudio(pages.get(0).getMediaPath(), pages.get(0).getContent(), pages.get(0).getDelay());
        }
        loadingView.stop();

        // Reading time is measured from when the pages are shown, and the first report goes out at
        // once with page number 1.
        startTime = DateUtils.getServerVerifyTimeMillis();
        uploadPlayRecord();
    }

    /**
     * 播放页面音频信息
     *
     * @param path    音频文件路径
     * @param content 音频内容
     */
    private void playPageAudio(String path, final String content, final long delay) {
        // A page without audio pauses any playback and clears the highlight, so the previous
        // page's sound and word timing stop.
        if (TextUtils.isEmpty(path)) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            resetHighlight(false);
            return;
        }
        // One player is created lazily and reused for every page; onDestroy releases it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Clears the previous page's highlight chain before the new file loads.
        resetHighlight(false);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        volumeIcon.setVisibility(View.VISIBLE);
        // Preparation is synchronous. An IOException is only printed, and the listeners below are
        // still attached.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(path));
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                BookActivity.this.mediaPlayer.start();
                mediaPrepared = true;
                mediaCompleted = false;
                // Highlighting starts after the page's delay, and only when the page has text.
                if (!TextUtils.isEmpty(content)) {
                    handler.sendEmptyMessageDelayed(MSG_WORD, delay);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // When the audio ends, the text goes back to plain.
                mediaCompleted = true;
                resetHighlight(true);
            }
        });
    }

    /**
     * 翻页监听接口，用于记录翻页的页码并上报
     */
    private FlipViewController.ViewFlipListener flipListener = new FlipViewController.ViewFlipListener() {
        @Override
        public void onViewFlipped(View view, int position) {
            // A position at or past pageCount leaves currentPage, the controls and the audio
            // unchanged.
            if (position < pageCount) {
                currentPage = position;
                controlLayout.setVisibility(View.GONE);
                if (audioEnabled) {
                    playPageAudio(pages.get(position).getMediaPath(), pages.get(position).getContent(), pages.get(position).getDelay());
                }
            }
            //增加翻页上报
            pageNumber = currentPage + 1;
            // pageNumber is 1-based: flipping to position 2 reports page 3. Every flip sends a
            // record whose duration runs from startTime, which flips do not reset.
            uploadPlayRecord();
        }

        @Override
        public void end() {

        }

        @Override
        public void down() {

        }

        @Override
        public void onLastPage() {
            // The question folder sits beside the page folders under bookDir/bookId.
            String questionPath = bookDir + File.separator + bookId + "/question";
            if (FileUtil.isFileExist(questionPath)) {
                showQuestions();
            } else {
                ToastUtil.showLongToast(BookActivity.this, getString(R.string.last_book_page_tip));
            }
        }
    };

    /**
     * 翻页监听接口，用于处理点击事件
     */
    private BookPageAdapter.BookPageListener pageTouchListener = new BookPageAdapter.BookPageListener() {
        @Override
        public void onPageClick() {
            // A tap toggles the control bar. Showing it schedules MSG_HIDE_CONTROLS after 5000 ms,
            // and hiding it by hand cancels that message so it cannot hide a later showing early.
            if (controlLayout.getVisibility() == View.VISIBLE) {
                controlLayout.setVisibility(View.GONE);
                if (handler.hasMessages(MSG_HIDE_CONTROLS)) {
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                }
            } else {
                controlLayout.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, 5000);
            }
        }

        @Override
        public void onPageLongClick() {
        }
    };

    /**
     * 展示问答板块
     */
    private void showQuestions() {
        // Touch flipping is turned off before the file is read; onReadAgain turns it back on.
        flipController.setFlipByTouchEnabled(false);
        String path = bookDir + File.separator + bookId + "/question/question.json";
        String str = FileUtil.readFromSD(path);
        // A missing entity or an empty question list returns without showing the view.
        BookQuestionEntity questionEntity = new Gson().fromJson(str, BookQuestionEntity.class);
        if (questionEntity == null || questionEntity.getData().size() == 0) {
            return;
        }
        questionView.setVisibility(View.VISIBLE);
        questionView.setPath(bookDir + File.separator + bookId + "/question");
        questionView.setData(questionEntity);
        questionView.setOnCompleteListener(questionListener);
        questionView.setParams(ipId, bookId);//统计
    }

    BookQuestionCompleteFrameDialog.OnDialogListener questionListener = new BookQuestionCompleteFrameDialog.OnDialogListener() {
        @Override
        public void onComplete() {
            // Finishing the questions sends a U8_question event tagged with ip_id and book_id,
            // then closes the activity.
            Map<String, String> map = new HashMap<>();
            map.put("ip_id", String.valueOf(ipId));
            map.put("book_id", bookId);
            UmengEventUtil.onEventWithParams(application, "U8_question", map);
            finish();
        }

        @Override
        public void onReadAgain() {
            // Restarting the timer makes later reports measure the new reading pass from the first
            // page.
            startTime = DateUtils.getServerVerifyTimeMillis();
            questionView.setVisibility(View.GONE);
            flipController.setFlipByTouchEnabled(true);
            flipController.setSelection(0);
        }
    };

    /**
     * 阅读上报
     */
    private void uploadPlayRecord() {
        // Nothing is reported without the inherited login token.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Each report covers startTime to now. startTime is set when pages load and by
        // onReadAgain, so start 1000 and now 61000 give duration 60000 and playId "1000", shared
        // by every report in that pass.
        endTime = DateUtils.getServerVerifyTimeMillis();
        PlayRecordEntity playRecord = new PlayRecordEntity();
        playRecord.setIpId(ipId);//ipId
        playRecord.setDmId(mediaId);//绘本id
        playRecord.setVdId(mediaId);//绘本id
        playRecord.setDuration(endTime - startTime);//此页面阅读时长
        playRecord.setPlayTime(String.valueOf(endTime));//当前阅读时间
        playRecord.setPointTime(pageNumber);//页码
        playRecord.setLang(pageTotal);//绘本总页数
        playRecord.setPlayId(String.valueOf(startTime));//点阅id，当前处理类型的时间
        playRecord.setPlayStart(startTime);//记录开始播放的时间戳
        playRecord.setEntrance(2);
        // The list is created once and cleared afterwards, so each call sends exactly one record.
        if (playRecords == null) {
            playRecords = new ArrayList<PlayRecordEntity>();
            playRecords.add(playRecord);
        } else {
            playRecords.clear();
            playRecords.add(playRecord);
        }

        playRecordReporter.savePlayRecords(token, playRecords);
    }

    /**
     * 重置音频文字高亮显示的状态
     */
    private void resetHighlight(boolean isPull) {
        // Returns the highlight cursor to its starting values; textEnd is recomputed before its
        // next use.
        pointIndex = 0;
        textStart = 0;
        textEnd = 1;
        // Once onDestroy has cleared flipController, only the counters are reset.
        if (flipController == null) {
            return;
        }
        if (handler.hasMessages(MSG_WORD)) {
            handler.removeMessages(MSG_WORD);
        }
        ((TextView) flipController.getSelectedView().findViewById(R.id.text_content))
                .setText(pages.get(currentPage).getContent());
        mediaPrepared = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout mainLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(mainParams);
        // The view is built in code: the flip view fills the screen, and the question view, the
        // control bar and the loading view are stacked above it in that order.
        flipController = new FlipViewController(this, 1);
        flipController.setOverFlipEnabled(true);
        flipController.setAnimationBitmapFormat(Bitmap.Config.ARGB_8888);
        pageAdapter = new BookPageAdapter(this, pageTouchListener);
        flipController.setAdapter(pageAdapter);
        mainLayout.addView(flipController);
        questionView = new BookQuestionView(this);
        questionView.setVisibility(View.GONE);
        mainLayout.addView(questionView);
        controlLayout = new RelativeLayout(this);
        controlLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                resolution.px2dp2pxHeight(200));
        controlLayout.setLayoutParams(controlParams);
        mainLayout.addView(controlLayout);

        ImageView exit = new ImageView(this);
        // The ids let onClick tell the exit and volume buttons apart.
        exit.setId(R.id.book_exit_id);
        exit.setBackgroundResource(R.drawable.book_back_btn_img);
        exit.setOnClickListener(this);
        RelativeLayout.LayoutParams exitParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        exitParams.setMargins(resolution.px2dp2pxWidth(100), 0, 0, 0);
        exitParams.addRule(RelativeLayout.CENTER_VERTICAL);
        exit.setLayoutParams(exitParams);
        controlLayout.addView(exit);
        volumeIcon = new ImageView(this);
        volumeIcon.setId(R.id.book_mode_id);
        // Audio starts off, so the closed-volume icon shows first.
        volumeIcon.setBackgroundResource(R.drawable.volume_close);
        volumeIcon.setOnClickListener(this);
        RelativeLayout.LayoutParams volumeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        volumeParams.setMargins(0, 0, resolution.px2dp2pxWidth(100), 0);
        volumeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        volumeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        volumeIcon.setLayoutParams(volumeParams);
        controlLayout.addView(volumeIcon);

        loadingView = new LoadingView(this);
        mainLayout.addView(loadingView);
        setContentView(mainLayout);

        // Injection must come before startDownload, which reads fileUrl, fileSize and bookId.
        ARouter.getInstance().inject(BookActivity.this);

        playRecordReporter = new BookListPresenter();
        loadingView.start();
        //下载绘本
        BookDownLoadService.startDownload(ZalneNiaApplication.getAppContext(), fileUrl, fileSize,
                bookId, new FileDownLoadObserver<File>() {

                    @Override
                    public void onProgress(int progress, long total) {
                        // Only the newest progress message stays queued, because older ones are
                        // removed before sending.
                        Message msg = handler.obtainMessage();
                        msg.arg1 = progress;
                        msg.what = MSG_PROGRESS;
                        handler.removeMessages(MSG_PROGRESS);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onDownLoadSuccess(File t) {
                        Log.i(TAG, "====下载解压====");
                        saveLocalLog("onDownLoadSuccess");
                        // 下载完成后直接开始解压
                        unzipBook();
                    }

                    @Override
                    public void hadDownLoad(String localPath) {
                        Log.i(TAG, "====本地解压====");
                        FileUtil.deleteFile(localPath);
                        unzipBook();
                    }

                    @Override
                    public void onDownLoadFail(Throwable e) {
                        // A failure is only logged, and the loading view keeps running.
                        Log.i(TAG, "====下载失败====");
                        saveLocalLog("onDownLoadFail");
                    }
                });

        flipController.setOnViewFlipListener(flipListener);
    }

    /**
     * 解压缩，并获取json信息
     */
    private void unzipBook() {
        // The archive is extracted into bookDir. Its first top-level entry is then renamed to
        // bookDir/bookId so page paths can be built from bookId.
        bookDir = BookDownLoadService.bookDir + File.separator + bookId;
        boolean unZip = FileUtil.extract(BookDownLoadService.downloadDir,
                BookDownLoadService.bookFileName, bookDir);
        if (unZip) {
            // Removes macOS archive metadata so it is not taken as the first listed entry.
            FileUtil.deleteFile(bookDir + File.separator + "__MACOSX");
            List<String> nameList = FileUtil.getFilesAllName(bookDir);
            // Without a listing nothing is parsed, and the loading view stays up.
            if (nameList == null) {
                return;
            }
            File source = FileUtil.getFileByPath(nameList.get(0));
            File destination = new File(bookDir + File.separator + bookId);
            source.renameTo(destination);
            // book.json holds the page list that parseBook reads.
            String str = FileUtil.readFromSD(bookDir + File.separator
                    + bookId + "/book.json");
            parseBook(str);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_exit_id:
                // Pending highlight, progress and hide messages are cleared before closing.
                handler.removeCallbacksAndMessages(null);
                finish();
                UmengEventUtil.onEvent(application, "U8_back");
                break;
            case R.id.book_mode_id:
                // Turning audio on plays the current page from its start; turning it off pauses
                // and clears the highlight. The flag flips afterwards and is passed to the
                // adapter.
                if (!audioEnabled) {
                    volumeIcon.setBackgroundResource(R.drawable.volume_open);
                    playPageAudio(pages.get(currentPage).getMediaPath(), pages.get(currentPage).getContent(),
                            pages.get(currentPage).getDelay());
                } else {
                    volumeIcon.setBackgroundResource(R.drawable.volume_close);
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    resetHighlight(false);
                }
                audioEnabled = !audioEnabled;
                pageAdapter.setHighlighted(audioEnabled);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the shared player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (flipController != null) {
            flipController = null;
        }
        // Extracted files are removed on exit, so each opening extracts the archive again.
        if (FileUtil.getFileByPath(bookDir) != null) {
            FileUtil.deleteFile(bookDir);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back logs U8_back and finishes, and the key event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            UmengEventUtil.onEvent(application, "U8_back");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause and resume lifecycle to the flip view.
        flipController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        flipController.onResume();
    }
}
