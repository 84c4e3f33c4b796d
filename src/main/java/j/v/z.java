package j.v;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.db.PdfEntity;
import app.scroll.ItemActionListener;
import app.ui.binding.PdfItemBinding;

import com.calsalio.pdfmaker.R;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The app's own helpers: toasts, the processing and options dialogs, opening a PDF, rounded paths,
 * and the coroutine calls (Job, launch, throwOnFailure) the Java files make.
 */
public final class z {
    /** The processing dialog on screen, if any. */
    public static Dialog f_3;

    public static final String PROVIDER_AUTHORITY = "com.calsalio.pdfmaker.provider";

    private z() {
    }

    /** Shows a short toast. */
    public static void I1(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Dismisses the processing dialog if it is showing. */
    public static void I0(Context context) {
        Dialog dialog = f_3;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        f_3 = null;
    }

    /** The view/delete dialog of one PDF: "view" reports action 0, "delete" action 1. */
    public static void A1(Context context, final PdfEntity pdf, final ItemActionListener listener) {
        final PdfItemBinding binding = (PdfItemBinding) j.j.e.c(LayoutInflater.from(context),
                R.layout.dialog_pdf_options, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.d).create();
        binding.viewPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(0, pdf);
                dialog.dismiss();
            }
        });
        binding.deletePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(1, pdf);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Hands the PDF at path to a viewer app through the app's FileProvider. */
    public static void g1(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Adds rect to path with the corner radii top-left, top-right, bottom-right, bottom-left. */
    public static void m(Path path, RectF rect, float tl, float tr, float br, float bl) {
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }

    /** Job() with the default (no) parent. */
    public static Job b(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /** scope.launch(context, start, block) with Kotlin's defaults for the masked arguments. */
    public static Job Y0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void D1(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
