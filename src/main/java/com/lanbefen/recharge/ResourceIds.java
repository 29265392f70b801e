/*
 * Two static, non-final image ids that any code may read or reassign.
 */
package com.lanbefen.recharge;

import in.co.jalbetec.R;

public class ResourceIds {
    public static int defaultImage = R.drawable.ic_default_image;
    public static int placeholderImage = R.drawable.ic_blue_slide_bg;
}
