/*
 * Carries one audio item's data as mutable fields behind plain getters and setters, with no logic
 * or checks. MusicDownloadAdapder shows its chaper text and its time through
 * VTBStringUtils.durationToString, and treats a non-empty savePath as already downloaded.
 */
package com.fenletia.five.entitys;

public class MusicDbEntity {
    private int id;
    private String title;
    private int play_times;
    private int duration;
    private String chaper;
    private String large_img;
    private String small_img;
    private String audio_url;
    private String mp3_url;
    /**
     * Passed unchanged to VTBStringUtils.durationToString when a download row is bound.
     */
    private int time;
    /**
     * Null or empty means not downloaded: MusicDownloadAdapder then hides the done mark and
     * forwards taps on the download icon; once set, those taps are ignored.
     */
    private String savePath;
    private String intro;

    /**
     * Boxed, so unlike the int id it can be null, and it stays null until set_id is called.
     */
    private Long _id;


    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }



    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getChaper() {
        return chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPlay_times() {
        return play_times;
    }

    public void setPlay_times(int play_times) {
        this.play_times = play_times;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLarge_img() {
        return large_img;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }
}
