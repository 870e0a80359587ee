package com.drareza.babyworld.model;

/**
 * One track of a music list: its name, its artist and the background resource of its play screen.
 */
public class DataModel {

    private String trackName;
    private String artistName;
    /**
     * No setter writes this, so getBackground() is always 0, the value the play screen receives.
     */
    private int background;

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public int getBackground() {
        return background;
    }
}
