package com.dravoza.wantech.qariabdulwadoodofflinequran;

/**
 * One surah in the listen list.
 */
public class ListenModel {
    String title;

    /**
     * The title is stored as given, with no null check.
     */
    public ListenModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
