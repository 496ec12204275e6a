// Stand-in for CircleDialog's TextParams, with the field names the app's calls use.
package com.mylhyl.circledialog.params;

public class TextParams {
    /** the message */
    public String b;
    /** text colour */
    public int e = 0xFF333333;
    /** text size, sp */
    public int f = 16;
}
