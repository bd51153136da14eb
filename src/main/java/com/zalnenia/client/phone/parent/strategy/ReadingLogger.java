/*
 * Reports how much of a paged content item the reader has seen. Callers pass each position shown
 * to onIndexChanged. Positions are deduplicated and queued, and sendPendingList then sends an
 * exposure event whose reading_page is the share of total covered by the queued positions. The
 * scroll state copied from an attached RecyclerView decides when to send: while idle, a send is
 * scheduled 500 ms later; while scrolling, a send happens at once when the position moves on from
 * a nonzero one. setup must supply the ids and total first.
 */
package com.zalnenia.client.phone.parent.strategy;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.PercentUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadingLogger {
  private int lastIndex;
  private int scrollState= RecyclerView.SCROLL_STATE_IDLE;
  private int total;

  private String albumId;
  private String albumType;
  private String contentId;

  /**
   * Message code for the delayed send; the handler callback acts on no other code.
   */
  private final int checkSendWhat = 2;

  @SuppressLint("HandlerLeak")
  private final Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      // Consecutive idle index changes can each queue a delayed send, and dropping the rest lets
      // them collapse into this single report.
      if (msg.what == checkSendWhat) {
        if(handler.hasMessages(checkSendWhat)) {
          Log.e("sendLog","---handleMessage---removeMessages--MSG_WHAT_CHECK_SEND---");
          handler.removeMessages(checkSendWhat);
        }
        sendPendingList(2);
      }
      return false;
    }
  });

  private final List<Integer> pendingIndexes = new ArrayList<>(); // 待发送列表
  private final Map<Integer, Integer> visitedIndexes = new HashMap<>(); // 去重记录

  /**
   * Shared instance created lazily by getInstance; the public constructor still allows separate
   * instances, each with its own state.
   */
  private static ReadingLogger instance;

  public ReadingLogger() {
  }

  public static ReadingLogger getInstance() {
    if (instance == null) {
      synchronized (ReadingLogger.class) {
        instance = new ReadingLogger();
      }
    }
    return instance;
  }

  private String getReadingProgress(int size) {
    Log.e("sendLog","-----------getReadingProgress----------mTotal: "+total);
    Log.e("sendLog","-----------getReadingProgress----------size: "+size);
    // With no total yet, which setup normally supplies, progress reads "0%" instead of dividing by
    // zero.
    if (total == 0) return "0%";
    return PercentUtils.percentRounded(size, total) + "%";
  }

  private void recordIndex(int index) {
    Log.e("sendLog", "-----------handlerData-------index: " + index);
    // visitedIndexes serves as a set, so revisiting a position grows neither the queue nor the
    // reported progress. The queue is never cleared, so each report carries the cumulative count.
    if (visitedIndexes.containsKey(index)) {
      Log.e("sendLog", "-----------handlerData-------.containsKey(key)----");
      return;
    }
    visitedIndexes.put(index, index);
    pendingIndexes.add(index);
  }

  private boolean isSendThresholdReached() {
    // With total 0 or less the limit never applies and positions keep being recorded.
    if(total <=0) return false;
    // Once every position has been queued, for example 10 of total 10, further index changes are
    // ignored.
    return pendingIndexes.size() >= total;
  }

  private void handleIndexChange(final int currentIndex) {
    Log.e("sendLog","----------------------**************************------------------------");
    if (isSendThresholdReached()) {
      return;
    }
    Log.e("sendLog","scrollState: "+scrollState);
    Log.e("sendLog","mCurrentIndex: "+currentIndex);
    Log.e("sendLog","CompareSubTypeKey: "+lastIndex);
    if(scrollState == RecyclerView.SCROLL_STATE_IDLE){
      recordIndex(currentIndex);
      lastIndex = currentIndex;
      handler.sendEmptyMessageDelayed(checkSendWhat,500L);
    }else {
      if(currentIndex != lastIndex) {
        // Moving off position 0, which is also the initial value, while scrolling only records the
        // new position; any other move records it and reports at once.
        if (lastIndex ==0) {
          Log.e("sendLog","plateId--isEmpty()----add--to--List---");
          recordIndex(currentIndex);
          lastIndex = currentIndex;
        }else {
          Log.e("sendLog","--handlerListToSend--11--mCurrentIndex: "+currentIndex);
          recordIndex(currentIndex);
          lastIndex = currentIndex;
          sendPendingList(1);
          Log.e("sendLog","--handlerListToSend--22---mCurrentIndex: "+currentIndex);
        }
      }else {
        recordIndex(currentIndex);
        lastIndex = currentIndex;
        Log.e("sendLog", "--mCurrentIndex: " + currentIndex + "--add--to--List---");
      }
    }
    Log.e("sendLog","----------------------**************************------------------------");
  }

  /**
   * type is only logged, and an empty queue sends nothing.
   */
  public void sendPendingList(int type) {
    Log.e("sendLog","-----------handlerListToSend----------type: "+type);
    if (!pendingIndexes.isEmpty()) {
      Log.e("sendLog","-----------handlerListToSend----------list.size(): "+pendingIndexes.size());
      EventLogReporter.getInstance().sendExposeFields3(
          TextUtil.renderString(albumId), TextUtil.renderString(albumType),
          "content_type",
          "",
          "id", TextUtil.renderString(contentId),
          "reading_page", getReadingProgress(pendingIndexes.size()));
    }
  }

  public void onIndexChanged(Integer index) {
    handleIndexChange(index);
  }

  public void setup(String albumId, String albumType, String contentId, int total) {
    this.albumId = albumId;
    this.albumType = albumType;
    this.contentId =contentId;
    this.total = total;
  }

  /**
   * 绑定滚动监听
   */
  public void attachScrollListener(RecyclerView recyclerView) {
    // A null view is ignored. Each call adds another listener, and that listener only copies the
    // scroll state.
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          scrollState = newState;
          Log.e("sendLog","---onScrollStateChanged---newState: "+newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
        }
      });
    }
  }
}
