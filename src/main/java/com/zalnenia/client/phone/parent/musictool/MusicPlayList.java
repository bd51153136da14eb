package com.zalnenia.client.phone.parent.musictool;

import android.annotation.SuppressLint;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicPlayList {
    private List<AppListenVO> songs;
    private int index = -1;
    private List<Integer> shuffledOrder;
    private AppListenVO currentItem;

    /**
     * Each item is cloned; an item whose clone fails is left out of the copy.
     */
    private List<AppListenVO> copyList(List<AppListenVO> s) {
        if (s == null) {
            return null;
        }

        List<AppListenVO> ans = new ArrayList<>();
        for (AppListenVO c : s) {
            try {
                ans.add(((AppListenVO) c.clone()));
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return ans;
    }

    private static boolean matchesIdAndLang(int id, int lang, AppListenVO it) {
        return (id == it.getId() && lang == it.getLang());
    }

    /**
     * Wraps the index: below 0 goes to the last song, at or past the end goes to the first.
     * Exactly one item keeps listenSelected true. Requires a non-empty list.
     */
    private void updateSelection() {
        if (index < 0) {
            index = songs.size() - 1;
        }
        if (index >= songs.size()) {
            index = 0;
        }

        if (currentItem != null) {
            currentItem.setListenSelected(false);
        }

        currentItem = songs.get(index);
        currentItem.setListenSelected(true);
    }

    private void clearSelection(List<AppListenVO> s) {
        if (s == null) return;

        for (AppListenVO it : s) {
            it.setListenSelected(false);
        }
    }

    private void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("MusicPM---> :" + msg);
    }

    /**
     * Builds a permutation of all song positions only when none exists, with the current index
     * first. Example: 5 songs, index 3 gives [3, then 0,1,2,4 in random order]. Requires index to
     * be a valid position.
     */
    private void ensureShuffledOrder() {
        if (songs == null) return;
        if (songs.isEmpty()) return;

        if (shuffledOrder == null || shuffledOrder.isEmpty()) {
            shuffledOrder = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                shuffledOrder.add(i);
            }
            // 当前歌曲固定在随机顺序的第一位
            int currentInShuffle = shuffledOrder.indexOf(index);
            // remove(int) removes by position and returns the stored Integer, which is re-inserted
            // at the front.
            Integer temp = shuffledOrder.remove(currentInShuffle);
            Collections.shuffle(shuffledOrder);
            shuffledOrder.add(0, temp);
        }
    }

    public void append(List<AppListenVO> list) {
        if (list == null) {
            return;
        }

        if (songs == null) {
            songs = new ArrayList<AppListenVO>();
        }

        log("add分页播放数据");
        songs.addAll(list);

        // Without an order there is nothing to extend; it is built later over the whole list.
        // Otherwise the new positions are shuffled only among themselves, so the existing order is
        // kept. Example: order of 10 plus 5 songs appends 10..14 in random order.
        if (shuffledOrder == null || shuffledOrder.isEmpty()) {
            return;
        } else {

            log("add随机列表");
            // The order holds every old song position, so its size equals the old song count.
            int lastIndex = shuffledOrder.size();
            for (int i = 0; i < list.size(); i++) {
                shuffledOrder.add((lastIndex + i));
            }
            Collections.shuffle(shuffledOrder.subList(lastIndex, shuffledOrder.size()));
        }
    }

    public int getIndex() {
        return index;
    }

    public int getPlayMode() {
        return PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlayMode();
    }

    public AppListenVO getCurrentItem() {
        return currentItem;
    }

    public int getShuffledIndex() {
        // 4: 随机播放
        if (getPlayMode() == 4) {
            if (shuffledOrder == null) {
                ensureShuffledOrder();
            }
            // Returns the position within the shuffle order, not the index into the song list.
            return shuffledOrder.indexOf(index);
        } else {
            return index;
        }
    }

    public List<AppListenVO> getList() {
        return songs;
    }

    /**
     * 获取列表总大小
     *
     * @return 歌曲总数
     */
    public int getSize() {
        return songs == null ? 0 : songs.size();
    }

    /**
     * 下一个，调用后会自动改变index，并自动校准currentItem那个是true
     *
     * @param update 如果就是个坐标定位用的，就写false，如果是真的播放用的，就用true
     * @return 列表有效且播放模式已知时返回true
     */
    public boolean next(boolean update) {
        if (songs == null) {
            return false;
        }
        if (songs.isEmpty()) {
            return false;
        }
        if (index < 0) return false;
        if (index >= songs.size()) return false;

        int mode = getPlayMode();
        // In mode 1 the index moves only when update is false; with true it stays on the same
        // song.
        if (mode == 1) {
            if (!update) {
                index++;
                updateSelection();
            }
            return true;

        } else if (mode == 2) {
            index++;
            updateSelection();
            return true;
        } else if (mode == 4) {
            ensureShuffledOrder();
            // Steps through the shuffle order, wrapping from its end to its start.
            int i = shuffledOrder.indexOf(index);
            i++;
            if (i >= shuffledOrder.size()) i = 0;
            index = shuffledOrder.get(i);
            updateSelection();
            return true;
        }
        return false;
    }

    /**
     * 前一个，调用后会自动改变index，并自动校准currentItem那个是true
     *
     * @param update 如果就是个坐标定位用的，就写false，如果是真的播放用的，就用true
     * @return 列表有效且播放模式已知时返回true
     */
    public boolean previous(boolean update) {
        if (songs == null) return false;
        if (songs.isEmpty()) return false;
        if (index < 0) return false;
        if (index >= songs.size()) return false;

        int mode = getPlayMode();
        if (mode == 1) {
            if (!update) {
                index--;
                updateSelection();
            }
            return true;
        } else if (mode == 2) {
            index--;
            updateSelection();
            return true;
        } else if (mode == 4) {
            ensureShuffledOrder();
            int i = shuffledOrder.indexOf(index);
            i--;
            if (i < 0) i = shuffledOrder.size() - 1;
            index = shuffledOrder.get(i);
            updateSelection();
            return true;
        }
        return false;
    }

    /**
     * 传入一个列表，从第一首开始
     *
     * @param s 列表
     */
    public void setList(List<AppListenVO> s) {
        loadList(s, 0);
    }

    /**
     * 传入一个列表，会校验playMode和当前index，得到的currentItem可以被外界直接访问
     *
     * @param s 列表
     * @param i 当前进度
     */
    public void loadList(List<AppListenVO> s, int i) {
        // Old shuffle positions refer to the previous list, so the order is dropped.
        shuffledOrder = null;

        // The caller's list is kept by reference; selection flags are set on its items.
        songs = s;
        clearSelection(songs);
        // i is not range-checked here; updateSelection maps any negative value to the last song
        // and any value past the end to the first.
        index = i;

        if (songs == null) {
            Log.i("inMPLin", "put了个空列表1");
            return;
        }
        if (songs.isEmpty()) {
            Log.i("inMPLin", "put了个空列表2");
            return;
        }

        updateSelection();

        if (getPlayMode() == 4) {
            ensureShuffledOrder();
        }
    }

    public void release() {
        Log.i("inMPLin", "release: iteitei");
        if (currentItem != null) {
            currentItem = null;
        }
        index = -1;

        if (songs != null) {
            for (AppListenVO it : songs) {
                it.setListenSelected(false);
            }
            songs = null;
        }

        if (shuffledOrder != null) {
            shuffledOrder.clear();
            shuffledOrder = null;
        }
    }

    /**
     * 按照歌曲Id找歌曲并自动校准currentItem那个是true
     *
     * @param songId 歌曲id
     * @return 是否找到
     */
    public boolean selectById(int songId) {
        if (songs == null) return false;
        if (songs.isEmpty()) return false;

        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getId() == songId) {
                index = i;
                updateSelection();
                return true;
            }
        }
        return false;
    }

    /**
     * 按照歌曲Id找歌曲并自动校准currentItem那个是true
     *
     * @param songId 歌曲id
     * @param lang   语言id
     * @return 是否找到
     */
    public boolean selectByIdAndLang(int songId, int lang) {
        if (songs == null) return false;
        if (songs.isEmpty()) return false;

        // Takes the first song matching both id and lang.
        @SuppressLint("NewApi") AppListenVO s = songs.stream().filter(it -> matchesIdAndLang(songId, lang, it)).findFirst().orElse(null);
        if (s == null) return false;

        index = songs.indexOf(s);
        updateSelection();
        return true;
    }

    /**
     * 切换播放模式
     *
     * @param playMode 目标播放模式
     */
    public void setPlayMode(int playMode) {
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPlayMode(playMode);
        // Switching away from 4 keeps the existing order, so returning to 4 reuses it.
        if (playMode == 4) {
            ensureShuffledOrder();
        }
    }
}
