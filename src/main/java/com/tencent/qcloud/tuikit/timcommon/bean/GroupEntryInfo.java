/*
 * Holds an icon string, a jump URL string and an int show_entry flag, each stored and returned as
 * given.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class GroupEntryInfo {
    private String entry_icon;
    private String jump_url;
    /**
     * Primitive int, so an unset value reads 0, the same as an explicit 0.
     */
    private int show_entry;

    public String getEntry_icon() {
        return entry_icon;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getShow_entry() {
        return show_entry;
    }

    public void setEntry_icon(String entry_icon) {
        this.entry_icon = entry_icon;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setShow_entry(int show_entry) {
        this.show_entry = show_entry;
    }
}
