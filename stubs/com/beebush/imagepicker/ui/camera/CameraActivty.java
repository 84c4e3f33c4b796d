// Stand-in for the image picker library's camera screen (the picker is not served): there is no
// camera here, so it returns no image.
package com.beebush.imagepicker.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
