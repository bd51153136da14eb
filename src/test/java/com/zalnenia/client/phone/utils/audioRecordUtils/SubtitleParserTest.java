package com.zalnenia.client.phone.utils.audioRecordUtils;

import static org.junit.Assert.assertEquals;

import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubtitleParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Two blank lines between cues leave an empty block, which is skipped: both cues load. */
    @Test
    public void videoSubtitlesWithTwoBlankLinesLoadEveryCue() throws Exception {
        File srt = folder.newFile("video.srt");
        Files.write(srt.toPath(), ("1\n00:00:01,000 --> 00:00:02,000\n你好\nHello\n\n\n"
                + "2\n00:00:02,500 --> 00:00:03,000\n再见\nBye\n").getBytes(StandardCharsets.UTF_8));
        List<SubtitleEntity> cues = SubtitleParser.loadVideoSubtitles(srt.getPath());
        assertEquals(2, cues.size());
        assertEquals("Bye", cues.get(1).getEnSubtitle());
        assertEquals(2500, cues.get(1).getBeginTime());
    }

    /** A lyric tag's digits after the dot are hundredths: [00:01.50] begins at 1500 ms. */
    @Test
    public void lyricTagHundredthsCountAsTenMilliseconds() throws Exception {
        File lrc = folder.newFile("song.lrc");
        Files.write(lrc.toPath(), "[00:01.50]Good morning, sun\n".getBytes(StandardCharsets.UTF_8));
        List<SubtitleEntity> lines = SubtitleParser.loadAudioSubtitles(lrc.getPath());
        assertEquals(1, lines.size());
        assertEquals(1500, lines.get(0).getBeginTime());
    }
}
