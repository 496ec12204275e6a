// Stands in for SVGAPlayer's SVGACallback.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();
}
