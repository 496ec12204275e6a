/*
 * Gathers four group settings: an ad entry as GroupAdInfo, expert and live entries that both use
 * GroupEntryInfo, and share settings as GroupShareConfigInfo. Each slot is a plain reference with
 * no default, so any entry that was never set is null, and callers must check it before reading
 * its fields.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class GroupInfo {

    private GroupAdInfo ad_entry_info;
    private GroupEntryInfo expert_entry_info;
    private GroupEntryInfo live_entry_info;
    private GroupShareConfigInfo share_config_info;

    public GroupAdInfo getAd_entry_info() {
        return ad_entry_info;
    }

    public GroupEntryInfo getExpert_entry_info() {
        return expert_entry_info;
    }

    public GroupEntryInfo getLive_entry_info() {
        return live_entry_info;
    }

    public GroupShareConfigInfo getShare_config_info() {
        return share_config_info;
    }

    public void setAd_entry_info(GroupAdInfo ad_entry_info) {
        this.ad_entry_info = ad_entry_info;
    }

    public void setExpert_entry_info(GroupEntryInfo expert_entry_info) {
        this.expert_entry_info = expert_entry_info;
    }

    public void setLive_entry_info(GroupEntryInfo live_entry_info) {
        this.live_entry_info = live_entry_info;
    }

    public void setShare_config_info(GroupShareConfigInfo share_config_info) {
        this.share_config_info = share_config_info;
    }
}
