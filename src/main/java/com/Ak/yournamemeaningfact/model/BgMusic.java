package com.ak.yournamemeaningfact.model;

/** A background music track of the ringtone screen: its display name and raw resource. */
public class BgMusic {
    private final String name;
    /**
     * A raw resource id for playback; the list pickers show only name.
     */
    private final int musicId;

    public BgMusic(String name, int musicId) {
        this.name = name;
        this.musicId = musicId;
    }

    public String getName() {
        return name;
    }

    public int getMusicId() {
        return musicId;
    }
}
