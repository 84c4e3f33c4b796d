// Stand-in for the image picker library's string resource ids (the picker is not served); the
// strings live in stubs/res/values/imagepicker_strings.xml.
package k.b.a;

import com.calsalio.pdfmaker.R;

public final class f {
    public static final int imagepicker_action_done = R.string.imagepicker_action_done;
    public static final int imagepicker_title_folder = R.string.imagepicker_title_folder;
    public static final int imagepicker_title_image = R.string.imagepicker_title_image;
    public static final int imagepicker_msg_limit_images = R.string.imagepicker_msg_limit_images;
}
