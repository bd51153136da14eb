/*
 * Holds string tags that name player and evaluation screens, and reports a player operation as an
 * "operate" exception event. reportPlayerOperation swaps four network tags for their local
 * variants when the local flag is set. It then sends the tag, the status as text and the detail
 * through EventLogReporter.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

public class PlayerTypeUtils {
    public static final String parentBcPlayer = "parent_bc_player";
    public static final String childrenBcPlayer = "children_bc_player";
    public static final String parentConPackagePlayer = "parent_conPackage_player";
    public static final String parentConPackageLocalPlayer = "parent_conPackage_local_player";
    public static final String parentFilmPlayer = "parent_film_player";
    public static final String parentFilmLocalPlayer = "parent_film_local_player";
    public static final String parentVideoPlayer = "parent_video_player";
    public static final String parentSheetVideoPlayer = "parent_sheet_video_player";
    public static final String parentDramaRecordPlayer = "parent_drama_record_player";
    public static final String parentVideoLocalPlayer = "parent_video_local_player";
    public static final String parentPlayerLocalVideo = "parent_player_local_video";
    public static final String parentPlayerLocalFilm = "parent_player_local_film";
    public static final String parentLinesPlayer = "parent_lines_player";
    public static final String playerAudio = "player_audio";
    public static final String playerLocalAudio = "player_local_audio";
    public static final String evaluationRead = "evaluation_read";

    /**
     * @param localTag     网络还是本地
     */
    public static void reportPlayerOperation(String action, int status, String detail, boolean localTag) {
        // A null or empty action sends nothing; the check also keeps a null string out of the
        // switch, where it would throw.
        if (TextUtils.isEmpty(action)) return;

        // Only parentConPackagePlayer, parentFilmPlayer, parentVideoPlayer and playerAudio have
        // local variants, so "parent_film_player" with localTag true becomes
        // "parent_film_local_player"; any other action is sent unchanged, local or not.
        switch (action) {
            case PlayerTypeUtils.parentConPackagePlayer:
                if (localTag) {
                    action = PlayerTypeUtils.parentConPackageLocalPlayer;
                } else {
                    action = PlayerTypeUtils.parentConPackagePlayer;
                }
                break;
            case PlayerTypeUtils.parentFilmPlayer:
                if (localTag) {
                    action = PlayerTypeUtils.parentFilmLocalPlayer;
                } else {
                    action = PlayerTypeUtils.parentFilmPlayer;
                }
                break;
            case PlayerTypeUtils.parentVideoPlayer:
                if (localTag) {
                    action = PlayerTypeUtils.parentVideoLocalPlayer;
                } else {
                    action = PlayerTypeUtils.parentVideoPlayer;
                }
                break;
            case PlayerTypeUtils.playerAudio:
                if (localTag) {
                    action = PlayerTypeUtils.playerLocalAudio;
                } else {
                    action = PlayerTypeUtils.playerAudio;
                }
                break;
        }

        if (TextUtils.isEmpty(action)) return;

        // The status int goes out as its decimal string, so 3 is sent as "3".
        EventLogReporter.getInstance().sendExceptionEvent("operate", action, String.valueOf(status), detail);
    }
}
