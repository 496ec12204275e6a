// Stands in for XBanner's SimpleBannerInfo: a banner model names the image the page shows.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
