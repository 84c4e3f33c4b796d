/*
 * Click handler for the image list's create button. When storage read and write permissions are
 * both granted, it opens the image PDF creation screen; otherwise it asks the host activity for
 * those permissions. The activity, not the fragment, both starts the screen for a result and
 * requests the permissions, so the outcomes arrive in the activity's callbacks with request codes
 * 1990 and 1993.
 */
package app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.PdfListBinding;

import com.calsalio.pdfmaker.ui.activity.CreateImagePDFActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePdfsCreateClick implements View.OnClickListener {
    public final ImagePdfsFragment fragment;
    public final PdfListBinding binding;

    public final void onClick(View view) {
        // requireContext throws if the fragment is not attached, so the handler works only while
        // the fragment has a host.
        final Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Both storage permissions are needed before the create screen opens.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            final Fragment launcher = fragment;
            Intent intent = new Intent(launcher.requireContext(), CreateImagePDFActivity.class);
            Activity activity = launcher.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNullParameter(activity, "$this$launchActivityForResult");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Started from the activity, so the activity's onActivityResult, not the fragment's,
            // receives request code 1990.
            activity.startActivityForResult(intent, 1990);
        } else {
            final FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNullParameter(activity, "activity");
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Nothing here opens the screen after a grant; the user's answer goes to the
            // activity's permission callback with code 1993.
            ActivityCompat.requestPermissions(activity, permissions, 1993);
        }

    }

    public ImagePdfsCreateClick(final ImagePdfsFragment fragment, PdfListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
