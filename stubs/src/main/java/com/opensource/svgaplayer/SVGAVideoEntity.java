// Stands in for SVGAPlayer's SVGAVideoEntity: a parsed animation (the stand-in parser makes none).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
