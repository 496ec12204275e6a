// Stand-in for CircleDialog's ButtonParams, with the field name the app's calls use.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** text colour; 0 keeps the theme's */
    public int b;
}
