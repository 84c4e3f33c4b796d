package app.util;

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
import androidx.databinding.DataBindingUtil;

import app.db.PdfEntity;
import app.scroll.ItemActionListener;
import app.ui.binding.PdfItemBinding;

import com.calsalio.pdfmaker.R;

import java.io.File;

/**
 * The app's own helpers: toasts, the processing and options dialogs, opening a PDF and rounded paths.
 */
public final class UiHelpers {
    /** The processing dialog on screen, if any. */
    public static Dialog processingDialog;

    public static final String PROVIDER_AUTHORITY = "com.calsalio.pdfmaker.provider";

    private UiHelpers() {
    }

    /** Shows a short toast. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Dismisses the processing dialog if it is showing. */
    public static void dismissProcessingDialog(Context context) {
        Dialog dialog = processingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        processingDialog = null;
    }

    /** The view/delete dialog of one PDF: "view" reports action 0, "delete" action 1. */
    public static void showPdfOptions(Context context, final PdfEntity pdf, final ItemActionListener listener) {
        final PdfItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_pdf_options, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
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
    public static void openPdf(Context context, String path) {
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
    public static void addRoundRect(Path path, RectF rect, float tl, float tr, float br, float bl) {
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }
}
