// Stand-in for the image picker library's R class with its string resource ids (the picker is not
// served); the strings live in stubs/res/values/imagepicker_strings.xml.
package com.beebush.imagepicker;

public final class R {
    public static final class string {
        public static final int imagepicker_action_done = com.calsalio.pdfmaker.R.string.imagepicker_action_done;
        public static final int imagepicker_title_folder = com.calsalio.pdfmaker.R.string.imagepicker_title_folder;
        public static final int imagepicker_title_image = com.calsalio.pdfmaker.R.string.imagepicker_title_image;
        public static final int imagepicker_msg_limit_images = com.calsalio.pdfmaker.R.string.imagepicker_msg_limit_images;
    }
}
