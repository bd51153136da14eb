/*
 * Turns subtitle files into lists of SubtitleEntity objects, in two layouts. loadAudioSubtitles
 * reads a whole file of lines like "[mm:ss.xx]text" and hands it to parseSubtitleText, which uses
 * parseSrtTimeMillis for each bracketed time. loadSubtitleFile, loadVideoSubtitles and
 * loadMergedVideoSubtitles read blocks separated by blank lines and join each block's lines with
 * "@" in a StringBuffer. A build method then turns each block into one entity with begin, end and
 * total times in milliseconds, and the merged loader also joins short cues that continue a
 * sentence. The file loaders share the static subtitleList, giving it a new list at the start of
 * each load and returning it, while the public parse*Millis helpers read the same fixed-position
 * time range on their own.
 */
package com.zalnenia.client.phone.utils.audioRecordUtils;

import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：播音字幕文件解析工具
 */
public class SubtitleParser {
    /**
     * Result of the latest file load: each loader assigns a new ArrayList here before filling it
     * and returns this field, so a list handed out earlier is not emptied by a later load.
     */
    private static List<SubtitleEntity> subtitleList;
    private static SubtitleParser instance;

    /**
     * Builds one entity per timestamp per line, with the text after the last "]" as the English
     * subtitle and only the begin time set. Returns null for empty text or when reading fails as a
     * whole; a single bad timestamp is only logged and skipped. The local list shadows the static
     * field, so nothing shared is touched here.
     */
    private static List<SubtitleEntity> parseSubtitleText(String subTitleText) throws Exception {
        List<SubtitleEntity> subtitleList = new ArrayList<>();
        if (TextUtils.isEmpty(subTitleText)) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new StringReader(subTitleText));
        String line;
        try {
            while ((line = reader.readLine() )!= null) {
                // Without any "]", tipsIndex is 0, so the whole line becomes content and the time
                // prefix is empty, which yields no entity.
                int tipsIndex = line.lastIndexOf("]") + 1;
                String content = line.substring(tipsIndex);
                String time = line.substring(0, tipsIndex);
                // Turning both brackets into "-" lets one split handle several tags:
                // "[00:01.20][00:05.00]Hi" splits into "", "00:01.20", "", "00:05.00", and the two
                // non-empty items give two entities at 1200 and 5000 ms with the same text.
                time = time.replace("[", "-").replace("]", "-");
                String array[] = time.split("-");
                for (String item     :    array) {
                    try {
                        // Blank items and lines whose text is only whitespace are skipped; the
                        // item itself is passed on untrimmed, so surrounding spaces make parsing
                        // fail and land in the catch below.
                        if (!TextUtils.isEmpty(item.trim()) && !TextUtils.isEmpty(content.trim())) {
                            saveFeedbackLog("content"+" ---->"+content);
                            SubtitleEntity subtitle = new SubtitleEntity();
                            subtitle.setShowLightWord(false);
                            subtitle.setEnSubtitle(content);
                            subtitle.setBeginTime(parseSrtTimeMillis(item));
                            subtitleList.add(subtitle);
                        }
                    } catch (Exception e) {
                        // A failure for one timestamp, such as an item with no dot and so no third
                        // part, drops just that entity and reading goes on.
                        Log.w("createSubtitle", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return subtitleList;
    }

    /**
     * Parses one joined block "index@time range@first text@second text@" into an entity, taking
     * the first text line as Chinese and the second, if any, as English; later lines are ignored.
     * The buffer is cleared on both return paths so the caller can start the next block, but a
     * NumberFormatException or StringIndexOutOfBoundsException from a malformed time leaves it
     * uncleared and reaches the caller.
     */
    private static SubtitleEntity buildEntityFromBuffer(StringBuffer subTitleBuffer) {
        String[] array = subTitleBuffer.toString().split("@");
        // Fewer than three parts means there is no text line, so the block is dropped.
        // String.split discards the trailing empty part left by the final "@".
        if (array.length < 3) {
            subTitleBuffer.delete(0, subTitleBuffer.length());
            return null;
        }
        SubtitleEntity subtitle = new SubtitleEntity();
        // Spaces are removed so the range sits at fixed offsets: "00:01:02,500 --> 00:01:05,000"
        // becomes "00:01:02,500-->00:01:05,000", with begin fields at 0, 3, 6 and 9 and end fields
        // at 15, 18, 21 and 24. The separator characters themselves are never checked.
        String timeToTime = (array[1]).replace(" ", "");

        Log.i("SRT", "timeToTime = " + timeToTime);
        int beginHour = Integer.parseInt(timeToTime.substring(0, 2));
        int beginMinute = Integer.parseInt(timeToTime.substring(3, 5));
        int beginSecond = Integer.parseInt(timeToTime.substring(6, 8));
        int beginMilliSecond = Integer.parseInt(timeToTime.substring(9, 12));
        // timeStr keeps only the "HH:MM:SS" part of the begin time, without milliseconds.
        String timeStr = timeToTime.substring(0, 8);
        // With the example above: (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms.
        int beginTimeMills = ((beginHour * 3600 + beginMinute * 60 + beginSecond) * 1000
                + beginMilliSecond);

        int endHour = Integer.parseInt(timeToTime.substring(15, 17));
        int endMinute = Integer.parseInt(timeToTime.substring(18, 20));
        int endSecond = Integer.parseInt(timeToTime.substring(21, 23));
        int endMilliSecond = Integer.parseInt(timeToTime.substring(24, 27));
        // For "00:01:05,000" this gives 65000 ms, so totalTime below is 2500 ms.
        int endTimeMills = (endHour * 3600 + endMinute * 60 + endSecond) * 1000
                + endMilliSecond;

        Log.i("SRT", "字幕开始时间:" + beginHour + ":" + beginMinute + ":" + beginSecond + ":" + beginMilliSecond + "=" + beginTimeMills + "ms");
        Log.i("SRT", "字幕结束时间:" + endHour + ":" + endMinute + ":" + endSecond + ":" + endMilliSecond + "=" + endTimeMills + "ms");
        String cnSubtitle = "";
        if (array[2].length() > 0) {

            cnSubtitle = array[2];
        }
        String enSubtitle = "";
        if (array.length > 3) {
            enSubtitle = array[3];
        }
        subtitle.setBeginTime(beginTimeMills);
        subtitle.setEndTime(endTimeMills);
        subtitle.setTimeStr(timeStr);
        subtitle.setTotalTime(endTimeMills - beginTimeMills);
        try {

            // Encodes with the platform default charset and decodes as UTF-8; where the default is
            // UTF-8 the text comes back unchanged.
            subtitle.setCnSubtitle(new String(cnSubtitle.getBytes(), "UTF-8"));
            subtitle.setEnSubtitle(new String(enSubtitle.getBytes(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
        subTitleBuffer.delete(0, subTitleBuffer.length());
        return subtitle;
    }
    /**
     * Same parsing as buildEntityFromBuffer, except that an UnsupportedEncodingException is thrown
     * to the caller instead of printed.
     */
    private static SubtitleEntity buildEntityFromVideoBuffer(StringBuffer subTitleBuffer) throws Exception {
        String[] array = subTitleBuffer.toString().split("@");
        if (array.length < 3) {
            subTitleBuffer.delete(0, subTitleBuffer.length());
            return null;
        }
        SubtitleEntity subtitle = new SubtitleEntity();
        String timeToTime = (array[1]).replace(" ", "");

        Log.i("SRT", "timeToTime = " + timeToTime);
        int beginHour = Integer.parseInt(timeToTime.substring(0, 2));
        int beginMinute = Integer.parseInt(timeToTime.substring(3, 5));
        int beginSecond = Integer.parseInt(timeToTime.substring(6, 8));
        int beginMilliSecond = Integer.parseInt(timeToTime.substring(9, 12));
        String timeStr = timeToTime.substring(0, 8);
        int beginTimeMills = ((beginHour * 3600 + beginMinute * 60 + beginSecond) * 1000
                + beginMilliSecond);

        int endHour = Integer.parseInt(timeToTime.substring(15, 17));
        int endMinute = Integer.parseInt(timeToTime.substring(18, 20));
        int endSecond = Integer.parseInt(timeToTime.substring(21, 23));
        int endMilliSecond = Integer.parseInt(timeToTime.substring(24, 27));
        int endTimeMills = (endHour * 3600 + endMinute * 60 + endSecond) * 1000
                + endMilliSecond;

        Log.i("SRT", "字幕开始时间:" + beginHour + ":" + beginMinute + ":" + beginSecond + ":" + beginMilliSecond + "=" + beginTimeMills + "ms");
        Log.i("SRT", "字幕结束时间:" + endHour + ":" + endMinute + ":" + endSecond + ":" + endMilliSecond + "=" + endTimeMills + "ms");
        String cnSubtitle = "";
        if ((array[2]).length() > 0) {

            cnSubtitle = array[2];
        }
        String enSubtitle = "";
        if (array.length > 3) {
            enSubtitle = array[3];
        }
        subtitle.setBeginTime(beginTimeMills);
        subtitle.setEndTime(endTimeMills);
        subtitle.setTimeStr(timeStr);
        subtitle.setTotalTime(endTimeMills - beginTimeMills);
        subtitle.setCnSubtitle(new String(cnSubtitle.getBytes(), "UTF-8"));
        subtitle.setEnSubtitle(new String(enSubtitle.getBytes(), "UTF-8"));

        subTitleBuffer.delete(0, subTitleBuffer.length());
        return subtitle;
    }

    /**
     * 解析mm:ss.ms类型时间
     *
     * @param time 时间
     * @return 毫秒数
     */
    private static int parseSrtTimeMillis(String time) {
        int beginTimeMills = 0;
        // "01:03.20" becomes "01:03:20", giving 1*60000 + 3*1000 + 200 = 63200. The digits after
        // the dot are read as a fraction of a second.
        String newLine = time.replace('.', ':');
        // Needs at least three parts, for minutes, seconds and fraction; "01:03" with no dot
        // throws ArrayIndexOutOfBoundsException to the caller.
        String tmpArr[] = newLine.split(":");
        int fraction = Integer.parseInt(tmpArr[2]);
        // The fraction is scaled by its digit count: "5" becomes 500, "20" becomes 200, and three
        // digits such as "345" are used as they are.
        if (tmpArr[2].length() == 1) {
            fraction *= 100;
        } else if (tmpArr[2].length() == 2) {
            fraction *= 10;
        }
        beginTimeMills = Integer.parseInt(tmpArr[0]) * 60 * 1000
                + Integer.parseInt(tmpArr[1]) * 1000
                + fraction;
        return beginTimeMills;
    }

    /**
     * 判断字符串是否包含任意中文字符
     */
    public static boolean containsChinese(String string) {
        // Covers the CJK Unified Ideographs range U+4E00 to U+9FA5, and one match anywhere is
        // enough; punctuation such as "。" lies outside it.
        String regEx = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(string);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取视频开始时间
     */
    public static int parseBeginTimeMillis(String timeToTime) {
        // Reads the same fixed offsets as the block parsers: "00:00:03,250 --> ..." gives 3250 ms.
        // Null or empty returns 0; a shorter non-empty string throws
        // StringIndexOutOfBoundsException.
        if (TextUtils.isEmpty(timeToTime)) {
            return 0;
        }
        timeToTime = timeToTime.replace(" ", "");
        Log.i("SRT", "timeToTime = " + timeToTime);
        int beginHour = Integer.parseInt(timeToTime.substring(0, 2));
        int beginMinute = Integer.parseInt(timeToTime.substring(3, 5));
        int beginSecond = Integer.parseInt(timeToTime.substring(6, 8));
        int beginMilliSecond = Integer.parseInt(timeToTime.substring(9, 12));
        int beginTimeMills = ((beginHour * 3600 + beginMinute * 60 + beginSecond) * 1000
                + beginMilliSecond);
        return beginTimeMills;
    }

    /**
     * 获取视频结束时间
     */
    public static int parseEndTimeMillis(String timeToTime) {
        if (TextUtils.isEmpty(timeToTime)) {
            return 0;
        }
        timeToTime = timeToTime.replace(" ", "");
        Log.i("SRT", "timeToTime = " + timeToTime);
        // The end time starts at offset 15, after the 12-character begin time and the 3-character
        // arrow, so at least 27 characters are needed once spaces are gone.
        int endHour = Integer.parseInt(timeToTime.substring(15, 17));
        int endMinute = Integer.parseInt(timeToTime.substring(18, 20));
        int endSecond = Integer.parseInt(timeToTime.substring(21, 23));
        int endMilliSecond = Integer.parseInt(timeToTime.substring(24, 27));
        int endTimeMills = (endHour * 3600 + endMinute * 60 + endSecond) * 1000
                + endMilliSecond;
        return endTimeMills;
    }

    /**
     * 获取parser对象
     *
     * @return parser对象
     */
    public static SubtitleParser getInstance() {
        // Creates the instance on the first call that finds the field null. All parsing methods
        // are static, so the instance carries no parsing state.
        if (instance == null) {
            synchronized (SubtitleParser.class) {
                instance = new SubtitleParser();
            }
        }
        return instance;
    }

    /**
     * 获取视频默认合成时间
     */
    public static int parseTimeStampMillis(String timeToTime) {
        // Same result as parseBeginTimeMillis: only the begin half of the range is read.
        if (TextUtils.isEmpty(timeToTime)) {
            return 0;
        }
        timeToTime = timeToTime.replace(" ", "");
        Log.i("SRT", "timeToTime = " + timeToTime);
        int beginHour = Integer.parseInt(timeToTime.substring(0, 2));
        int beginMinute = Integer.parseInt(timeToTime.substring(3, 5));
        int beginSecond = Integer.parseInt(timeToTime.substring(6, 8));
        int beginMilliSecond = Integer.parseInt(timeToTime.substring(9, 12));
        int beginTimeMills = ((beginHour * 3600 + beginMinute * 60 + beginSecond) * 1000
                + beginMilliSecond);
        return beginTimeMills;
    }

    /**
     * 播音字幕。
     *
     * @param timelineString 字幕文件路径
     */
    public static List<SubtitleEntity> loadAudioSubtitles(String timelineString) throws Exception {
        // An empty path yields null, and a missing file is written to the feedback log and also
        // yields null.
        if (TextUtils.isEmpty(timelineString)) return null;
        FileInputStream subtitleStream = null;
        try {
            subtitleStream = new FileInputStream(timelineString);
        } catch (FileNotFoundException e) {
            saveFeedbackLog("---parseAudioStr"+"----FileNotFoundException---");
            e.printStackTrace();
            return null;
        }
        // InputStreamReader here decodes with the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(subtitleStream));
        subtitleList = new ArrayList<SubtitleEntity>();

        StringBuffer subtitleBuffer = new StringBuffer();
        String line = null;
        while ((line = br.readLine()) != null) {                                        // 逐行读入字符串，直到文件结束。
            // readLine strips line breaks, so they are put back to keep one timestamped entry per
            // line for parseSubtitleText.
            line += "\n";
            subtitleBuffer.append(line);

        }

        // A null result means the text was empty or reading it failed; the file is then deleted,
        // and the empty list is returned rather than null.
        List<SubtitleEntity> list = parseSubtitleText(subtitleBuffer.toString());
        if (null != list) {
            subtitleList.addAll(list);
        }else {
            // 解析失败时删除该字幕文件
            File file = new File(timelineString);
            file.delete();
        }
        br.close();
        return subtitleList;
    }

    /**
     * 将字幕文件中的内容逐段读入StringBuffer缓冲区并解析
     *
     * @param timelineString 字幕文件路径
     */
    public static List<SubtitleEntity> loadSubtitleFile(String timelineString) {
        // Unlike the video loaders, any exception while reading or parsing is caught here, and the
        // blocks parsed before it are returned.
        if (TextUtils.isEmpty(timelineString)) return null;
        FileInputStream subtitleStream = null;
        try {
            subtitleStream = new FileInputStream(timelineString);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(subtitleStream));
        String line = null; // 用来保存每行读取的内容
        subtitleList = new ArrayList<SubtitleEntity>();

        StringBuffer subtitleBuffer = new StringBuffer();
        SubtitleEntity subtitle = null;
        try {
            while ((line = br.readLine()) != null) {                                        // 逐行读入字符串，直到文件结束。
                // Only a truly empty line ends a block; a line of spaces stays part of it.
                if (!line.equals("")) {
                    subtitleBuffer.append(line);
                    subtitleBuffer.append("@");
                } else {
                    subtitle = buildEntityFromBuffer(subtitleBuffer);
                    if (subtitle != null) {
                        subtitleList.add(subtitle);
                    }
                }
            }
            // A file that does not end in a blank line still has its last block in the buffer, so
            // that block is parsed here.
            if (subtitleBuffer.length() > 0) {
                subtitle = buildEntityFromBuffer(subtitleBuffer);
                if (subtitle != null) {
                    subtitleList.add(subtitle);
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return subtitleList;

    }
    /**
     * 获取当前时间戳
     */
    public static int parseStartTimeSafe(String timeToTime) {
        // Guards against null and strings too short for the begin time. Unlike the other helpers
        // it keeps spaces, so "00:00:03,250" gives 3250 but " 00:00:03,250" throws
        // NumberFormatException.
        if (timeToTime == null || timeToTime.length() < 12) {
            return 0;
        }
        int beginHour = Integer.parseInt(timeToTime.substring(0, 2));
        int beginMinute = Integer.parseInt(timeToTime.substring(3, 5));
        int beginSecond = Integer.parseInt(timeToTime.substring(6, 8));
        int beginMilliSecond = Integer.parseInt(timeToTime.substring(9, 12));
        return (beginHour * 3600 + beginMinute * 60 + beginSecond) * 1000 + beginMilliSecond;
    }
    /**
     * 视频字幕单句
     *
     * @param timelineString 字幕文件路径
     */
    public static List<SubtitleEntity> loadVideoSubtitles(String timelineString) throws Exception {
        // Parses blocks like loadSubtitleFile, but read and parse errors propagate to the caller;
        // the finally only closes the reader.
        if (TextUtils.isEmpty(timelineString)) return null;
        FileInputStream subtitleStream = null;
        try {
            subtitleStream = new FileInputStream(timelineString);
        } catch (FileNotFoundException e) {
            saveFeedbackLog("---parseVideoStr"+"----FileNotFoundException---");
            e.printStackTrace();
            return null;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(subtitleStream));
        String line = null; // 用来保存每行读取的内容
        subtitleList = new ArrayList<SubtitleEntity>();

        StringBuffer subtitleBuffer = new StringBuffer();
        SubtitleEntity subtitle = null;

        try {
        while ((line = br.readLine()) != null) {                                        // 逐行读入字符串，直到文件结束。
            if (!line.isEmpty()) {
                subtitleBuffer.append(line);
                subtitleBuffer.append("@");
            } else {
                subtitle = buildEntityFromVideoBuffer(subtitleBuffer);
                if (subtitle != null) {
                    subtitleList.add(subtitle);
                }
            }
        }
        if (subtitleBuffer.length() > 0) {
            subtitle = buildEntityFromVideoBuffer(subtitleBuffer);
            if (subtitle != null) {
                subtitleList.add(subtitle);
            }
        }
        br.close();
        } finally {
            br.close();
        }
        return subtitleList;

    }

    /**
     * 视频字幕，合并字幕
     *
     * @param timelineString 字幕文件路径
     */

    public static List<SubtitleEntity> loadMergedVideoSubtitles(String timelineString) throws Exception {
        // Each parsed cue is either appended or folded into the previous one. A merge changes only
        // the previous cue's English text and end time, while its Chinese text, timeStr and
        // totalTime stay as first parsed.
        if (TextUtils.isEmpty(timelineString)) return null;
        FileInputStream subtitleStream = null;
        try {
            subtitleStream = new FileInputStream(timelineString);
        } catch (FileNotFoundException e) {
            saveFeedbackLog("---parseVideoStr"+"----FileNotFoundException---");
            e.printStackTrace();
            return null;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(subtitleStream));
        String line = null; // 用来保存每行读取的内容
        subtitleList = new ArrayList<SubtitleEntity>();

        StringBuffer subtitleBuffer = new StringBuffer();
        SubtitleEntity subtitle = null;

        try {
        // End of file with text still buffered is handled like a final blank line, so the last
        // cue also goes through the merge logic.
        while ((line = br.readLine()) != null || subtitleBuffer.length() > 0) {                                        // 逐行读入字符串，直到文件结束。
            // line is null only after end of file; the else branch then parses the buffered text,
            // and because the build method clears the buffer, the loop ends.
            if (line != null && !line.isEmpty()) {
                subtitleBuffer.append(line);
                subtitleBuffer.append("@");
            } else {
                subtitle = buildEntityFromVideoBuffer(subtitleBuffer);
                // A null cue, for example from repeated blank lines where the empty buffer splits
                // into one part, is skipped; the buffer has already been cleared.
                if (subtitle == null) {
                    continue;
                }
                if (!subtitleList.isEmpty()) {
                    SubtitleEntity lastSunTile = subtitleList.get(subtitleList.size() - 1);
                    // Merging is considered only when the cues touch exactly in time and both have
                    // English text.
                    if (lastSunTile.getEndTime() == subtitle.getBeginTime()
                            && !TextUtils.isEmpty(lastSunTile.getEnSubtitle())
                            && !TextUtils.isEmpty(subtitle.getEnSubtitle())) {
                        int len = lastSunTile.getEnSubtitle().length();
                        //前一个子句的最后一个字符
                        String lastChar = lastSunTile.getEnSubtitle().substring(len - 1);
                        //当前子句的内容的第一个字符
                        String sunFirstLetter = subtitle.getEnSubtitle().substring(0, 1);
                        //正则表达式判断前一个子句的最后一个字符是否为句末标点
                        Pattern pattern = Pattern.compile("[.。!！？?]");
                        if (!pattern.matcher(lastChar).find()) { //如果没有.。!！？?
                            //正则校验当前子句首字符是否在A-Z,0-9范围内，是则视为新句子的开头
                            if (!Pattern.matches("^[A-Z0-9]+$", sunFirstLetter)) {

                                //合并
                                String lastSun = subtitleList.get(subtitleList.size() - 1).getEnSubtitle();
                                StringBuilder s1 = new StringBuilder().append(lastSun).append(" ").append(subtitle.getEnSubtitle());
                                if (s1.toString().length() < 66) {
                                    subtitleList.get(subtitleList.size() - 1).setEnSubtitle(s1.toString());
                                    subtitleList.get(subtitleList.size() - 1).setEndTime(subtitle.getEndTime());
                                } else {
                                    subtitleList.add(subtitle);
                                }
                            } else {
                                subtitleList.add(subtitle);
                            }
                        } else {
                            subtitleList.add(subtitle);
                        }
                    } else {
                        subtitleList.add(subtitle);
                    }
                } else {
                    subtitleList.add(subtitle);
                }
            }
        }
        if (subtitleBuffer.length() > 0) {
            subtitle = buildEntityFromVideoBuffer(subtitleBuffer);
            subtitleList.add(subtitle);
        }
        br.close();
        } finally {
            br.close();
        }
        return subtitleList;
    }




    /**
     * Writes the message to the feedback log through FeedBackUtil, using the application context.
     */
    private static void saveFeedbackLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

}
