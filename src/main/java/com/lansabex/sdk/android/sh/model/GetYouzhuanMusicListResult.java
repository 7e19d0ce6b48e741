/*
 * Same shape as GetMusicListResult but with its own nested MusicListBean, so beans from the two
 * results are different types and cannot be mixed in one list. The list given to the constructor
 * is kept by reference, not copied.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 音乐播放列表；失败时列表为空值
 */
public class GetYouzhuanMusicListResult extends SHResult {

    private List<MusicListBean> musicList;

    public GetYouzhuanMusicListResult(List<MusicListBean> musicList) {
        this.musicList = musicList;
    }

    public List<MusicListBean> getMusicList() {
        return musicList;
    }

    /**
     * One song of the list, built by Gson from the CCU's entry.
     */
    public static class MusicListBean {
        private String music_name;
        private String music_artist;
        /**
         * music_duration defaults to 0 and the two strings to null when nothing fills them.
         */
        private int music_duration;

        public String getMusic_name() {
            return music_name;
        }

        public String getMusic_artist() {
            return music_artist;
        }

        public int getMusic_duration() {
            return music_duration;
        }
    }
}
